/*
 * Handles a download click by checking the view model's flags in order: while a download is
 * running or already queued it only shows an info dialog with the matching message, and otherwise
 * it marks the download queued, changes the label and starts downloading the files.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import android.content.Context

import com.galnozo.soullink.R
import com.galnozo.soullink.managers.DialogManager

private class DownloadClickHandler(
    private val fragment: MeditationDetailsFragment,
    private val ctx: Context
) : () -> Unit {
    override fun invoke() {
        when {
            fragment.meditationDetailsViewModel.isDownloading -> {
                val message = fragment.getString(R.string.download_in_progress)
                DialogManager.showSuccessAutoDismissDialog(ctx, message, R.drawable.icon_info_white)
            }

            fragment.meditationDetailsViewModel.isQueue -> {
                val message = fragment.getString(R.string.download_in_queue)
                DialogManager.showSuccessAutoDismissDialog(ctx, message, R.drawable.icon_info_white)
            }

            else -> {
                // Setting isQueue before the download starts means a second click in the meantime
                // takes the queue branch instead of starting another download.
                fragment.meditationDetailsViewModel.isQueue = true
                fragment.binding.textViewDownload.setText(fragment.getString(R.string.downloading))
                fragment.downloadMeditationFiles()
            }
        }
    }
}
