/*
 * Declares a custom-tab opener whose options are supplied through setters. Share payload and story
 * models arrive as Option values, so absence is passed explicitly. openUri takes the URI together
 * with a source stream and an ActivityOpenMode.
 */
package de.caldetix.yana.browser.customChromeTabs

import android.os.Parcelable
import de.caldetix.yana.browser.ActivityOpenMode
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.utils.option.Option
import java.net.URI

interface ICustomTabProvider {

    fun setSharePayload(
        sharePayload: Option<Parcelable>,
        sourceStream: String?,
        articleStreamType: String?
    )

    fun setShowTitle(
        setTitle: Boolean
    )

    fun setBrowser(
        browser: String
    )

    fun setExploreStoryModel(
        storyModels: Option<List<ExploreStoryModel>>
    )

    /**
     * Opens URI in custom tab.
     * @param uri the URI to be opened
     */
    fun openUri(uri: URI, sourceStream: String, activityOpenMode: ActivityOpenMode)
}
