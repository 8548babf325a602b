/*
 * Gives access to the views and texts of a native ad layout: icon, media, call-to-action, title,
 * label, description and container. Only the container view is non-null; setters fill the texts
 * and icon, and getMediaViewRatio returns a Float.
 */
package de.caldetix.yana.ads

import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.gms.ads.nativead.MediaView

/**
 * Marks an expected body
 */

interface INativeAdvertisementBody {
    fun getIconView(): View?
    fun getMediaView(): MediaView?
    fun getCtaView(): View?
    fun getCta(): String?
    fun setCta(cta: String?)
    fun getTitleView(): View?
    fun getAdTitle(): String?
    fun setAdTitle(title: String?)
    fun setIcon(icon: Drawable?)
    fun getAdLabel(): View?
    fun getContainer(): View
    fun getDescription(): String?
    fun getDescriptionView(): View?
    fun setDescription(description: String?)
    fun getMediaViewRatio(): Float
}
