/*
 * On each frame, reads the stored animator's Int value and passes it to v9.f_2.U. It goes third
 * when mOrientation is 0 and second otherwise.
 */
package ad.sas

import android.animation.ValueAnimator
import android.view.ViewGroup

class ViewAnimatorUpdateListener(
    val viewToAnimate: ViewGroup,
    val animator: ValueAnimator,
    val mOrientation: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Int
        when (mOrientation) {
            0 -> v9.f_2.U(viewToAnimate, null, value)
            else -> v9.f_2.U(viewToAnimate, value, null)
        }
    }

}
