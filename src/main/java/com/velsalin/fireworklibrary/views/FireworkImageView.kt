/*
 * Shows a remote image loaded with Glide, optionally center-cropped with rounded corners.
 * setRadius stores the corner transformations in requestOptions, and setImageUrl applies them only
 * while the radius is at least 1. The radius therefore has to be set before the URL for corners to
 * appear. Both load paths set imageLoaded when Glide delivers the image.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class FireworkImageView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var thumbnailUrl: String? = null
    private var radius = 0f

    var imageLoaded = false
    /**
     * Carries the crop and corner transformations set by setRadius. A radius below 1 leaves any
     * earlier transformations in place.
     */
    var requestOptions = RequestOptions()

    fun setRadius(_radius: Float) {
        this.radius = _radius
        // The radius is truncated, so 0.5 counts as 0 and adds no corners. invalidate only
        // redraws, so an image already shown keeps its old shape until setImageUrl runs again.
        if (radius.toInt() > 0) {
            requestOptions = requestOptions.transforms(
                CenterCrop(),
                RoundedCorners(radius.toInt())
            )
        }
        invalidate()
    }

    fun setImageUrl(url: String?) {
        // Clears the previous image first so it does not stay visible while the new one loads.
        setImageResource(0)
        thumbnailUrl = url

        if (radius.toInt() > 0) {
            // With corners, a null URL starts no load and the view stays cleared. The plain path
            // below passes even a null URL to Glide.
            if (url != null) {
                Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide still put the drawable into the view.
                            // imageLoaded is never reset here, so after one success it stays true
                            // for later URLs and failures.
                            imageLoaded = true
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(this)
            }
        } else {
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoaded = true
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(this)
        }
    }
}
