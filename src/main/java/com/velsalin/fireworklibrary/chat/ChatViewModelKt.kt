/*
 * Binding adapter "requestFocus" moves the EditText cursor to index i.
 */
@file:JvmName("ChatViewModelKt")

package com.velsalin.fireworklibrary.chat

import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("requestFocus")
fun setSelection(v: EditText, i: Int) {
    v.setSelection(i)
}
