/*
 * Drives incoming links and push messages into the app. Links are built as browsable VIEW intents,
 * checked to resolve to the main activity, and delivered through openMain. openedCollections then
 * drains the started-activity queue to see which collection detail pages were launched. A dynamic
 * link is simulated by packing DynamicLinkData into the extra that Play services fills. A push is
 * simulated by handing a RemoteMessage bundle straight to the messaging service, then reading the
 * posted notification and the intent it opens.
 */
package com.quadenor.museum.outside

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import com.quadenor.museum.AppTest
import com.quadenor.museum.FcmService
import com.quadenor.museum.MainActivity
import com.quadenor.museum.model.CollectionsItem
import com.quadenor.museum.ui.home.detail.ExhibitionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 12 (deep links) and 13 (push messages). */
@RunWith(RobolectricTestRunner::class)
class LinkAndPushTest : AppTest() {

    /** The collections of the detail pages opened so far. */
    private fun openedCollections(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.component?.className == ExhibitionDetailActivity::class.java.name }
            .map { it.getParcelableExtra<CollectionsItem>("exhibition")!!.collection_id }.toList()

    /**
     * Adds the browsable category as a browser would, so only intent filters that accept browser
     * links match.
     */
    private fun link(url: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)

    @Test
    fun aTfamorgLinkOpensItsCollection() {
        val intent = link("tfamorg://c101")
        // Resolving through the package manager shows the manifest routes this scheme to the main
        // activity, not just that the activity copes with the intent when opened directly.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val main = openMain(intent)
        assertEquals(listOf("c101"), openedCollections(main))
    }

    @Test
    fun collectionAndDynamicLinksOpenTheirCollectionAndOthersNothing() {
        val collectionLink = link("https://museum-links.example/c/c201")
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(collectionLink, 0)!!.activityInfo.name)
        assertEquals(listOf("c201"), openedCollections(openMain(collectionLink)))

        // A dynamic link arrives resolved by Play services, its deep link in the intent.
        val dynamic = Intent(app, MainActivity::class.java)
        // The key is the extra name the dynamic links library reads, so the main activity sees an
        // already resolved link with the collection id in its query.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, "https://museum-app.example?collectionId=c301", 0, 0L, null, null),
            dynamic, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        assertEquals(listOf("c301"), openedCollections(openMain(dynamic)))

        for (url in listOf("tfamorg://c999", "https://museum-links.example/c/c999")) {
            // Unknown collection ids must start nothing. The url is the assertion message, so a
            // failure names the link that broke.
            assertEquals(url, emptyList<String>(), openedCollections(openMain(link(url))))
        }
    }

    @Test
    fun aPushShowsANotificationThatOpensMainWithItsTitle() {
        val service = Robolectric.setupService(FcmService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // This flag marks the bundle as a notification message, so RemoteMessage exposes the
            // title and body given under the gcm.notification keys.
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Tonight")
            putString("gcm.notification.body", "Open till 21:00")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Tonight", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Open till 21:00", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("museum_default_channel", notification.channelId)
        // The shadow keeps the intent the PendingIntent wraps, so the test can check where a tap
        // leads without sending it.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("Tonight", opens.getStringExtra("notifi"))
        // Opening main with that exact intent checks that it starts with the notifi extra present.
        openMain(opens)
    }
}
