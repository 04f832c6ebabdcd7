/*
 * Three author kinds, each pairing a numeric id with a lowercase type string.
 */
package com.galnozo.soullink.models

enum class AuthorTypes(val id: Int, val type: String) {
    MUSICIANS(1, "musicians"),
    VIDEOGRAPHERS(2, "videographers"),
    PHOTOGRAPHERS(3, "photographers")
}
