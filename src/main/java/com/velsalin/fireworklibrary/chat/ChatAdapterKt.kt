/*
 * Data-binding adapter for "imageurl": the exact string "host" shows the host icon, and every
 * other value shows the moderator icon.
 */
@file:JvmName("ChatAdapterKt")

package com.velsalin.fireworklibrary.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.velsalin.fireworklibrary.R

@BindingAdapter("imageurl")
fun loadImage(icon: ImageView, url: String) {
    if (url == "host") {
        icon.setImageResource(R.drawable.fw_host_chat_icon)
    } else {
        icon.setImageResource(R.drawable.fw_moderator_icon)
    }

}
