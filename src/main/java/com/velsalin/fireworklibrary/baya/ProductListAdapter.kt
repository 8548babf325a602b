/*
 * Shows products in a RecyclerView, one row per product, with its name, a formatted price, its
 * first image and a sold-out state. ListAdapter compares each submitted list with
 * ProductDiffCallback. onBindViewHolder fills a ProductViewHolder, and a click passes the row's
 * current adapter position to the listener. Images load through Glide bound to the given fragment,
 * so each request follows that fragment's lifecycle.
 */
package com.velsalin.fireworklibrary.baya

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.utils.Util
import com.velsalin.fireworklibrary.views.OnItemClickedListener

/**
 * The fragment is used only as the Glide context. The listener receives adapter positions, not
 * Product objects.
 */
class ProductListAdapter(
    private val fragment: Fragment,
    private val onItemClickedListener: OnItemClickedListener
) : ListAdapter<Product, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    /**
     * Every row uses the same layout and holder type whatever the viewType. Inflating with
     * attachToRoot false leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fw_product_list_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        val product = getItem(position)
        if (holder is ProductViewHolder) {
            // The row's position is stored as a string tag; the click reports the holder's current
            // adapter position.
            holder.itemView.tag = position.toString()
            // The listener is set again on every bind. It reads holder.adapterPosition at click
            // time rather than the bound position, so a row that moved after binding still reports
            // where it is now.
            holder.itemView.setOnClickListener {
                if (it.tag != null && it.tag is String) {
                    try {
                        // Any error here is logged and the click is dropped.
                        val position = holder.adapterPosition
                        // NO_POSITION is returned while the holder is removed or the adapter is
                        // being recalculated, so such clicks report nothing.
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClickedListener.onItemClicked(position)
                        }
                    } catch (e: Exception) {
                        Log.v("ProductLog", e.toString())
                    }
                }
            }
            holder.captionView.text = product.name
            holder.priceView.text = getPrice(product)
            // Only the first image is shown. With no images, setImage still runs, so the recycled
            // ImageView gets a new request that replaces the earlier row's image.
            if (product.images.isNotEmpty()) {
                setImage(
                    holder.imageView,
                    product.images[0].imageUrl.orEmpty()
                )
            } else {
                setImage(
                    holder.imageView,
                    ""
                )
            }
            // An unavailable product gets half-opacity text, a disabled row that takes no clicks
            // and a visible sold-out view. All four values are set on every bind because rows are
            // recycled.
            holder.captionView.alpha = if (product.available) 1.0f else 0.5f
            holder.priceView.alpha = if (product.available) 1.0f else 0.5f
            holder.itemView.isEnabled = product.available
            holder.availabilityView.visibility = if (product.available) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns the price of the first usable unit. A non-null priceLiteral is returned as it is;
     * otherwise price and currencyCode go to Util, and the plain double string is used if the
     * formatter returns null. Units missing a price or a currency are skipped, and if no unit is
     * usable the result is empty. For example, units [no price, 5 with USD] give the formatted 5
     * USD.
     */
    private fun getPrice(product: Product): String {
        for (productUnit in product.productUnits) {
            if (productUnit.priceLiteral == null) {
                val price = productUnit.price ?: continue
                val priceStr =
                    Util.getPriceLocaleFormatter(price.toDouble(), productUnit.currencyCode ?: continue)
                return priceStr ?: price.toDouble().toString()
            } else {
                return productUnit.priceLiteral!!
            }
        }
        return ""
    }

    /**
     * Each load is center-cropped and shows the dummy product drawable until the image arrives.
     */
    private fun setImage(view: ImageView, url: String) {
        Glide.with(fragment)
            .load(url)
            .transform(CenterCrop())
            .placeholder(R.drawable.fw_ic_dummy_product)
            .into(view)
    }

    /**
     * A change of id or of availability counts as a different item, so DiffUtil removes and
     * inserts the row instead of updating it in place. Otherwise the row is rebound whenever
     * oldItem != newItem.
     */
    class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id && oldItem.available == newItem.available
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The row's views are looked up once per holder, so binds skip searching the view hierarchy.
     * clipToOutline clips the image to its view's outline shape.
     */
    class ProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val captionView: TextView = v.findViewById(R.id.product_name)
        val imageView: ImageView = v.findViewById<ImageView>(R.id.product_image).apply {
            clipToOutline = true
        }
        val availabilityView = v.findViewById<TextView>(R.id.sold_out)
        val priceView: TextView = v.findViewById(R.id.price)
    }
}
