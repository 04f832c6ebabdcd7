package com.galnozo.soullink.utils.download

import android.app.Notification
import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.Scheduler
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The foreground service that runs the app's media downloads and shows their progress.
 */
@AndroidEntryPoint
class DownloadServices : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL
) {

    @Inject
    lateinit var soulPreferences: SoulPreferences

    override fun getDownloadManager(): DownloadManager =
        DownloadUtils.getDownloadManager(this, soulPreferences)

    /**
     * Lets the system restart waiting downloads once their network requirement is met.
     */
    override fun getScheduler(): Scheduler = PlatformScheduler(this, JOB_ID)

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification = DownloadUtils.getDownloadNotificationHelper(this).buildProgressNotification(
        this,
        R.drawable.ic_notification,
        null,
        null,
        downloads,
        notMetRequirements
    )

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1017
        private const val JOB_ID = 1017

        /**
         * Sets the network requirement under which this service runs downloads.
         */
        fun sendSetRequirements(
            context: Context,
            clazz: Class<out DownloadService>,
            requirements: Requirements,
            foreground: Boolean
        ) = DownloadService.sendSetRequirements(context, clazz, requirements, foreground)
    }
}
