package com.quadenor.museum

import android.content.Context
import com.quadenor.museum.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    @Test
    fun registersThenOpensMainWithTheExhibitions() {
        val main = startMain()
        val userId = app.getSharedPreferences("local", Context.MODE_PRIVATE).getString("nice", null)
        assertNotNull(userId)
        assertEquals(3, get<DataManager>(DataManager::class.java).getExhibitions().size)
        assertTrue(texts(main.window.decorView).isNotEmpty())
    }
}
