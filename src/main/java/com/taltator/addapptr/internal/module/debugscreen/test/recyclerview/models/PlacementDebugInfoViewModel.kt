/*
 * Holds a label and a placement's history for one debug list row, with a fixed creative-history
 * layout and view type reported through ItemModel.
 */
package com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models

import com.taltator.addapptr.R
import com.taltator.addapptr.internal.module.PlacementHistoryInfo
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.TypeOfItems

internal class PlacementDebugInfoViewModel(
    val text: String,
    val placementHistoryInfo: PlacementHistoryInfo
) : ItemModel {
    override val layoutId: Int = R.layout.aatkit_item_placement_creative_history
    override val viewType: TypeOfItems = TypeOfItems.TYPE_PLACEMENT_DEBUG_INFO
}
