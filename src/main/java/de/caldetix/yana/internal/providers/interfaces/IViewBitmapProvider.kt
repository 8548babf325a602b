/*
 * Renders a view into a bitmap as an RxJava 1 Single. The default RGB_565 config has no alpha
 * channel.
 */
package de.caldetix.yana.internal.providers.interfaces

import android.graphics.Bitmap
import android.view.View

import rx.Single

interface IViewBitmapProvider {
    fun generateViewBitmap(view: View, config: Bitmap.Config = Bitmap.Config.RGB_565): Single<Bitmap>
}
