package de.caldetix.yana.uikit.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

val ViewPager2.recyclerView: RecyclerView
    get() {
        // the inner RecyclerView is not exposed, so it is read via reflection
        val field = javaClass.getDeclaredField("mRecyclerView")
        // The field is private, so access must be enabled before it is read.
        field.isAccessible = true
        return field[this] as RecyclerView
    }

/**
 * Without an adapter this reports 0 pages.
 */
val ViewPager2.count: Int
    get() = adapter?.itemCount ?: 0
