/*
 * Supplies the colours, strings, launch intents and drawable URIs that Bixby cards need, drawing
 * on IResourceProvider for most values and on Context for plurals and resource names. Every member
 * is a getter or function, so values are looked up again on each access rather than cached. The
 * three intents open app deep links and share the same launcher id extra and a widget position of
 * -1.
 */
package de.caldetix.yana.internal.bixby

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import de.caldetix.yana.R
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.MiniCardResources
import de.caldetix.yana.common.utils.helpers.TimeHelper
import de.caldetix.yana.internal.providers.IResourceProvider
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class BixbyResources @Inject constructor(
    private val resourceProvider: IResourceProvider,
    private val context: Context
) : IBixbyResources {

    override val primaryColor get() = resourceProvider.getColor(R.color.upday_primary)

    override val secondaryColor get() = resourceProvider.getColor(R.color.upday_secondary)

    override val callToAction get() = resourceProvider.getString(R.string.view_more)

    /**
     * The call-to-action text is lowercased with Locale.ROOT so the result does not depend on the
     * device locale. It is then inserted into the empty-state format string, giving for example "…
     * tap view more …" rather than "View More".
     */
    override val emptyStateNoArticles: String get() {
        val cta = callToAction.lowercase(Locale.ROOT)
        return resourceProvider.getString(R.string.bixby_mixed_widget_no_content_state, cta)
    }

    /**
     * Each access builds a new Intent, so callers can change their copy without affecting the
     * others.
     */
    override val readItLaterIntent: Intent get() {
        return Intent(Intent.ACTION_VIEW, Uri.parse("newsapp://news.example/read_it_later"))
            .putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.paperdude")
            .putExtra("de.caldetix.yana.extra.ACCESS_WIDGET_POSITION", -1)
    }

    override val allTopNewsIntent: Intent get() {
        return Intent(Intent.ACTION_VIEW, Uri.parse("newsapp://news.example/streamview?type=all_top_news"))
            .putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.paperdude")
            .putExtra("de.caldetix.yana.extra.ACCESS_WIDGET_POSITION", -1)
    }

    override val homeIntent: Intent get() {
        return Intent(Intent.ACTION_VIEW, Uri.parse("newsapp://news.example/home"))
            .putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.paperdude")
            .putExtra("de.caldetix.yana.extra.ACCESS_WIDGET_POSITION", -1)
    }

    override fun rilMiniCardBody(quantity: Int): MiniCardResources {
        // quantity is passed twice: once to pick the plural form and once as the format argument.
        // For 3 saved items, the "other" form is chosen and 3 is substituted into it.
        val text = context.resources.getQuantityString(R.plurals.bixby_ril_mini_card_body, quantity, quantity)
        val color = resourceProvider.getColor(R.color.gray_darker)
        return MiniCardResources(text, color)
    }

    override fun briefingMiniCardBody(): MiniCardResources {
        return MiniCardResources(
            resourceProvider.getString(R.string.bixby_briefing_mini_card_body),
            resourceProvider.getColor(R.color.gray_darker)
        )
    }

    override fun timeDifference(oldDate: Date, newDate: Date): String? {
        // TimeHelper returns an optional-style value, and orNull turns an absent difference into
        // null for the interface.
        return TimeHelper.getTimeDifference(oldDate, newDate, resourceProvider).orNull()
    }

    override fun drawableUri(@DrawableRes id: Int): Uri {
        val resources = context.resources
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
            resources.getResourcePackageName(id) + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id))
    }
}
