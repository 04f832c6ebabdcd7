/*
 * Carries the password for a delete-account request, with no default.
 */
package com.galnozo.soullink.models.request

data class DeleteAccountRequest (
    val password: String
)
