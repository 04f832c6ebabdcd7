/*
 * Routes a player navigation request to the matching fragment screen, or reports an error when the
 * item is missing.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulFilesItem

internal class NavigationHandler(
    private val ctx: Context,
    private val fragment: MeditationDetailsFragment,
) : (PlayerNavigationType, SoulFilesItem?) -> Unit {
    override fun invoke(navigateTo: PlayerNavigationType, item: SoulFilesItem?) {
        // Only NOTES and DETAIL act; every other PlayerNavigationType falls into the empty else
        // branch and does nothing.
        when (navigateTo) {
            PlayerNavigationType.NOTES -> {
                // When item is null, let is skipped and the elvis branch shows the journal error
                // dialog.
                item?.let {
                    fragment.goToFilesAddNote(item)
                } ?: DialogManager.showErrorDialog(
                    ctx,
                    fragment.getString(R.string.failed_to_add_journal)
                )
            }

            // Follows the NOTES branch's pattern: open media details for a present item, otherwise
            // show an error.
            PlayerNavigationType.DETAIL -> {
                item?.let {
                    // A null item skips this call and the elvis branch shows the media details
                    // error dialog, using the fragment's string resources.
                    fragment.goToMediaDetails(item)
                } ?: DialogManager.showErrorDialog(
                    ctx,
                    fragment.getString(R.string.failed_to_get_media_details)
                )
            }

            else -> {}
        }
    }
}
