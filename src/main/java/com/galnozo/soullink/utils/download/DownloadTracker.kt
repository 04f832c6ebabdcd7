package com.galnozo.soullink.utils.download

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.IOException

/**
 * Keeps the downloads of the manager's index by their media address, up to date as downloads
 * change or are removed.
 */
class DownloadTracker(private val downloadManager: DownloadManager) {

    val downloads = HashMap<Uri, Download>()

    init {
        downloadManager.addListener(object : DownloadManager.Listener {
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
        })
        loadDownloads()
    }

    /**
     * Reads every download of the index again.
     */
    fun loadDownloads() {
        try {
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
