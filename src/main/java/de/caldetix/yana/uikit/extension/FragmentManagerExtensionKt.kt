/*
 * Opens a fragment transaction, lets the caller configure it in the lambda, then commits it
 * immediately.
 */
@file:JvmName("FragmentManagerExtensionKt")

package de.caldetix.yana.uikit.extension

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.tx(code: FragmentTransaction.() -> Unit) {
    beginTransaction().apply { code() }.commit()
}
