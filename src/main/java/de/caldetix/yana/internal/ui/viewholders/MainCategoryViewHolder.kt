/*
 * Holds a main category row with title, on/off subtitle and reader score, and reports each row
 * click to an optional listener.
 */
package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.internal.ui.adapters.OnCategoryClickedListener

class MainCategoryViewHolder(itemView: View, private val onClickListener: OnCategoryClickedListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val titleText: TextView = itemView.findViewById(com.appboy.ui.R.id.title) as TextView
    val onOffText: TextView = itemView.findViewById(R.id.on_off_subtitle) as TextView
    val readerScore: TextView = itemView.findViewById(R.id.reader_score) as TextView

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Unlike CategoryViewHolder there is no notify flag or position check; adapterPosition is
        // forwarded as is, even -1 (NO_POSITION).
        onClickListener?.run { onCategoryClickedListener(adapterPosition) }
    }
}
