/*
 * Holds one category row with title, checkbox and reader score, and forwards row clicks and
 * checkbox changes to an optional OnCategoryClickedListener by adapter position.
 */
package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.internal.ui.adapters.OnCategoryClickedListener

class CategoryViewHolder(view: View, private val onClickListener: OnCategoryClickedListener?) : RecyclerView.ViewHolder(view),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    val textView: TextView = view.findViewById(android.R.id.title) as TextView
    val checkBox: AppCompatCheckBox = view.findViewById(android.R.id.checkbox) as AppCompatCheckBox
    /**
     * Gate for both callbacks: while false, clicks and check changes still update the checkbox but
     * nothing reaches the listener.
     */
    var notify = false
    val readerScore: TextView = itemView.findViewById(R.id.reader_score)

    init {
        checkBox.setOnCheckedChangeListener(this)
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Toggling fires onCheckedChanged first, so with notify on a row click reports the check
        // change and then the click.
        checkBox.toggle()
        onClickListener?.run {
            // adapterPosition is -1 (NO_POSITION) when the holder is not tied to an item, so the
            // callback is skipped then.
            if (notify && adapterPosition >= 0) onCategoryClickedListener(adapterPosition)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onClickListener?.run {
            if (notify && adapterPosition >= 0) onCategoryCheckedListener(adapterPosition, isChecked)
        }
    }
}
