/*
 * Shows the values that one product option can take as a selectable list and marks the ones that
 * are not available. The adapter observes the view model's selected product unit. On each change
 * it reads the option name at the view model's checking index from the selected product and copies
 * that option's values in order. It then highlights and scrolls to the unit's current value and
 * redraws every row. Tapping a row passes the option name and the row's text back to the view
 * model.
 */
package com.velsalin.fireworklibrary.baya

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.data.ProductUnit

class OptionInventoryListAdapter(private val fragment: Fragment, val viewModel: ProductListFragmentViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row values, in the order of the option's LinkedHashSet. The list is cleared and refilled
     * only when the product has an option at the checking index; otherwise the old rows stay.
     */
    private var optionUnits = ArrayList<String>()
    /**
     * Index of the highlighted row. It keeps its old value when the unit's value is not among the
     * rows; for example, values [S, M, L] with a unit value of L give 2.
     */
    private var selectedItemPos = 0
    /**
     * Set on attach so the observer can scroll; while it is null, updates skip scrolling.
     */
    private var recyclerView: RecyclerView? = null
    private var selectedProductUnit: ProductUnit? = null
    private var attribute:String? = null

    init {
        // Reading viewLifecycleOwner requires the fragment's view to exist when this adapter is
        // constructed.
        viewModel.selectedProductUnit.observe(fragment.viewLifecycleOwner) {
            // Rebuild the unit list for the option currently being checked for inventory
            viewModel.selectedProduct.value?.let {
                // Requires the checking index to fall inside the options list. With 2 options and
                // an index of 2, both the rows and the attribute stay unchanged.
                if (!it.options.isNullOrEmpty() && it.options!!.size > viewModel.checkingInventoryIndex) {
                    attribute = it.options!![viewModel.checkingInventoryIndex]
                    optionUnits.clear()
                    if(it.optionsMap.containsKey(attribute) && !it.optionsMap[attribute].isNullOrEmpty()) {
                        var units = (it.optionsMap[attribute] as LinkedHashSet<String>?)?.size ?: 0
                        for( index in 0 until   units) {
                            optionUnits.add((it.optionsMap[attribute] as LinkedHashSet<String>?)!!.elementAt(index))

                        }

                    }
                }
            }
            selectedProductUnit = it
            // The unit's chosen value for this attribute, or null when no attribute has been read
            // yet.
            val option = if(attribute != null) it.optionMap?.get(attribute!!) else null
            // The list is always refreshed; it is scrolled only when the unit's value for this
            // attribute is among the rows.
            for((index, unit) in optionUnits.withIndex()){
                if(unit == option) {
                    selectedItemPos = index
                    recyclerView?.scrollToPosition(index)
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.fw_product_option_with_inventory_list_item, parent, false)
        return ProductViewHolder(v)
    }

    override fun getItemCount(): Int {
        return optionUnits.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ProductViewHolder) {
            // A String tag lets the click guard accept this row.
            holder.itemView.tag = position.toString()
            holder.itemView.isSelected = position == selectedItemPos
            val unitValue = optionUnits[position]
            holder.unitValueView.text = unitValue
            // The inventory label is hidden (INVISIBLE keeps its space) only for a non-empty
            // available value; it is shown for empty or unavailable values.
            holder.unitInvetoryView.visibility = if( !unitValue.isNullOrEmpty() && viewModel.isAvailable(unitValue)) View.INVISIBLE else View.VISIBLE

            holder.itemView.setOnClickListener {
                if (it.tag == null || it.tag !is String) return@setOnClickListener
                try {
                    // Sends an empty option name when no attribute is set, and exceptions from the
                    // view model are logged instead of propagating.
                    viewModel.productOptionVariantSelected(attribute?:"", holder.unitValueView.text.toString())
                } catch (e: Exception) {
                    Log.v("ProductLog", e.toString())
                }
            }
        }
    }

    class ProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val unitValueView: TextView = v.findViewById(R.id.unit_value)
        val unitInvetoryView: TextView = v.findViewById(R.id.unit_inventory)

    }

}
