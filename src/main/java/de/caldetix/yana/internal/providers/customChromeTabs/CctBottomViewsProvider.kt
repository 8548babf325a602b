/*
 * Builds the custom tab's bottom bar as RemoteViews: a flipper layout whose rows hold tappable
 * hashtag items, one for each story model. getRemoteViews walks the models in order. It starts a
 * new row every third item, or when the localized label plus the row's text would pass a length
 * limit. The rowTextLength field carries that count between getTextRemoteView and the row checks.
 * Each item opens the given activity with the story, the article and the browser name.
 */
package de.caldetix.yana.internal.providers.customChromeTabs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import de.caldetix.yana.R
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.util.ParcelableUtils
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.stream.DeepLinkPayload

/**
 * Responsible for providing remoteViews RemoteViews representing chrome custom tabs bottom view
 */
class CctBottomViewsProvider {

    /**
     * Counts the characters of item text in the current row. A value left over from an earlier
     * call does no harm, because the first item always starts a row.
     */
    private var rowTextLength: Int = 0

    fun getRemoteViews(
        context: Context,
        article: BrowsableArticle,
        storyModel: List<ExploreStoryModel>,
        browser: String,
        streamActivityClass: Class<*>
    ): RemoteViews {
        // the main remoteViews which contains the viewSwitcherLayout
        // which in form contains the Row layout (maximum 3 child)
        // which in form contains the single item layout (cct_item)
        val viewSwitcherLayout = RemoteViews(context.packageName, R.layout.cct_bottom_main)
        viewSwitcherLayout.addView(
            R.id.cct_bottom_main,
            getViewFlipper(storyModel.size, context)
        )
        var rowRemoteViews: RemoteViews? = null
        // the length of the localized "more from" label decides how much text fits in a row
        val language = context.getString(R.string.cct_more_from)
        val languageLength = language.length
        val size = storyModel.size
        for (i in 0 until size) {
            // For example, with a 9-character label and items of 10 and 12 characters, the check
            // gives 9 + 22 = 31 > 27, so the third item starts a new row before the count of three
            // is reached.
            if (i % 3 == 0 || hasReachedBigLanguageTextLength(languageLength) ||
                hasReachedSmallLanguageTextLength(languageLength)
            ) {
                rowRemoteViews = addNewRow(
                    context,
                    viewSwitcherLayout
                )
                rowTextLength = 0
            }
            rowRemoteViews?.addView(
                R.id.cct_row,
                getTextRemoteView(
                    article,
                    storyModel[i], context, browser, streamActivityClass
                )
            )
        }
        return viewSwitcherLayout
    }

    /**
     * Labels over ten characters use a 43-character limit for label plus row text, and shorter
     * labels use the 27-character limit below. Exactly one of the two checks can apply.
     */
    private fun hasReachedBigLanguageTextLength(languageLength: Int) =
        languageLength > 10 && languageLength + rowTextLength > 43

    private fun hasReachedSmallLanguageTextLength(languageLength: Int) =
        languageLength <= 10 && languageLength + rowTextLength > 27

    /**
     * Adds a new row to the viewSwitcherLayout
     *
     * @param context context
     * @return a RemoteViews object reference to newRow
     */
    private fun addNewRow(
        context: Context,
        viewSwitcherLayout: RemoteViews
    ): RemoteViews {
        val rowRemoteViews = RemoteViews(
            context.packageName, R.layout.cct_item_row
        )
        viewSwitcherLayout.addView(R.id.cct_view_flipper, rowRemoteViews)
        return rowRemoteViews
    }

    private fun getTextRemoteView(
        article: BrowsableArticle,
        model: ExploreStoryModel,
        context: Context,
        browser: String,
        streamActivityClass: Class<*>
    ): RemoteViews {
        val textRemoteViews = RemoteViews(context.packageName, R.layout.cct_item)
        // The count uses the raw text, without the two-character prefix added on the next line.
        rowTextLength += model.text.length
        textRemoteViews.setTextViewText(R.id.cct_item, addHashtagPrefix(model.text))
        textRemoteViews.setOnClickPendingIntent(
            R.id.cct_item,
            getPendingIntent(
                context, article, model, browser, streamActivityClass
            )
        )
        return textRemoteViews
    }

    private fun addHashtagPrefix(text: String) = "# $text"

    private fun getPendingIntent(
        context: Context,
        article: BrowsableArticle,
        model: ExploreStoryModel,
        browserNavigatedFrom: String,
        streamActivityClass: Class<*>
    ): PendingIntent {
        val returnIntent = Intent()
        val deepLinkPayload = DeepLinkPayload(model, null, null)
        // The story model is wrapped in a deep-link payload and marshalled to bytes before it goes
        // into the intent.
        returnIntent.putExtra("stream_data", ParcelableUtils.marshall(deepLinkPayload))
        returnIntent.putExtra("article", article)
        returnIntent.putExtra("browser_navigated_from", browserNavigatedFrom)

        returnIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        returnIntent.setClass(context, streamActivityClass)
        // The model's hash code serves as the request code, so models with different hash codes
        // get separate pending intents. FLAG_UPDATE_CURRENT refreshes the extras when one already
        // matches.
        return PendingIntent.getActivity(
            context,
            model.hashCode(),
            returnIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Three or fewer items get the layout without animation, matching the per-row maximum. Larger
     * lists get the animated variant.
     */
    private fun getViewFlipper(
        itemCount: Int,
        context: Context
    ) =
        if (itemCount <= 3) RemoteViews(
            context.packageName, R.layout.cct_viewflipper_no_animation
        )
        else RemoteViews(context.packageName, R.layout.cct_viewflipper_with_animation)
}
