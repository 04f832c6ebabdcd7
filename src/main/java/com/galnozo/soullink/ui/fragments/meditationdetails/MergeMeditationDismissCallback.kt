/*
 * A callback object with an empty body, so invoking it has no effect.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

internal object MergeMeditationDismissCallback : () -> Unit {
    override fun invoke() {
    }
}
