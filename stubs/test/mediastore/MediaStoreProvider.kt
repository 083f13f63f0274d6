// Stand-in for the device's media store, which Robolectric does not have. Registered for the
// authority "media", it answers MediaStore queries from the real files on the external storage, by
// the kind in the URI (images, video, audio). It is on the test class path only.
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.MediaColumns
import android.webkit.MimeTypeMap

class MediaStoreProvider : ContentProvider() {
    override fun onCreate() = true

    /** content://media/external/{images|video|audio}/media: every file of that kind, with an id by its place. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val kind = uri.pathSegments[1].removeSuffix("s")
        val columns = projection ?: arrayOf(MediaColumns._ID, MediaColumns.DATA, MediaColumns.MIME_TYPE)
        val cursor = MatrixCursor(columns)
        Environment.getExternalStorageDirectory().walk().filter { mimeType(it.extension).startsWith("$kind/") }
            .sorted().forEachIndexed { index, file ->
                cursor.addRow(columns.map {
                    when (it) {
                        MediaColumns._ID -> index + 1L
                        MediaColumns.DATA -> file.path
                        MediaColumns.MIME_TYPE -> mimeType(file.extension)
                        else -> null
                    }
                })
            }
        return cursor
    }

    private fun mimeType(extension: String) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: ""

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
