package com.quadenor.museum.di

import com.facebook.CallbackManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quadenor.museum.api.ApiService
import com.quadenor.museum.api.IGGraphApiService
import com.quadenor.museum.api.IGOAuthApiService
import com.quadenor.museum.data.DataManager
import com.quadenor.museum.login.InstagramLoginEngine
import com.quadenor.museum.login.LoginManager
import com.quadenor.museum.ui.favorite.FavoriteViewModel
import com.quadenor.museum.ui.home.HomeViewModel
import com.quadenor.museum.ui.info.InfoViewModel
import com.quadenor.museum.ui.level.LevelViewModel
import com.quadenor.museum.ui.login.ProfileViewModel
import com.quadenor.museum.ui.search.SearchViewModel
import com.quadenor.museum.ui.show.ShowDetailViewModel
import com.quadenor.museum.ui.show.ShowListViewModel
import com.quadenor.museum.utils.AppPrefManager
import com.quadenor.museum.utils.IG_API_GRAPH_BASE_URL
import com.quadenor.museum.utils.IG_API_OAUTH_BASE_URL
import com.quadenor.museum.utils.TFAMBeaconManager
import com.squareup.moshi.Json
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val ENDPOINT = "https://museumapp.example/api/gallery/"

val appModule = module {
    // single instance of DataManager
    single { DataManager() }

    // view models, created per request
    factory { HomeViewModel(get()) }
    factory { ShowListViewModel(get()) }
    factory { ShowDetailViewModel(get()) }
    factory { FavoriteViewModel(get()) }
    factory { SearchViewModel(get()) }
    factory { ProfileViewModel(get(), get()) }
    factory { InfoViewModel(get()) }
    factory { LevelViewModel(get()) }

    // Lenient parsing lets Gson accept slightly malformed JSON instead of failing the call. As a
    // factory, it builds a new Gson for each of the three Retrofit instances.
    // The models name their JSON keys with @Json; properties without one keep their own names.
    factory { GsonBuilder().setLenient().setFieldNamingStrategy { it.getAnnotation(Json::class.java)?.name ?: it.name }.create() }
    // core retrofit instance
    factory {
        // Retrofit requires the base URL to end with "/" and throws otherwise. Interface paths are
        // resolved against it, so a leading "/" in an endpoint path drops the "api/gallery/"
        // segment.
        Retrofit.Builder().baseUrl(System.getProperty("museum.endpoint", ENDPOINT))
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
    // backend APIService instance
    single { get<Retrofit>().create(ApiService::class.java) }
    // instagram OAuth APIService instance
    single {
        // Instagram endpoints live on other hosts, so each needs its own Retrofit with its own
        // base URL.
        Retrofit.Builder().baseUrl(System.getProperty("museum.ig.oauth", IG_API_OAUTH_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(
                IGOAuthApiService::class.java
            )
    }
    // instagram graph APIService instance
    single {
        Retrofit.Builder().baseUrl(System.getProperty("museum.ig.graph", IG_API_GRAPH_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(
                IGGraphApiService::class.java
            )
    }
    // single instance of fb CallbackManager
    single { CallbackManager.Factory.create() }
    // login manager instance - provide apiservice instance
    single { LoginManager(androidContext(), get(), get()).apply { addEngine(InstagramLoginEngine()) } }
    // androidApplication() only works if Koin was started with an Android context, otherwise it
    // throws.
    single { TFAMBeaconManager(androidApplication(), get()) }
    single { AppPrefManager(androidApplication()) }
}
