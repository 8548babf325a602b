/*
 * Backs a settings list of category items, each shown with its title, a checkbox and, when
 * enabled, a reader score. Every view holder reports clicks and checkbox changes to one internal
 * listener, which passes them on to every listener in the registered set. Each subscription to
 * getChangedItem registers its own listener, which replaces the toggled item in categoryItems with
 * an updated copy and emits that copy. Unsubscribing removes the listener again. addAll replaces
 * the whole list and picks its change notifications by comparing the old and new sizes.
 */
package de.caldetix.yana.internal.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.ui.pojos.CategoryItem
import de.caldetix.yana.internal.ui.viewholders.CategoryViewHolder
import de.caldetix.yana.internal.utils.Preconditions
import java.util.Collections
import java.util.HashSet
import rx.Observable
import rx.Scheduler
import rx.subscriptions.Subscriptions

class CategoriesSettingsAdapter(
    private val itemLayout: Int,
    private val shouldShowReaderScore: Boolean,
    private val uiScheduler: Scheduler) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Backing list for the adapter; an index here is the adapter position of the same item.
     */
    internal val categoryItems = ArrayList<CategoryItem>(10)

    /**
     * A set, so registering the same listener twice still delivers each event to it once.
     */
    private val listeners = HashSet<OnCategoryClickedListener>(10)

    /**
     * The single listener handed to every view holder; it forwards each event to all currently
     * registered listeners.
     */
    private val onCategoryViewInteractionListener = object : OnCategoryClickedListener {
        override fun onCategoryClickedListener(position: Int) {
            listeners.forEach { it.onCategoryClickedListener(position) }
        }

        override fun onCategoryCheckedListener(position: Int, isChecked: Boolean) {
            listeners.forEach { it.onCategoryCheckedListener(position, isChecked) }
        }
    }

    /**
     * Emits a category item whenever its checked state was toggled.
     *
     * @return observable of the updated category items.
     */
    fun getChangedItem(): Observable<CategoryItem> {
        // Each subscriber gets its own listener, so several subscribers each receive every toggle.
        return Observable.create<CategoryItem> { subscriber ->
            if (!subscriber.isUnsubscribed) {
                val listener = object : OnCategoryClickedListener {
                    override fun onCategoryClickedListener(position: Int) {
                    }

                    override fun onCategoryCheckedListener(
                        position: Int,
                        isChecked: Boolean) {
                        // Events that arrive after the subscriber has unsubscribed are dropped
                        // here.
                        if (!subscriber.isUnsubscribed) {
                            emitToggledCheckedCategory(position, isChecked)
                        }
                    }

                    private fun emitToggledCheckedCategory(
                        position: Int,
                        isChecked: Boolean) {
                        // copy from old item
                        val updatedCategoryItem = getUpdatedCategoryItem(position, isChecked)
                        // The copy is stored before it is emitted, so later binds and getAll
                        // already show the new checked state. No change notification is sent, so
                        // the row is not rebound.
                        categoryItems[position] = updatedCategoryItem
                        subscriber.onNext(updatedCategoryItem)
                    }

                    private fun getUpdatedCategoryItem(
                        position: Int,
                        isChecked: Boolean): CategoryItem {
                        val oldItem = categoryItems[position]
                        // All fields are copied from the old item except the selection flag, which
                        // takes the new checkbox state.
                        return CategoryItem(oldItem.id,
                            oldItem.title,
                            isChecked,
                            oldItem.thumbnailUrl,
                            oldItem.info,
                            oldItem.weight)
                    }
                }

                addListener(listener)
                // Removing the listener on unsubscribe keeps the adapter from calling into a
                // finished subscriber.
                subscriber.add(Subscriptions.create { removeListener(listener) })
            }
        }.subscribeOn(uiScheduler)
    }

    /**
     * Gets all available source items
     *
     * @return all source items
     */
    fun getAll(): List<CategoryItem> {
        // A read-only view of the backing list rather than a snapshot, so later changes show
        // through it.
        return Collections.unmodifiableList(categoryItems)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): CategoryViewHolder {
        val preview = LayoutInflater.from(parent.context)
            .inflate(itemLayout, parent, false)

        preview.run {
            Preconditions.get(this)
            return CategoryViewHolder(this,
                                      onCategoryViewInteractionListener)
        }
    }

    /**
     * Sets list of [categories] that can be viewed
     *
     * @param categories collection providing categories
     */
    fun addAll(categories: Collection<CategoryItem>) {
        // Both sizes are read before the list is cleared, because the notifications below need the
        // old count.
        val oldSize = categoryItems.size
        val newSize = categories.size

        categoryItems.clear()
        categoryItems.addAll(categories)

        // Worked cases: old 5, new 3 marks positions 0 to 2 changed and removes 2 rows from
        // position 3. Old 3, new 5 marks 0 to 2 changed and inserts 2 rows at position 3. An empty
        // old list triggers a full refresh.
        if (oldSize == 0) {
            notifyDataSetChanged()
        } else if (oldSize == newSize) {
            notifyItemRangeChanged(0, newSize)
        } else if (oldSize > newSize) {
            notifyItemRangeChanged(0, newSize)
            notifyItemRangeRemoved(newSize, oldSize - newSize)
        } else {
            notifyItemRangeChanged(0, oldSize)
            notifyItemRangeInserted(oldSize, newSize - oldSize)
        }
    }

    /**
     * Adds the categories if does not exist otherwise updates it in the source.
     *
     * @param category The item to be added or updated.
     */
    fun add(category: CategoryItem) {
        // Finds the position of the first item with the same id, or -1 when none matches. A match
        // is replaced in place, and anything else is appended as a new row.
        val indexOfCategory = categoryItems
            .filter { it.id == category.id }
            .map(categoryItems::indexOf)
            .firstOrNull() ?: -1

        if (indexOfCategory >= 0) {
            categoryItems[indexOfCategory] = category
            notifyItemChanged(indexOfCategory)
        } else {
            categoryItems.add(category)
            notifyItemInserted(categoryItems.size - 1)
        }
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder, position: Int) {
        val item = categoryItems[position]

        holder.run {
            // Notification on the holder is switched off while the checkbox is set from the item
            // and switched back on once binding is done.
            setNotify(false)
            textView.text = item.title
            checkBox.isChecked = item.isSelected
            setReaderScore(readerScore, item)
            setNotify(true)
        }
    }

    private fun setReaderScore(view: TextView, item: CategoryItem) {
        if (shouldShowReaderScore) {
            view.text = getReaderScoreText(item)
        }
        // Visibility is set on every bind, so a recycled row always matches the adapter's setting.
        view.visibility = if (shouldShowReaderScore) View.VISIBLE else View.GONE
    }

    private fun getReaderScoreText(item: CategoryItem): String {
        // The weight is converted to an Int and multiplied by 100. A zero product shows the
        // escaped symbol; any other product is shown as that number followed by a percent sign.
        return when (item.weight.toInt() * 100) {
            0 -> "\u2718"
            else -> "${item.weight.toInt() * 100}%"
        }
    }

    override fun getItemCount(): Int = categoryItems.size

    internal fun addListener(listener: OnCategoryClickedListener) {
        listeners.add(listener)
    }

    internal fun removeListener(listener: OnCategoryClickedListener) {
        listeners.remove(listener)
    }
}
