package com.galnozo.soullink

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.facebook.FacebookSdk
import com.galnozo.soullink.managers.DownloadHandler
import com.google.firebase.FirebaseApp
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import javax.inject.Inject

@HiltAndroidApp
class SoulApp : Hilt_SoulApp() {

    @Inject
    lateinit var downloadHandler: DownloadHandler

    /**
     * Network-synced clock; MainActivity syncs it on start, and date checks read "now" from it.
     */
    lateinit var kronosClock: KronosClock

    /**
     * The one streaming cache of the app, in cacheDir. A folder can hold only one SimpleCache, so
     * every player reads this instance. It is opened on first use.
     */
    val simpleCache: SimpleCache by lazy {
        SimpleCache(
            File(cacheDir, MEDIA_CACHE_FOLDER),
            LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_MAX_BYTES),
            StandaloneDatabaseProvider(this)
        )
    }

    override fun onCreate() {
        // super.onCreate injects downloadHandler, so it is set before init below.
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(applicationContext)
        kronosClock = AndroidClockFactory.createKronosClock(applicationContext)
        downloadHandler.init()
    }

    companion object {
        private const val MEDIA_CACHE_FOLDER = "media"
        private const val MEDIA_CACHE_MAX_BYTES = 100L * 1024 * 1024
    }
}
