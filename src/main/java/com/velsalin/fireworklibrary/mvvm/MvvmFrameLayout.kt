/*
 * Base FrameLayout that requires subclasses to expose a viewModel of type T. When attached to a
 * window, it passes its context to onLifecycleOwnerAttached if that context is a LifecycleOwner,
 * and throws otherwise.
 */
package com.velsalin.fireworklibrary.mvvm

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

abstract class MvvmFrameLayout<T>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), MvvmCustomView<T> {

    abstract val viewModel: T

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.let { onLifecycleOwnerAttached(it) } ?: run {
            throw LifecycleOwnerNotFoundException()
        }
    }
}
