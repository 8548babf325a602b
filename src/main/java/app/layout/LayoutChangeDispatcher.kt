/*
 * Relays layout-change callbacks from a view to one of several targets, picking the handling by
 * the integer kind fixed at construction. Each branch casts target with as, so a kind paired with
 * the wrong target type throws ClassCastException on the first layout pass.
 */
package app.layout

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.dispatch4.DispatchTask
import com.google.android.material.carousel.CarouselLayoutManager
import com.ogury.ad.internal.h_2
import com.ogury.ad.internal.j4
import ad.video.AdScreenController

// OnLayoutChangeListener que despacha al destino según kind
class LayoutChangeDispatcher(
    val target: Any,
    val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> { // CarouselLayoutManager
                val layoutManager = target as CarouselLayoutManager
                // Any edge changing counts, so a move with unchanged size still posts the task,
                // while identical bounds post nothing.
                val sizeChanged = (left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)
                if (sizeChanged) v.post(DispatchTask(layoutManager, 25))
            }
            1 -> { // AdScreenController
                val ctrl = target as AdScreenController
                // Vuelve a aplicar los insets actuales de la ventana al layout raíz
                val insets: WindowInsets? = ctrl.rootLayout.rootWindowInsets
                // rootWindowInsets is null while the view is detached, and then no insets are
                // reapplied.
                if (insets != null) {
                    val root: ViewGroup = ctrl.rootLayout
                    root.dispatchApplyWindowInsets(insets)
                }
            }
            2 -> { // h_2
                h_2.a(target as h_2, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
            else -> { // j4
                // Every kind other than 0, 1 or 2 falls here, so unknown values take this branch.
                j4.a(target as j4, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
        }
    }
}
