/*
 * Text news row: everything except the time-difference provider goes to TopNews2BaseItem, and this
 * subclass only supplies that provider and a null label.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsNewsItemViewModel
import de.caldetix.yana.uikit.base.input.Text

internal open class TopNews2TextItem(
    context: Context,
    picassoProvider: Picasso,
    manager: FragmentManager?,
    timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit,
    onExpanded: (Boolean) -> Unit,
    schedulers: ISchedulers
) :
    TopNews2BaseItem<TopNewsNewsItemViewModel>(
        context,
        picassoProvider,
        manager,
        dispatchIntention,
        onExpanded,
        schedulers
    ) {

    /**
     * Assigned once in the init block below from the constructor parameter of the same name.
     */
    override val timeDifferenceProvider: ITimeDifferenceProvider

    /**
     * Returns null, so text rows get no label text.
     */
    override fun bindLabel(model: TopNewsNewsItemViewModel): Text? = null
    init {
        this.timeDifferenceProvider = timeDifferenceProvider
    }

}
