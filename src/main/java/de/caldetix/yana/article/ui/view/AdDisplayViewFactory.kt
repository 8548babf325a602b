/*
 * Builds AdDisplayView instances from a context and attributes, supplying the dispatcher that the
 * view needs.
 */
package de.caldetix.yana.article.ui.view

import android.content.Context
import android.util.AttributeSet

interface AdDisplayViewFactory {
    fun createView(context: Context, attrs: AttributeSet): AdDisplayView
}
