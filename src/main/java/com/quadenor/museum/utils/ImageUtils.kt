/*
 * Saves a bitmap as a JPEG at quality 100 under a millisecond-timestamp name and returns a Uri for
 * it. On Android Q and later, TYPE_INTERNAL writes to a tfam folder in the app cache and returns a
 * FileProvider uri. Any other type on Q and later inserts a MediaStore row under Pictures/tfam and
 * writes through the content resolver. Below Q, the file goes to the public Pictures/tfam folder
 * with a FileProvider uri, whatever the type. The FileProvider authority is the package name plus
 * ".fileprovider". The method returns null when compressing or writing throws.
 */
package com.quadenor.museum.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageUtils {
    const val TYPE_INTERNAL = 0
    const val TYPE_EXTERNAL = 1

    /**
     * type only changes the result on Q and later.
     */
    fun saveImage(context: Context, image: Bitmap, type:Int): Uri? {
        val dir = Environment.DIRECTORY_PICTURES + File.separator + "tfam"
        val name = System.currentTimeMillis().toString() + ".jpg"
        val uri: Uri
        val outputStream: OutputStream?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (type == TYPE_INTERNAL) {
                val savePath = context.cacheDir.toString() + File.separator + "tfam"
                val directory = File(savePath)
                if (!directory.exists()) {
                    directory.mkdir()
                }
                val file = File(savePath, name)
                uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    file
                )
                outputStream = FileOutputStream(file)
            } else {
                val contentResolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
                }
                // insert can return null, and this line then throws.
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                outputStream = contentResolver.openOutputStream(uri)
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "tfam"
            val directory = File(imagesDir)
            if (!directory.exists()) {
                directory.mkdir()
            }
            val file = File(imagesDir, name)
            uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
            outputStream = FileOutputStream(file)
        }
        // Only the MediaStore branch can produce a null stream; in that case nothing is written
        // but the uri is still returned.
        if (outputStream != null) {
            return try {
                // use closes the stream again after the block.
                outputStream.use { image.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                }
                uri
            }catch (e:Exception){
                null
            }
        }
        return uri
    }
}
