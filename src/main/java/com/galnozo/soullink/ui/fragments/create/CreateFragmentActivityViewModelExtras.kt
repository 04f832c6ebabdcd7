/*
 * Supplies ViewModel creation extras: the producer's result when one is given, otherwise the host
 * activity's defaults, which requires an attached activity.
 */
package com.galnozo.soullink.ui.fragments.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreateFragmentActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
