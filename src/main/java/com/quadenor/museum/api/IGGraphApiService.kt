/*
 * Declares two Graph-style GET endpoints. getLongToken exchanges a short access token and a client
 * secret for a long-lived token. getUserInfo fetches a user's fields by id.
 */
package com.quadenor.museum.api

import com.quadenor.museum.model.IGLongAccessToken
import com.quadenor.museum.model.IGUserInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface IGGraphApiService {

    @Headers("Accept: application/json")
    @GET("access_token")
    fun getLongToken(@Query ("access_token") shortToken: String,
                     @Query ("client_secret") clientSecret: String,
                     @Query ("grant_type") grantType: String = "ig_exchange_token"): Observable<IGLongAccessToken>


    @Headers("Accept: application/json")
    @GET("{user_id}")
    fun getUserInfo(@Path ("user_id") userId: String,
                    @Query ("access_token") accessToken: String,
                    @Query ("fields") fields: String = "id, username"): Observable<IGUserInfo>
}
