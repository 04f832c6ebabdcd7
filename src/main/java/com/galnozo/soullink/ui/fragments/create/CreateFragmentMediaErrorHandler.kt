/*
 * Shows the message in the fragment's error dialog using the media view's context, and does
 * nothing if that context is null.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView

internal class CreateFragmentMediaErrorHandler(
    private val view: ChooseMediaView,
    private val fragment: CreateFragment
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        view.context?.let { fragment.showErrorDialog(it, p1) }
    }
}
