/*
 * Lists the kinds of error, named after form values such as email, passwords, profile details,
 * contact message and achievement settings; no entry carries data.
 */
package com.galnozo.soullink.models.datamodels

/**
 *
 * Purpose:  this enum lists the error types.
 * */
enum class ErrorType {
    EMAIL,
    CURRENT_PASSWORD,
    NOTE,
    PASSWORD,
    CONFIRM_PASSWORD,
    FULL_NAME,
    PHONE_NUMBER,
    GENDER,
    CITY,
    STATE,
    SUBJECT,
    MESSAGE,
    DATE_OF_BIRTH,
    IS_PRIVACY_CHECKED,
    SHORT_DESCRIPTION,
    DAY_WEEK_MONTH,
    ACHIEVEMENT_NUMBER,
    ACHIEVEMENT_DURATION,
    ACHIEVEMENT_NAME
}
