/*
 * Builds the local news screen for its fragment: it inflates the binding, sets up the toolbar and
 * puts child fragments into one container. onCreateView must run before onViewCreated, since ui is
 * only assigned there. Both show methods replace the same container under the tag "local", so the
 * last one called is displayed.
 */
package de.caldetix.yana.localnews.ui

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.localnews.ui.databinding.LocalnewsFragmentBinding
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment
import de.caldetix.yana.stream.toBundle
import de.caldetix.yana.uikit.extension.setupToolbar
import de.caldetix.yana.uikit.extension.tx

internal class LocalNewsUI(fragment: LocalNewsFragment) {

    private lateinit var ui: LocalnewsFragmentBinding

    /**
     * requireActivity throws if the fragment is not attached at construction, and the cast fails
     * for an activity that is not an AppCompatActivity.
     */
    internal val activity = fragment.requireActivity() as AppCompatActivity

    private val manager = fragment.childFragmentManager

    fun onCreateView(inflater: LayoutInflater): ConstraintLayout {
        ui = LocalnewsFragmentBinding.inflate(inflater)
        return ui.root
    }

    fun onViewCreated() {
        activity.setupToolbar(
            toolbar = ui.toolbar,
            title = R.string.local_news_navigation_title
        )
    }

    fun showOnBoardingFragment(show: Boolean) {
        // When show is false nothing is replaced, so the current child stays.
        if (show) {
            manager.tx {
                replace(R.id.local_news_container, LocalNewsProfileFragment::class.java, null, "local")
            }
        }
    }

    fun showTabsFragment(region: Region) {
        manager.tx {
            replace(
                R.id.local_news_container,
                LocalNewsTabsFragment::class.java,
                region.toBundle(IntentImmutableAndroidUtils.from(activity.intent)),
                "local"
            )
        }
    }
}
