/*
 * A ConstraintLayout that holds Rx subscriptions made by subclasses in onBind. subscribe replaces
 * any earlier subscriptions with a fresh set, and dispose releases them.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign

import io.reactivex.disposables.CompositeDisposable

open class BindableConstraintLayout2 : ConstraintLayout,
    IDisposable {

    private val disposables = CompositeDisposable()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    protected open fun onBind(disposable: CompositeDisposable) = Unit

    fun subscribe() {
        // clear rather than dispose keeps the container usable, so a later subscribe can add to it
        // again.
        disposables.clear()
        disposables += CompositeDisposable().apply {
            onBind(this)
        }
    }

    override fun dispose() {
        disposables.clear()
    }
}
