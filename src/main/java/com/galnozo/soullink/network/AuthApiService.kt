/*
 * Retrofit call POSTing to auth/refresh, sending the map's entries as request headers and decoding
 * a TokenResponse.
 */
package com.galnozo.soullink.network

import com.galnozo.soullink.models.TokenResponse
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApiService {

    @POST("auth/refresh")
    @Headers("Accept: application/json")
    suspend fun refreshAuthToken(
        @HeaderMap requestBody: HashMap<String, String>,
    ): TokenResponse

}
