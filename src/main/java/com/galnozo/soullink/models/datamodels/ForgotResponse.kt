/*
 * Holds an email and a hash.
 */
package com.galnozo.soullink.models.datamodels

/**
 * Both default to empty strings but also accept null.
 */
data class ForgotResponse(
    var email: String? = "",
    var hash: String? = ""
)
