package com.quadenor.museum

import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.quadenor.museum.di.appModule
import com.quadenor.museum.ga.FirebaseAnalyticsManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class Application : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // Koin must be running before any activity's injected managers are first resolved, so it
        // starts here ahead of everything else.
        startKoin {
            androidContext(this@Application)
            modules(appModule)
        }

        // FirebaseInitProvider normally sets up the default app first; where no provider has run
        // (under Robolectric) it is set up here from the same resources. An existing one is kept.
        FirebaseApp.initializeApp(this)
        FirebaseAnalyticsManager.initFirebaseAnalytics()
    }

}
