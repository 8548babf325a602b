@file:JvmName("RecyclerExtensionKt")

package de.caldetix.yana.uikit.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/* Linear layouts put the item at the top; returns null when there is no layout manager. */
fun RecyclerView.scrollTo(position: Int) =
    when (val layoutManager = this.layoutManager) {
        is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, 0)
        else -> layoutManager?.scrollToPosition(position)
    }
