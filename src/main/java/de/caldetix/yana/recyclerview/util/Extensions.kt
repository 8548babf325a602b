package de.caldetix.yana.recyclerview.util

import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.R

/**
 * Kept as a view tag under R.id.position; a missing or non-Int tag reads as null.
 */
inline var <T> IBindableView<T>.position: Int?
    @JvmName("getPositionTag") get() = view.getTag(R.id.position) as? Int
    @JvmName("setPositionTag") set(value) {
        view.setTag(R.id.position, value)
    }

/**
 * The adapter position the view was last bound at (FactoryViewAdapter sets it).
 */
fun IBindableView<*>.getPosition(): Int? = view.getTag(R.id.position) as? Int

fun IBindableView<*>.setPosition(value: Int?) = view.setTag(R.id.position, value)
