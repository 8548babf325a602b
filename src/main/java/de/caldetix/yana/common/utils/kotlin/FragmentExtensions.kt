/*
 * Lazy view lookup by id, resolved on first access; throws if absent.
 */
package de.caldetix.yana.common.utils.kotlin

import androidx.fragment.app.Fragment
import android.view.View

fun <T: View> Fragment.viewId(id: Int) = lazy {
    view!!.findViewById<T>(id)!!
}
