/*
 * Shows a heterogeneous list in a RecyclerView by mapping each item's runtime class to a view
 * factory. addViewFactory registers one factory per class, and the view type is that factory's
 * index in viewFactories. getItemViewType looks up an item's exact class to find its type.
 * onCreateViewHolder calls the factory at that index, and onBindViewHolder passes the item and its
 * position to the built view. Attach and detach callbacks go on to the bindable view, which is
 * disposed when its holder is recycled or fails to recycle.
 */
package de.caldetix.yana.recyclerview

import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.recyclerview.util.setPosition

open class FactoryViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both collections must stay public because the public inline addViewFactory reads them, and
     * they grow together so a type id always equals its factory's index.
     */
    val viewFactories : MutableList<(() -> IBindableView<*>)> = arrayListOf()
    val viewTypes = ArrayMap<Class<out Any>, Int>()
    protected var recyclerView : RecyclerView? = null
    protected var allItems : List<Any> = emptyList()

    /**
     * A second registration for a class already present is ignored, so the first factory is kept.
     * The new id is the map size before insertion: the first class gets 0 and the second gets 1,
     * matching their list indices.
     */
    inline fun <reified T : Any> addViewFactory(noinline viewFactory: () -> IBindableView<T>) {
        if (viewTypes.containsKey(T::class.java)) {
            return
        }
        viewFactories.add(viewFactory)
        viewTypes.put(T::class.java, viewTypes.size)
    }

    open fun setItems(items: List<Any>, force: Boolean = false) {
        allItems = items
        notifyDataSetChanged()
    }

    val items : List<Any> get() = allItems

    override fun getItemCount() : Int {
        return allItems.size
    }

    /**
     * The lookup uses the exact javaClass, so a subclass of a registered type is not found. It
     * throws with the position, the class and the known types.
     */
    override fun getItemViewType(i : Int) : Int {
        val number = viewTypes[allItems[i].javaClass]
        return number ?: throw IllegalArgumentException("For position " + i
                + " and type " + allItems[i].javaClass
                + " available types: " + viewTypes)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.bindViewHolder<Any>(holder, allItems[position], position)
    }

    /**
     * The type i comes from getItemViewType, so it is a valid index into viewFactories.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int) : RecyclerView.ViewHolder {
        val bindableView = viewFactories[i]()
        return FactoryViewAdapter.BoundViewHolder(bindableView, bindableView.view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as BoundViewHolder<*>).bindableView.dispose()
    }

    /**
     * Returning true lets RecyclerView recycle the holder anyway, once its view is disposed.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) : Boolean {
        (holder as BoundViewHolder<*>).bindableView.dispose()
        return true
    }

    /**
     * The cast is unchecked, and T is erased, so binding with Any reaches the factory's typed
     * bind.
     */
    private fun <T> bindViewHolder(viewHolder: RecyclerView.ViewHolder, item: T, position: Int) {
        val bindableView = (viewHolder as BoundViewHolder<T>).bindableView
        bindableView.bind(item)
        bindableView.setPosition(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as BoundViewHolder<*>).bindableView.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as BoundViewHolder<*>).bindableView.onViewDetachedFromWindow()
    }

    class BoundViewHolder<T>(val bindableView: IBindableView<T>, view: View) : RecyclerView.ViewHolder(view)
}
