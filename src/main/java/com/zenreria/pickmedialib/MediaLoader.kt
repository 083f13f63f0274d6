/*
 * Three entry points choose which MediaStore collections to read, and all of them share load().
 * load() runs a query for each collection in the given order on a new thread and turns each row
 * into a PickerMedia. It posts the combined list to the main looper, so the callback runs on the
 * main thread once every query has finished, even if the list is empty.
 */
package com.zenreria.pickmedialib

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Reads the device's media from MediaStore through the ContentResolver on a background thread and
 * hands the list to the callback on the main thread.
 */
object MediaLoader {
    interface MediaLoaderCallback {
        fun onLoaded(mediaList: ArrayList<PickerMedia>)
    }

    /**
     * load() reads these columns by index: 0 is the id, 1 the file path, 2 the mime type.
     */
    private val projection = arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE
    )

    fun loadImages(context: Context, callback: MediaLoaderCallback) =
        load(context, callback, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun loadVideos(context: Context, callback: MediaLoaderCallback) =
        load(context, callback, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

    fun loadAll(context: Context, callback: MediaLoaderCallback) = load(
        context, callback, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    )

    private fun load(context: Context, callback: MediaLoaderCallback, vararg uris: Uri) {
        val resolver = context.contentResolver
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            val mediaList = ArrayList<PickerMedia>()
            for (uri in uris) {
                // A null cursor skips that collection, and use closes the cursor after its rows
                // are read.
                resolver.query(uri, projection, null, null, null)?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val contentUri = ContentUris.withAppendedId(uri, cursor.getLong(0))
                        mediaList.add(PickerMedia(contentUri.toString(), cursor.getString(1), cursor.getString(2)))
                    }
                }
            }
            mainHandler.post { callback.onLoaded(mediaList) }
        }.start()
    }
}
