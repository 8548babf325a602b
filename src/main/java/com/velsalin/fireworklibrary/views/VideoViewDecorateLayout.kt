/*
 * Drops focus and hides the soft keyboard when a touch lands outside a few interactive areas. On
 * each ACTION_DOWN, if the activity has a focused view, the touch is tested against video_tools,
 * the edit-name dialog while it is visible, and username. A touch anywhere else clears focus. The
 * event is always passed on to ConstraintLayout afterwards.
 */
package com.velsalin.fireworklibrary.views

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalin.fireworklibrary.R

class VideoViewDecorateLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr){

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if(me.action == MotionEvent.ACTION_DOWN){
            // This only works when context is itself an Activity; otherwise view is null and
            // nothing changes.
            val view = (context as? Activity)?.currentFocus
            if(view != null) {
                val videoTools = this.findViewById<LinearLayout>(R.id.video_tools)
                val editNameDialog = this.findViewById<ConstraintLayout>(R.id.edit_name_dialog)
                val usernameTextView = this.findViewById<TextView>(R.id.username)
                if(this.inRangeOfView(videoTools, me)){
                    // Allow clicks on these views
                }
                else if(editNameDialog?.visibility == View.VISIBLE && this.inRangeOfView(editNameDialog, me)){
                    // Allow clicks on these views
                }
                else if(this.inRangeOfView(usernameTextView, me)){
                    // Allow clicks on these views
                }
                else {
                    // Drop focus of any other focused view
                    view.isFocusable = false
                    // Turning off focusability makes the view give up focus, and re-enabling
                    // touch-mode focus lets a later tap focus it again.
                    view.isFocusableInTouchMode = true
                    this.hideKeyboard(view.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(me)
    }

    private fun hideKeyboard(binder: IBinder?) {
        if(binder != null) {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Uses raw screen coordinates with edges included: a view at (100, 200) with size 50×30
     * accepts rawX 100..150 and rawY 200..230. A null view, such as an id missing from this
     * layout, gives false.
     */
    private fun inRangeOfView(view: View?, event: MotionEvent): Boolean {
        if(view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return event.rawX >= x && event.rawX <= x + view.width && event.rawY >= y && event.rawY <= y + view.height
    }


}
