/*
 * Opens a system chooser, either to write an email or to share an image. sendEmail puts the
 * address both in the mailto data and in EXTRA_EMAIL. share grants the receiving app read access
 * to the content uri.
 */
package com.quadenor.museum.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    fun sendEmail(context: Context, address: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun share(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
