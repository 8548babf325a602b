/*
 * Picks the RecyclerView layout for a screen. Tablets, as reported by the is_tablet boolean
 * resource, get a vertical staggered grid whose column count follows the current orientation.
 * Other devices get a single-column vertical list.
 */
package de.caldetix.yana.common.providers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider
import de.caldetix.yana.commoninteractors.R
import de.caldetix.yana.internal.providers.IResourceProvider
import javax.inject.Inject

class LayoutManagerProvider @Inject constructor(
    private val resourceProvider: IResourceProvider,
    private val orientationProvider: IOrientationProvider
) : ILayoutManagerProvider {

    /**
     * Evaluated on every call, so invoking this again after a rotation yields a grid with the new
     * column count.
     */
    override operator fun invoke(context: Context): RecyclerView.LayoutManager = if (isTablet()) {
        StaggeredGridLayoutManager(getColumnNumber(), LinearLayoutManager.VERTICAL)
    } else {
        LinearLayoutManager(context)
    }

    private fun isTablet() = resourceProvider.getBoolean(R.bool.is_tablet)

    /**
     * Portrait gives 2 columns and landscape gives 3.
     */
    private fun getColumnNumber() =
        if (orientationProvider.isPortrait) {
            PORTRAIT_COLUMN_NUMBER
        } else {
            LANDSCAPE_COLUMN_NUMBER
        }

    companion object {
        private const val PORTRAIT_COLUMN_NUMBER = 2
        private const val LANDSCAPE_COLUMN_NUMBER = 3
    }
}
