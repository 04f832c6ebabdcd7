/*
 * Builds the shared objects in a fixed order: ensureDownloadManagerInitialized fetches the
 * database provider and the cache before it creates the manager, then wraps that manager in a
 * DownloadTracker. The public getters are synchronized on the object, so concurrent first calls
 * produce one set. The Wi-Fi-only preference is read only when the manager is first built.
 */
package com.galnozo.soullink.utils.download

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import com.galnozo.soullink.utils.preferences.SoulPreferences
import java.io.File
import java.util.concurrent.Executors

/**
 * The app's single download cache, DownloadManager and DownloadTracker. Each is made on first use
 * from the application context and shared by DownloadHandler, DownloadServices and the players.
 */
object DownloadUtils {

    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
    /**
     * Used twice, as the thread-pool size and as the manager's parallel limit, so each download
     * that runs at once has its own thread.
     */
    private const val MAX_PARALLEL_DOWNLOADS = 6

    private var databaseProvider: DatabaseProvider? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null

    @Synchronized
    fun getDownloadManager(context: Context, soulPreferences: SoulPreferences): DownloadManager {
        ensureDownloadManagerInitialized(context, soulPreferences)
        return downloadManager!!
    }

    @Synchronized
    fun getDownloadTracker(context: Context, soulPreferences: SoulPreferences): DownloadTracker {
        ensureDownloadManagerInitialized(context, soulPreferences)
        return downloadTracker!!
    }

    @Synchronized
    fun getDownloadCache(context: Context): Cache {
        // SimpleCache allows one instance per directory, so every caller must get this single
        // instance rather than open the downloads folder again.
        return downloadCache ?: SimpleCache(
            File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY),
            NoOpCacheEvictor(),
            getDatabaseProvider(context)
        ).also { downloadCache = it }
    }

    /**
     * Runs only inside the synchronized getters. Because the preference is read here alone, a
     * later change to the Wi-Fi setting does not reach the manager through this object once it
     * exists.
     */
    private fun ensureDownloadManagerInitialized(context: Context, soulPreferences: SoulPreferences) {
        if (downloadManager != null) return
        val applicationContext = context.applicationContext
        val manager = DownloadManager(
            applicationContext,
            getDatabaseProvider(applicationContext),
            getDownloadCache(applicationContext),
            DefaultHttpDataSource.Factory(),
            Executors.newFixedThreadPool(MAX_PARALLEL_DOWNLOADS)
        )
        manager.maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
        // The same requirement DownloadHandler.switchNetworkType sends when the setting changes.
        manager.requirements = if (soulPreferences.isWifiOnly()) Requirements(Requirements.NETWORK_UNMETERED)
        else Requirements(Requirements.NETWORK)
        downloadManager = manager
        downloadTracker = DownloadTracker(manager)
    }

    private fun getDatabaseProvider(context: Context): DatabaseProvider {
        // Not synchronized itself; it is reached only from the synchronized getters. It uses the
        // application context, so the stored provider does not hold on to a shorter-lived context.
        return databaseProvider ?: StandaloneDatabaseProvider(context.applicationContext)
            .also { databaseProvider = it }
    }

    // The same base as DownloadHandler's caption files: app-specific external storage, else filesDir.
    private fun getDownloadDirectory(context: Context): File {
        return context.applicationContext.getExternalFilesDir(null) ?: context.applicationContext.filesDir
    }
}
