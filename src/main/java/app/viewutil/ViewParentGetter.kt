/*
 * Returns the given parent's own parent, or null at the top.
 */
package app.viewutil

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(view: ViewParent): ViewParent? = view.parent
}
