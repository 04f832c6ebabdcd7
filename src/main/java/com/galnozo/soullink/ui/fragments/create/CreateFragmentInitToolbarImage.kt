/*
 * Gives the toolbar the image URL and a fragment-bound menu callback.
 */
package com.galnozo.soullink.ui.fragments.create

internal fun CreateFragment.initToolbarImage(imageURL: String) {
    binding.toolBar.apply {
        init(imageURL, CreateFragmentInitToolbarMenu(this@initToolbarImage))
    }
}
