package de.caldetix.yana.common.providers.interfaces

import android.graphics.Bitmap
import android.view.View

import rx.Single

/**
 * An interface that can offer bitmap from view
 */
interface IViewBitmapProvider {
    fun generateViewBitmap(view: View, config: Bitmap.Config): Single<Bitmap>
}
