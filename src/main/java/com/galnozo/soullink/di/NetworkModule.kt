/*
 * Supplies app-wide singletons through Dagger provider methods: a Prefser store wrapped in
 * SoulPreferences, which feeds the download, analytics and header-interceptor objects, plus two
 * API services built by ServiceRepository.ServiceBuilder. Dagger calls these methods in dependency
 * order, not file order, so FirebaseConfigManager, declared last, is still built before
 * HeaderInterceptor. Each method is @Singleton, so each object is created once per component and
 * shared by every consumer.
 */
package com.galnozo.soullink.di

import android.content.Context
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.managers.FirebaseConfigManager
import com.galnozo.soullink.managers.SubscriptionManager
import com.galnozo.soullink.network.AuthApiService
import com.galnozo.soullink.network.HeaderInterceptor
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.network.ServiceRepository
import com.galnozo.soullink.network.TokenAuthenticator
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object NetworkModule {

    /**
     * Prefser is the root of the preferences chain, so SoulPreferences and everything built from
     * it share this one instance.
     */
    @Provides
    @Singleton
    fun providePrefser(@ApplicationContext context: Context): Prefser {
        return Prefser(context)
    }

    @Provides
    @Singleton
    fun provideSoulPreferences(prefser: Prefser): SoulPreferences {
        return SoulPreferences(prefser)
    }

    @Provides
    @Singleton
    fun provideDownloadHandler(
        @ApplicationContext context: Context,
        soulPreferences: SoulPreferences
    ): DownloadHandler {
        return DownloadHandler(context, soulPreferences)
    }

    @Provides
    @Singleton
    fun provideMixPanelHandler(
        @ApplicationContext context: Context,
        soulPreferences: SoulPreferences
    ): MixPanelHandler {
        return MixPanelHandler(context, soulPreferences)
    }

     /**
      * Gets the same SoulPreferences and FirebaseConfigManager instances as the rest of the graph,
      * and both API services below share this one interceptor.
      */
     @Provides
    @Singleton
    fun provideHeaderInterceptor(
        soulPreferences: SoulPreferences,
        firebaseConfigManager: FirebaseConfigManager
    ): HeaderInterceptor {
        return HeaderInterceptor(soulPreferences, firebaseConfigManager)
        
    }

    @Provides
    @Singleton
    fun provideAuthApiService(headerInterceptor: HeaderInterceptor): AuthApiService {
        // Avoid TokenAuthenticator here to prevent circular dependency.
        return lazy { ServiceRepository.ServiceBuilder.buildService(AuthApiService::class.java, headerInterceptor, null) }.value
    }

    /**
     * Built from the auth service, so resolving this authenticator never needs NetworkClient or
     * itself.
     */
    @Provides
    @Singleton
    fun provideTokenAuthenticator(authApiService: AuthApiService, soulPreferences: SoulPreferences): TokenAuthenticator {
        return TokenAuthenticator(authApiService, soulPreferences)
    }

    /**
     * This is the only provider here that passes a non-null authenticator to buildService.
     */
    @Provides
    @Singleton
    fun provideApiService(
        headerInterceptor: HeaderInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): NetworkClient {
        return lazy { ServiceRepository.ServiceBuilder.buildService(NetworkClient::class.java, headerInterceptor, tokenAuthenticator) }.value
    }

    @Provides
    @Singleton
    fun provideSubscriptionManager(@ApplicationContext context: Context): SubscriptionManager {
        return SubscriptionManager(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseConfigManager(@ApplicationContext context: Context): FirebaseConfigManager {
        return FirebaseConfigManager(context)
    }
}
