/*
 * Keeps the app's FirebaseConfig, parsed by Gson from the Remote Config JSON string under the key
 * "config", up to date. On construction it parses the cached value or the bundled XML defaults,
 * registers a real-time update listener and starts a fetch. Later fetches and pushed updates parse
 * the value again and replace firebaseConfig. Observers added by key run after a pushed update is
 * activated and parsed.
 */
package com.galnozo.soullink.managers

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.Gson
import com.galnozo.soullink.R
import com.galnozo.soullink.models.FirebaseConfig
import javax.inject.Singleton

@Singleton
class FirebaseConfigManager(val context: Context) {

    private var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Keys come from target.toString(), so two targets with the same string share one slot.
     * Removal leaves a null entry, which the update loop skips.
     */
    private val appUpdates = HashMap<String, (() -> Unit)?>()
    var firebaseConfig: FirebaseConfig? = null

    init {
        setupRemoteConfig()
        // Fetches and activates at once; the result is ignored, and firebaseConfig is replaced
        // only if the fetch succeeds.
        getBaseUrl {

        }
    }

    private fun setupRemoteConfig() {
        val gson = Gson()
        val config = gson.fromJson(remoteConfig.getString("config"), FirebaseConfig::class.java)
        // The XML is parsed directly so firebaseConfig is usable at once, while setDefaultsAsync
        // registers the same file with Remote Config in the background.
        if (config == null) {
            // Fall back to the bundled defaults until a remote value is available
            val remoteConfigMap = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
            firebaseConfig = gson.fromJson(remoteConfigMap["config"], FirebaseConfig::class.java)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        }
        else {
            firebaseConfig = config
        }

        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener{
            override fun onError(error: FirebaseRemoteConfigException) {

            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                remoteConfig.activate().addOnCompleteListener {
                    // Observers run only when activation succeeded, its result is true (the
                    // activated values changed) and the new JSON parsed without error.
                    if (it.isSuccessful && it.result) {
                        if (getServerConfig()) {
                            appUpdates.forEach {
                                it.value?.invoke()
                            }
                        }
                    }
                }
            }
        })
    }


    fun getBaseUrl(completion: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                completion(getServerConfig())
                return@addOnCompleteListener
            }
            completion(false)
        }

    }

    /**
     * If parsing throws, this returns false and leaves the previous firebaseConfig in place.
     */
    private fun getServerConfig(): Boolean {
        return try {
            val gson = Gson()
            firebaseConfig = gson.fromJson(remoteConfig.getString("config"), FirebaseConfig::class.java)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun addAppUpdateObserver(target: Any, completion: () -> Unit) {
        appUpdates[target.toString()] = completion
    }

    fun removeAppUpdateObserver(target: Any) {
        appUpdates[target.toString()] = null
    }
}
