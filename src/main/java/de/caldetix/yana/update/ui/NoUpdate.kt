/*
 * Inert Update used when updates are disabled. Every call does nothing, and the stored callback is
 * never invoked.
 */
package de.caldetix.yana.update.ui

import android.content.Intent

internal class NoUpdate : Update {

    private var onState: (Update.State) -> Unit = { }

    override fun setOnState(onState: (Update.State) -> Unit) {
        this.onState = onState
    }

    override fun request() = Unit

    override fun onResume() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
