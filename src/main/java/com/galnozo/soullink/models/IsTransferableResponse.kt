/*
 * Serializable result carrying an email, a user name and an is-transferable flag.
 */
package com.galnozo.soullink.models

import java.io.Serializable

data class IsTransferableResponse(
    val email: String,
    val isTransferable: Boolean,
    val userName: String
) : Serializable
