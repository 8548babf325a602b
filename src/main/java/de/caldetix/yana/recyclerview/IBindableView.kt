/*
 * A disposable view that binds one item, and is by default itself the View shown.
 */
package de.caldetix.yana.recyclerview

import android.view.View
import de.caldetix.yana.internal.utils.IDisposable

interface IBindableView<in T> : IDisposable {
    fun bind(`object`: T)
    val view: View
        get() = this as View

    fun onViewAttachedToWindow() {
    }

    fun onViewDetachedFromWindow() {
    }
}
