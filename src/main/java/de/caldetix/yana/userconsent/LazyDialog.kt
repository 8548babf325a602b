/*
 * Defers building an AlertDialog until the first show. Earlier dismiss or cancel calls do nothing.
 */
package de.caldetix.yana.userconsent

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class LazyDialog(
    get: () -> AlertDialog
) : DialogInterface {
    /**
     * Swapped for the real dialog on show, so an early dismiss never builds it.
     */
    private var dialog: DialogInterface = fake

    private val real by lazy(get)

    fun show() {
        dialog = real
        real.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }

    override fun cancel() {
        dialog.cancel()
    }

    companion object {
        private val fake: DialogInterface = object : DialogInterface {
            override fun cancel() {}
            override fun dismiss() {}
        }
    }
}
