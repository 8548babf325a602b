/*
 * A ContentProvider that stores and returns nothing: it reports a successful load, answers every
 * query, type and insert with null, and reports zero rows for every delete and update.
 */
package de.caldetix.yana.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class YanaInstalledIdentificationProvider : ContentProvider() {
    /**
     * Returning true tells the system the provider loaded successfully.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
