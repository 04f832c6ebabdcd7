/*
 * Holds one mutable online flag for a user record.
 */
package com.galnozo.soullink.firebase

data class ActiveUser(
    var isOnline: Boolean
)
