/*
 * Sign-up methods, each paired with its provider identifier string.
 */
package com.galnozo.soullink.models

enum class RegisterType(val type: String) {
    APPLE("apple.com"),
    FACEBOOK("facebook.com"),
    GOOGLE("google.com"),
    EMAIL("email")
}
