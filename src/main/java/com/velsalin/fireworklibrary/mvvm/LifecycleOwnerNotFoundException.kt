/*
 * Throwable with an optional message, raised when a view's context is not a LifecycleOwner.
 */
package com.velsalin.fireworklibrary.mvvm

class LifecycleOwnerNotFoundException(msg: String? = null) : Throwable(msg)
