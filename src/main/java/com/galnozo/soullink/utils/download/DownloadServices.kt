package com.galnozo.soullink.utils.download

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Runs the app's DownloadManager in the foreground while downloads are in progress, with a progress
 * notification on the download channel. No scheduler: downloads waiting for the network resume
 * when the service next runs.
 */
@AndroidEntryPoint
class DownloadServices : Hilt_DownloadServices(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL
) {

    @Inject
    lateinit var soulPreferences: SoulPreferences

    private val notificationHelper: DownloadNotificationHelper by lazy {
        // The channel exists only from API 26; older versions ignore the channel id.
        DownloadNotificationHelper(this, AppUtils.createExoDownloadNotificationChannel(this).orEmpty())
    }

    override fun getDownloadManager(): DownloadManager {
        return DownloadUtils.getDownloadManager(this, soulPreferences)
    }

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_notification,
            null,
            null,
            downloads,
            notMetRequirements
        )
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
