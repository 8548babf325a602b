package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * A placeholder like ViewStub for a layout whose root is a merge tag: inflate() puts the layout's
 * children into the stub's parent, at the stub's place, and removes the stub.
 */
class MergeViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @LayoutRes
    var layoutResource: Int = 0

    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    fun inflate() {
        val parent = parent as? ViewGroup
            ?: throw IllegalStateException("MergeViewStub must have a non-null ViewGroup parent")
        require(layoutResource != 0) { "MergeViewStub must have a valid layoutResource" }

        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        val countBefore = parent.childCount
        LayoutInflater.from(context).inflate(layoutResource, parent, true)
        // The inflated children were appended at the end; move them to where the stub stood.
        val added = (countBefore until parent.childCount).map { parent.getChildAt(it) }
        added.forEachIndexed { offset, child ->
            parent.removeViewInLayout(child)
            parent.addView(child, index + offset)
        }
    }
}
