/*
 * Declares how AdView instances are built from a context and XML attributes.
 */
package de.caldetix.yana.article.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * Creates AdView instances
 */
interface AdViewFactory {
    fun createView(context: Context, attrs: AttributeSet): AdView
}
