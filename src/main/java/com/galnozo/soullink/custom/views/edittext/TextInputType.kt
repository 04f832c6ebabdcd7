/*
 * Field kinds; their declaration order is the index selected by the stilTextInputType attribute.
 */
package com.galnozo.soullink.custom.views.edittext

enum class TextInputType {

    TEXT,
    DESCRIPTION,
    EMAIL,
    PASSWORD,
    PHONE,
    CALENDAR,
    MULTI_LINE_TEXT,
    GENDER,
    NUMBER,
    STATE,
    CITY,
    BIRTHDAY

}
