/*
 * Produces CreationExtras from the optional producer when one is given, else from the host
 * activity's defaults.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplierFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * A null producer, or one never set, falls through to the activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
