/*
 * Builds the fixed end-of-stream card: it inflates a layout into itself, styles the card and fills
 * its title, description and button from string resources. The only behaviour is the button click,
 * which finishes the host activity. bind and dispose do nothing, so the card keeps no
 * subscriptions or bound state.
 */
package de.caldetix.yana.internal.ui.views.card

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import android.widget.Button

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.services.interfaces.IBinder
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.lookandfeel.TypefaceTextView

@SuppressLint("ViewConstructor")
class WellDoneStreamCardView(
    private val activity: Activity,
    private val streamParams: ExploreStoryModel
) : CardView(activity), IDisposable, IBinder {

    init {
        Preconditions
            .get(context)
        // Inflating with this card as root attaches the layout's children to it, which must happen
        // before initCard and initViews look them up with findViewById.
        inflate(context, R.layout.well_done_card_view, this)
        initCard()
        initViews()
    }

    override fun bind() {}

    override fun dispose() {}

    private fun initCard() {
        id = R.id.well_done_card_id
        val resources = resources

        ViewCompat.setElevation(this, resources.getDimension(R.dimen.article_elevation))
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.blue_well_done_card))

        val value = TypedValue()
        // Passing true resolves references, so value.resourceId holds the theme's
        // selectable-background drawable, which is then used as the card's foreground.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)

        foreground = ContextCompat.getDrawable(context, value.resourceId)
        radius = resources.getDimension(R.dimen.article_corner_radius)
        CardStyleDecorator.applyVisibleParams(this)

        // Only the exact type "all_top_news" changes the button background; any other type keeps
        // the background from the layout.
        if (streamParams.type == "all_top_news") {
            findViewById<Button>(R.id.well_done_my_interests_button)
                .setBackgroundResource(R.color.stream_well_done_button)
        }
    }

    private fun initViews() {
        findViewById<TypefaceTextView>(R.id.well_done_title).setText(R.string.stream_well_done_title)

        findViewById<TypefaceTextView>(R.id.well_done_description).setText(R.string.stream_well_done_text)

        findViewById<Button>(R.id.well_done_my_interests_button).setText(R.string.stream_well_done_button)

        // The click finishes the activity passed to the constructor, not whatever activity the
        // context resolves to.
        findViewById<Button>(R.id.well_done_my_interests_button).setOnClickListener {
            activity.finish()
        }
    }
}
