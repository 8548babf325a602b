/*
 * Shows three dots whose drawables animate, in a view that can be added straight into a
 * RecyclerView. The init block inflates the dot layout into this view, and bind starts all three
 * animations.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.databinding.ProgressDotsBinding

class ProgressDotsView : ConstraintLayout, IDisposable {
    private val binding: ProgressDotsBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    init {
        binding = ProgressDotsBinding.inflate(LayoutInflater.from(context), this, true)
        // RecyclerView.LayoutParams with a wrap-content size let this view be used directly as a
        // RecyclerView child.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each dot image must hold an Animatable drawable, or the cast throws.
     */
    fun bind() {
        (binding.firstDot.drawable as Animatable).start()
        (binding.secondDot.drawable as Animatable).start()
        (binding.thirdDot.drawable as Animatable).start()
    }

    override fun dispose() {
    }
}
