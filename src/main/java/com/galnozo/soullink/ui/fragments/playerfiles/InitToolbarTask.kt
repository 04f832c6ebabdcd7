/*
 * Initialises the fragment's toolbar with the image URL and two actions: open the menu or pop
 * back, and close the fragment.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.databinding.FragmentFilesPlayerBinding

private class InitToolbarTask(private val playerFragment: FilesPlayerFragment, private val imageURL: String) {
    fun run() {
        (playerFragment.binding as FragmentFilesPlayerBinding).toolBar.init(
            true,
            imageURL,
            OpenMenuOrPopBackAction(playerFragment),
            CloseFragmentAction(playerFragment)
        )
    }
}
