/*
 * Mirrors the download index in an in-memory map keyed by each request's uri. The constructor
 * registers a listener and then loads the stored downloads. After that, onDownloadChanged replaces
 * entries and onDownloadRemoved deletes them, and callers read the downloads map directly.
 */
package com.galnozo.soullink.utils.download

import android.net.Uri
import android.util.Log
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.IOException

/**
 * Keeps the app's downloads by content uri: read from the download index by loadDownloads and kept
 * current by a listener on the DownloadManager.
 */
class DownloadTracker(downloadManager: DownloadManager) {

    val downloads: HashMap<Uri, Download> = HashMap()
    private val downloadIndex: DownloadIndex = downloadManager.downloadIndex

    init {
        downloadManager.addListener(DownloadManagerListener())
        loadDownloads()
    }

    /**
     * Can be called again to re-read the index. Entries for the same uri are overwritten, but a
     * uri no longer in the index stays in the map. An IOException from the query is logged, and
     * the rows read before it stay in the map.
     */
    fun loadDownloads() {
        try {
            downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    // One Download per uri: a later row or change for the same uri replaces the
                    // earlier entry.
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "Failed to query downloads", e)
        }
    }

    private inner class DownloadManagerListener : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            downloads[download.request.uri] = download
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.uri)
        }
    }

    companion object {
        private const val TAG = "DownloadTracker"
    }
}
