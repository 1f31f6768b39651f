/*
 * Declares a Retrofit call that posts form-encoded fields to the relative path access_token and
 * emits the parsed IGAccessToken through an RxJava Observable.
 */
package com.quadenor.museum.api

import com.quadenor.museum.model.IGAccessToken
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * grantType has a default only in Kotlin, so Java callers must pass all five fields.
 */
interface IGOAuthApiService {

    /**
     * Exchanges the authorization code for a short token and the user id.
     */
    @FormUrlEncoded
    @POST("access_token")
    fun getToken(@Field("code") code: String,
                 @Field("client_id") clientId: String,
                 @Field("client_secret") clientSecret: String,
                 @Field("redirect_uri") redirectUri: String,
                 @Field("grant_type") grantType: String = "authorization_code"): Observable<IGAccessToken>
}
