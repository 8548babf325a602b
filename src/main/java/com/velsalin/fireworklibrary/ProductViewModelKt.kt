/*
 * Loads a product image URL into the product card's ImageView with Glide, applying a center crop
 * and rounded corners sized from fw_padding_8, with a placeholder shown while loading. The view is
 * made invisible before the request starts. The request listener makes it visible again when the
 * load either fails or succeeds.
 */
@file:JvmName("ProductViewModelKt")

package com.velsalin.fireworklibrary

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun setProductImage(productCardView: View, url: String?) {
    val view = productCardView.findViewById<ImageView>(R.id.product_image)
    view.visibility = View.INVISIBLE
    Glide.with(view.context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(view.context.resources.getDimensionPixelSize(R.dimen.fw_padding_8)))
        .placeholder(R.drawable.fw_ic_dummy_product)
        .addListener(object : RequestListener<Drawable> {
            // Returning false from both callbacks leaves Glide to apply its own result handling to
            // the target, such as setting the loaded drawable.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                view?.visibility = View.VISIBLE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                view?.visibility = View.VISIBLE
                return false
            }
        })
        .into(view)
}
