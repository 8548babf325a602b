/*
 * Shows the end-of-stream card inside the feed list: an IconTextTextButtonView bound with the
 * well-done icon, a prompt to choose interests, and a button. The button dispatches
 * GoToMyInterestsIntention through the function given at construction. The model's contents are
 * never read, so every bind shows the same fixed item.
 */
package de.caldetix.yana.mynews.ui.view

import android.content.Context
import android.view.View
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.navigation.GoToMyInterestsIntention
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.model.IconTextTextButtonItem
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView
import de.caldetix.yana.uikit.styles.IconStyle

/**
 * The card at the end of a stream once everything was read: it offers to add interests.
 */
internal class WellDoneItem(
    context: Context,
    private val dispatchIntention: (Any) -> Unit
) : IBindableView<WellDoneViewModel> {

    /**
     * Built on first use of view, bind or dispose, then kept, so all three work on one component
     * per WellDoneItem.
     */
    private val componentView by lazy { IconTextTextButtonView(context) }

    override val view: View get() = componentView

    /**
     * Uses the same content that MyNewsUnifiedFragment binds to its full-screen well-done view, so
     * the card and the full view look alike.
     */
    override fun bind(model: WellDoneViewModel) = componentView.bind(
        IconTextTextButtonItem(
            imageResourceId = DrawableId(R.drawable.ic_well_done),
            iconStyle = IconStyle.BIG,
            subtitle = StringId(R.string.my_news_end_of_stream_choose_interests),
            buttonText = ButtonStringId(R.string.add_more_interests),
            action = ItemAction { dispatchIntention(GoToMyInterestsIntention) }
        )
    )

    override fun dispose() = componentView.dispose()
}
