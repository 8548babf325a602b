package de.caldetix.yana.braze.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Maybe

import java.io.File

import javax.inject.Inject

class BrazeSharedPrefsProvider @Inject constructor(
    private val context: Application
) : IBrazeLocalAssetsSharedPrefProvider {

    /**
     * Lazy: the directory scan repeats on every subscribe. A null result from the callable makes
     * the Maybe complete empty.
     */
    override val localAssets: Maybe<SharedPreferences> = Maybe
            .fromCallable {
                // local asset shared prefs are at
                //   $dataDir$/shared_prefs/$name$.xml
                // where
                //   $dataDir$ = context.applicationInfo.dataDir
                //   $name$ starts with com.appboy.storage.triggers.local_assets
                getSharedPreferenceLocalAssetsTag()?.let { name ->
                    return@fromCallable context.getSharedPreferences(name, Context.MODE_PRIVATE)
                }
                null
            }

    // Determines if a file exists that matches these criteria:
    //   " file starts with 'com.appboy.storage.triggers.local_assets' and ends with '.xml' "
    // If found, parse the file's name to determine final Braze shared pref tag
    //   (from, `/shared_prefs/com.appboy.storage.triggers.local_assetsABC.xml`
    //    to, "com.appboy.storage.triggers.local_assetsABC" :: WARNING! a '.xml' postfix
    //    has been stripped
    // Note that if file is not found, the function would return a "null" value.
    private fun getSharedPreferenceLocalAssetsTag(): String? {
        // listFiles() may return null, which the safe call turns into a null tag. If several files
        // match, the winner depends on listFiles order, which is not guaranteed.
        rootDir() // not null if exists
            // then, enumerate items in root dir
            ?.listFiles()
            // until found the first item that matches Braze's name
            ?.find { fileNameEqualsLocalAssetsName(it.name) }
            // then, if found one, parse and return name
            ?.run {
                // Drops the 4 characters of ".xml", e.g. "...local_assetsABC.xml" becomes
                // "...local_assetsABC".
                return name.substring(0, name.length - ".xml".length)
            }
        return null
    }

    // Returns null if rootDir doesn't exist.
    // Otherwise, 'it' is the root directory File
    private fun rootDir(): File? =
        File("${context.applicationInfo.dataDir}/shared_prefs")
            .run { if (!exists()) null else this }

    /**
     * Both checks are needed so that only XML files with the Braze prefix count.
     */
    private fun fileNameEqualsLocalAssetsName(fileName: String) =
        fileName.endsWith(".xml") &&
            fileName.startsWith("com.appboy.storage.triggers.local_assets")
}
