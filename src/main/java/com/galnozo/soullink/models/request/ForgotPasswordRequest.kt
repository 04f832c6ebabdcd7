/*
 * Holds the email for a forgot-password request, defaulting to empty.
 */
package com.galnozo.soullink.models.request

data class ForgotPasswordRequest (
    var email: String = ""
)
