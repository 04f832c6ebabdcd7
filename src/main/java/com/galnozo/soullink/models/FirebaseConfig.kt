/*
 * Carries one nullable base URL string with no default, so callers must pass it.
 */
package com.galnozo.soullink.models

data class FirebaseConfig(
    val baseUrl: String?,
)
