/*
 * Data-binding adapter that maps an isMute attribute to the view's selected state.
 */
@file:JvmName("PlaybackViewModelKt")

package com.velsalin.fireworklibrary

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("isMute")
fun isMute(v: View, selected: Boolean) {
    v.isSelected = selected
}
