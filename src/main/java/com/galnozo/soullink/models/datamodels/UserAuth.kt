package com.galnozo.soullink.models.datamodels

/**
 * isGuest is stored apart from the tokens, so a guest can also count as logged in.
 */
data class UserAuth(
    var email: String? = "", var id: String? = "", var accessToken: String = "",
    var refreshToken: String? = "", var isGuest: Boolean = false
) {
    /**
     * Returns true if the user is in guest session otherwise false
     */
    fun isGuestUser(): Boolean {
        return isGuest
    }

    /**
     * Returns true if the user is logged in otherwise false
     */
    fun isLoggedIn(): Boolean {
        // A null or empty refreshToken means logged out even when an accessToken exists.
        return accessToken.isNotEmpty() && !refreshToken.isNullOrEmpty()
    }
}
