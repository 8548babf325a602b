package de.caldetix.yana.recyclerview.util

import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.R

/**
 * Kept as a view tag under R.id.position; a missing or non-Int tag reads as null.
 */
inline var <T> IBindableView<T>.position: Int?
    get() = view.getTag(R.id.position) as? Int
    set(value) {
        view.setTag(R.id.position, value)
    }
