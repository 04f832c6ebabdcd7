/*
 * Creates a Retrofit implementation of an API interface over a newly built OkHttp client with
 * 60-second timeouts, the given header interceptor and, if one is passed, a token authenticator.
 */
package com.galnozo.soullink.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class ServiceRepository {
    object ServiceBuilder {
        fun <T> buildService(
            apiInterface: Class<T>,
            headerInterceptor: HeaderInterceptor,
            tokenAuthenticator: TokenAuthenticator?
        ): T {
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
            // OkHttp calls the authenticator only on 401 responses.
            if (tokenAuthenticator != null) {
                okHttpClient.authenticator(tokenAuthenticator)
            }
            val client: OkHttpClient = okHttpClient.build()
            val gson = GsonBuilder().setLenient().create()
            // Retrofit tries converters in the order added, so String and primitive bodies use the
            // scalars converter and the rest go to lenient Gson.
            return Retrofit.Builder()
                .baseUrl("https://localhost/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build().create(apiInterface)
        }
    }
}
