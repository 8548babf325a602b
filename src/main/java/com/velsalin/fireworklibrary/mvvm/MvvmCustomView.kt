/*
 * Contract for custom views that are handed a LifecycleOwner on attachment; T is the view model
 * type that implementers expose.
 */
package com.velsalin.fireworklibrary.mvvm

import androidx.lifecycle.LifecycleOwner

interface MvvmCustomView<T> {
    fun onLifecycleOwnerAttached(owner: LifecycleOwner)
}
