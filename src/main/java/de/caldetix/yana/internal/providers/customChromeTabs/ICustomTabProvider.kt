/*
 * Declares a configurable tab opener: setters supply a share payload, explore stories, toolbar
 * color and title visibility, and openUri opens a URI with a referrer and an ActivityOpenMode.
 */
package de.caldetix.yana.internal.providers.customChromeTabs

import android.os.Parcelable

import de.caldetix.yana.internal.beans.ActivityOpenMode
import de.caldetix.yana.internal.models.ExploreStoryModel
import de.caldetix.yana.internal.utils.option.Option

import java.net.URI

interface ICustomTabProvider {

    fun setSharePayload(sharePayload: String)

    fun setSharePayload(sharePayload: Option<Parcelable?>)

    fun setExploreStoryModel(exploreStoryModel: Option<List<ExploreStoryModel>>)

    fun setToolbarColor(color: Int)

    fun setShowTitle(show: Boolean)

    fun openUri(uri: URI, referrer: String, openMode: ActivityOpenMode)
}
