package com.galnozo.soullink.utils.download

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.scheduler.Requirements
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.preferences.SoulPreferences
import java.io.File
import java.util.concurrent.Executors

/**
 * The app's single offline store: one download cache, one download index and manager, one
 * tracker and one notification helper, made on first use and shared by the handler, the players
 * and the download service.
 */
object DownloadUtils {

    private const val DOWNLOAD_DIRECTORY = "downloads"
    private const val MAX_PARALLEL_DOWNLOADS = 2

    private var databaseProvider: DatabaseProvider? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null
    private var downloadNotificationHelper: DownloadNotificationHelper? = null

    @Synchronized
    fun getDownloadCache(context: Context): Cache =
        downloadCache ?: SimpleCache(
            File(context.applicationContext.filesDir, DOWNLOAD_DIRECTORY),
            NoOpCacheEvictor(),
            getDatabaseProvider(context)
        ).also { downloadCache = it }

    /**
     * Downloads run on any network, or only on Wi-Fi (an unmetered network) when the user chose
     * so; the requirement is set again on every call.
     */
    @Synchronized
    fun getDownloadManager(context: Context, soulPreferences: SoulPreferences): DownloadManager {
        val manager = downloadManager ?: DownloadManager(
            context.applicationContext,
            getDatabaseProvider(context),
            getDownloadCache(context),
            DefaultHttpDataSource.Factory(),
            Executors.newFixedThreadPool(MAX_PARALLEL_DOWNLOADS)
        ).also {
            it.maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
            downloadManager = it
        }
        manager.requirements = Requirements(
            if (soulPreferences.isWifiOnly()) Requirements.NETWORK_UNMETERED else Requirements.NETWORK
        )
        return manager
    }

    @Synchronized
    fun getDownloadTracker(context: Context, soulPreferences: SoulPreferences): DownloadTracker =
        downloadTracker ?: DownloadTracker(getDownloadManager(context, soulPreferences))
            .also { downloadTracker = it }

    @Synchronized
    fun getDownloadNotificationHelper(context: Context): DownloadNotificationHelper =
        downloadNotificationHelper ?: DownloadNotificationHelper(
            context.applicationContext,
            AppUtils.createExoDownloadNotificationChannel(context) ?: DOWNLOAD_CHANNEL_ID
        ).also { downloadNotificationHelper = it }

    @Synchronized
    private fun getDatabaseProvider(context: Context): DatabaseProvider =
        databaseProvider ?: StandaloneDatabaseProvider(context.applicationContext)
            .also { databaseProvider = it }

    /**
     * Below Android 8 notifications need no channel; the id is then only a label.
     */
    private const val DOWNLOAD_CHANNEL_ID = "1017"
}
