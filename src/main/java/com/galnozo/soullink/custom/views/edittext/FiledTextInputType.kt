/*
 * Enumerates the kinds of input a field can be set up for.
 */
package com.galnozo.soullink.custom.views.edittext

enum class FiledTextInputType {

    TEXT, DESCRIPTION, EMAIL, PASSWORD, PHONE, CALENDAR, MULTI_LINE_TEXT, GENDER, NUMBER, STATE, CITY, BIRTHDAY
}
