/*
 * Adds a View extension that routes clicks through SingleClickListener and runs the given lambda
 * from its onSingleClick callback.
 */
package com.zendevia.utility

import android.view.View
import com.zendevia.utility.internal.SingleClickListener

inline fun View.setOnSingleClick(crossinline doClick: (view: View) -> Unit) {
    this.setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            doClick(view)
        }
    })
}
