/*
 * Declares the Retrofit endpoints for the app's backend. Each method returns an Observable that
 * performs its HTTP call when subscribed. getApi reads content for one language. The POST methods
 * send a model object as the request body for registering, social binding, e-paper subscription,
 * and adding or removing a saved collection.
 */
package com.quadenor.museum.api

import com.quadenor.museum.model.ApiResponse
import com.quadenor.museum.model.BindingItem
import com.quadenor.museum.model.FavRequest
import com.quadenor.museum.model.FavResponse
import com.quadenor.museum.model.RegisterRequest
import com.quadenor.museum.model.RegisterResponse
import com.quadenor.museum.model.SubscribeRequest
import com.quadenor.museum.model.SubscribeResponse
import com.quadenor.museum.model.UnsubscribeRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    @Headers("Accept: application/json")
    @GET("data/{language}")
    fun getApi(@Path("language") language:String): Observable<ApiResponse>

    @Headers("ContentType: application/json")
    @POST("register")
    fun register(@Body request: RegisterRequest): Observable<RegisterResponse>

    @Headers("ContentType: application/json")
    @POST("social/binding")
    fun binding(@Body request: BindingItem): Observable<BindingItem>

    @Headers("ContentType: application/json")
    @POST("email/subscribe")
    fun subscribeEpaper(@Body request: SubscribeRequest): Observable<SubscribeResponse>

    @Headers("ContentType: application/json")
    @POST("email/cancelSubscribe")
    fun unsubscribeEpaper(@Body request: UnsubscribeRequest): Observable<SubscribeResponse>

    /**
     * addCollection and delCollection both POST a FavRequest to the same collection path. Only the
     * request contents can tell the two calls apart.
     */
    @Headers("ContentType: application/json")
    @POST("collection")
    fun addCollection(@Body request: FavRequest) : Observable<FavResponse>

    @Headers("ContentType: application/json")
    @POST("collection")
    fun delCollection(@Body request: FavRequest) : Observable<FavResponse>
}
