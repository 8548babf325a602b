/*
 * Builds a 44dp square close button by inflating close_button_layout and keeping its root, close
 * image and countdown text in a ViewBindingHolder. It also owns a main-thread coroutine scope.
 * Other classes use that scope to launch UI jobs against this view. Construction ends with
 * startCountdown(false). Click handling is wired from outside through setClickListener.
 */
package ad.countdown

import app.ads.ViewBindingHolder
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.R
import hw.ViewFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A view that contains a close button with countdown.
 */
class CloseButtonView(context: Context) : RelativeLayout(context), CloseButton {

  /**
   * [CoroutineScope] for UI work on the main thread.
   */
  val scope = CoroutineScope(Dispatchers.Main)

  /**
   * Holds the inflated root, the close image and the countdown text, plus the constant 10, all
   * filled in once during init.
   */
  @JvmField val binding: ViewBindingHolder

  /**
   * Points back at this instance, so owners can expose the button as a plain View.
   */
  val view: CloseButtonView

  fun setClickListener(listener: View.OnClickListener) {
    (binding.root as ConstraintLayout).setOnClickListener(listener)
  }

  /**
   * Launches ToggleTextImageVisibility with the flag on the main scope and returns without waiting
   * for it to run.
   */
  fun startCountdown(isVisible: Boolean) {
    scope.launch { ToggleTextImageVisibility(this@CloseButtonView, isVisible, null).invokeSuspend(Unit) }
  }

  init {
    // Inflates with attachToRoot false and then adds the view by hand, so layoutView is the
    // layout's own root rather than this RelativeLayout.
    val layoutView = LayoutInflater.from(context).inflate(R.layout.close_button_layout, this, false)
    addView(layoutView)
    val layout = layoutView as ConstraintLayout
    // Fails fast with the resource name if the layout lacks either child.
    val closeImage = ViewFinder.findChildViewById(R.id.close_image_view, layoutView) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + layoutView.resources.getResourceName(R.id.close_image_view))
    val countdownText = ViewFinder.findChildViewById(R.id.countdown_textview, layoutView) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + layoutView.resources.getResourceName(R.id.countdown_textview))
    binding = ViewBindingHolder(layout, closeImage, countdownText, 10)
    view = this
    val size = 44f
    // Converts 44dp to pixels and truncates; at density 2.0 this gives 88px.
    val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics).toInt()
    layoutParams = RelativeLayout.LayoutParams(sizePx, sizePx)
    startCountdown(false)
  }
}
