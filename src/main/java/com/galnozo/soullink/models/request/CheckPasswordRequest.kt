/*
 * Pairs an email with a hash string; neither field is nullable.
 */
package com.galnozo.soullink.models.request

data class CheckPasswordRequest(
    var hash: String = "",
    var email: String = ""
)
