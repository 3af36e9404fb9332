/*
 * Turns a Uri into a readable local path. File Uris and Uris with no scheme pass straight through;
 * any other Uri is streamed into a copy in the cache, named after the document.
 */
package app.fileutils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A file path for a Uri: a file Uri gives its own path; a content Uri (a picked document, a VIEW
 * intent) is copied under the cache folder with its display name, and that copy's path is given.
 */
object FileUriUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        // A Uri with no scheme, such as one parsed from "/data/x.txt", is taken as a bare path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        // Null is returned when neither the display name nor a last path segment gives a name, or
        // when the stream cannot be opened.
        val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: return null
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val dir = File(context.cacheDir, "uri_files").apply { mkdirs() }
        val file = File(dir, fileName)
        // An earlier copy with the same name is overwritten, because the output stream truncates
        // the file.
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file.path
    }
}
