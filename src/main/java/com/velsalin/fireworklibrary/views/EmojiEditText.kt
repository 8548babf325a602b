/*
 * Edit text that treats its end-side compound drawable as an emoji button. The drawable is
 * captured once at construction and shown or hidden by putting it into, or removing it from, the
 * end slot. On each finger lift over that slot, the listener is told and the field stops taking
 * focus, so the tap does not focus it. A lift anywhere else restores focusability.
 */
package com.velsalin.fireworklibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class EmojiEditText : AppCompatEditText {
    private var isRtl = false
    private var emojiDrawable: Drawable? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = androidx.appcompat.R.attr.editTextStyle) : super(
        context,
        attrs,
        defStyle
    ) {
        // Slot 2 is the end side. Bounds are set to the intrinsic size because
        // setCompoundDrawablesRelative uses the drawable's existing bounds. If the layout gives no
        // end drawable, this stays null and showing it puts nothing in the slot.
        emojiDrawable =
            compoundDrawablesRelative.get(2)?.also { drawable: Drawable ->
                drawable.setBounds(
                    0, 0,
                    drawable.intrinsicWidth, drawable.intrinsicHeight
                )
            }
    }

    /**
     * Rebuilds all four slots and changes only the end one. Start, top and bottom keep whatever is
     * set now.
     */
    fun setEmojiVisibility(visible: Boolean) {
        if (visible) {
            setCompoundDrawablesRelative(
                compoundDrawablesRelative[0], compoundDrawablesRelative[1],
                emojiDrawable, compoundDrawablesRelative[3]
            )
        } else {
            setCompoundDrawablesRelative(
                compoundDrawablesRelative[0], compoundDrawablesRelative[1],
                null, compoundDrawablesRelative[3]
            )
        }
    }

    interface OnClickEmojiListener {
        fun emojiClick()
    }

    private var onClickEmojiListener: OnClickEmojiListener? = null

    fun setOnClickEmojiListener(onClickEmojiListener: OnClickEmojiListener?) {
        this.onClickEmojiListener = onClickEmojiListener
    }

    /**
     * Cached so the hit test knows which physical side the end drawable is on.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null) {
            // The hit zone lies between the inner padding and the text area on the end side. In
            // LTR with width 500, paddingEnd 20 and totalPaddingEnd 80, x must be in (420, 480).
            // In RTL the same strip is measured from the left, so x must be in (20, 80).
            val clickStale =
                    if (isRtl) event.x > paddingEnd && event.x < totalPaddingEnd else event.x > width - totalPaddingEnd && event.x < width - paddingEnd

            // Focusability changes before super handles the event, so the same lift finds the
            // field unfocusable.
            if (clickStale) {
                isFocusableInTouchMode = false
                isFocusable = false
                onClickEmojiListener?.emojiClick()
            } else {
                isFocusableInTouchMode = true
                isFocusable = true
            }
        }
        // Every event still goes to super, so normal editing and cursor handling keep working.
        return super.onTouchEvent(event)
    }

}
