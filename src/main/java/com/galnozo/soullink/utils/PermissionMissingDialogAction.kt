/*
 * Does nothing when invoked; it is a no-op function object with no state.
 */
package com.galnozo.soullink.utils

object PermissionMissingDialogAction : () -> Unit {
    override fun invoke() {}
}
