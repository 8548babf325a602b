/*
 * Holds a label and a placement's debug info for a named-placement row, with a fixed layout and
 * view type reported through ItemModel.
 */
package com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models

import com.taltator.addapptr.R
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.TypeOfItems

internal class TextViewModel(
    val text: String,
    val placement: PlacementDebugInfo
) : ItemModel {
    override val layoutId: Int = R.layout.aatkit_item_placement_with_name
    override val viewType: TypeOfItems = TypeOfItems.TYPE_PLACEMENT_WITH_NAME
}
