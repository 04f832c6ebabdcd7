/*
 * Single shared callback instance; invoking it has no effect at all.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

private object ShareMediaNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
