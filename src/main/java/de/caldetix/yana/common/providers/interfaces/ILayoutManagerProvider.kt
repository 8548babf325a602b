/*
 * The invoke operator lets callers write provider(context) to obtain a RecyclerView LayoutManager.
 */
package de.caldetix.yana.common.providers.interfaces

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface ILayoutManagerProvider {
    operator fun invoke(context: Context): RecyclerView.LayoutManager
}
