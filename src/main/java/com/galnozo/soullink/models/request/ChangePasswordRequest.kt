/*
 * Holds old, new and confirmation passwords; none is nullable.
 */
package com.galnozo.soullink.models.request

data class ChangePasswordRequest(
    var oldPassword: String = "",
    var password: String = "",
    var confirmPassword: String = ""
)
