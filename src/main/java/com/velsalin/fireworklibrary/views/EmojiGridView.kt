/*
 * Grid of text cells, one string per cell, backed by a private adapter. Calling setData assigns
 * the list, and the list's setter passes it to the adapter, which notifies the grid to redraw. A
 * null list shows an empty grid.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import com.velsalin.fireworklibrary.R

class EmojiGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    /**
     * The custom setter does not run for the initializer, so the adapter below is built with a
     * null list.
     */
    private var list: ArrayList<String>? = null
        set(value) {
            field = value
            gridViewAdapter?.setData(value)
        }
    private var gridViewAdapter: GridViewAdapter? = GridViewAdapter(context, list)

    /**
     * Runs after the adapter property is initialised, so the grid gets a non-null adapter.
     */
    init {
        adapter = gridViewAdapter
    }

    private class GridViewAdapter(private val context: Context, private var list: ArrayList<String>?) :
        BaseAdapter() {
        fun setData(list: ArrayList<String>?) {
            this.list = list
            notifyDataSetChanged()
        }

        inner class MyHolder {
            lateinit var textView: TextView
        }

        /**
         * Holder pattern: a new cell is inflated once and its TextView is stored in the tag. A
         * recycled cell reads the holder back instead of searching the view again.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            val holder: MyHolder
            if (convertView == null) {
                holder = MyHolder()
                convertView =
                    LayoutInflater.from(context).inflate(R.layout.fw_emoji_grid_item, null)
                holder.textView = convertView.findViewById(R.id.tv_emoji) as TextView
                convertView.tag = holder
            } else {
                holder = convertView.tag as MyHolder
            }
            holder.textView.text = list?.get(position)

            return convertView
        }

        override fun getItem(position: Int): Any? {
            return list?.get(position)
        }

        override fun getCount(): Int {
            // A null list gives 0 cells, so getView and getItem are not asked for positions.
            return list?.size ?: 0
        }

        /**
         * The item id is just the position.
         */
        override fun getItemId(id: Int): Long {
            return id.toLong()
        }

    }

    fun setData(data: ArrayList<String>?) {
        list = data
    }

    fun getData(): ArrayList<String>? {
        return list
    }

}
