/*
 * Carries only the social id for deleting an account, and it is required.
 */
package com.galnozo.soullink.models.request

data class DeleteAccountSocialRequest(
    val socialId: String,
)
