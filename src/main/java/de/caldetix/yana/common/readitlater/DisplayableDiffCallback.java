package de.caldetix.yana.common.readitlater;

import androidx.recyclerview.widget.DiffUtil;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.List;

/**
 * Identity is decided by id() equality and content by full equals() on Displayable.
 */
public final class DisplayableDiffCallback extends DiffUtil.Callback {

	private final List<Displayable> mOldList;
	private final List<Displayable> mNewList;

	public DisplayableDiffCallback(final List<Displayable> oldList,
								   final List<Displayable> newList) {
		mOldList = Preconditions.get(oldList);
		mNewList = Preconditions.get(newList);
	}

	@Override
	public int getOldListSize() {
		return mOldList.size();
	}

	@Override
	public int getNewListSize() {
		return mNewList.size();
	}

	/**
	 * Called by the DiffUtil to decide whether two object represent the same Item.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list
	 * @return True if the two items represent the same object or false if they are different.
	 */
	@Override
	public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
		// id() on the new item must not be null, because equals is called on it. Items with equal
		// ids count as the same item, possibly moved or changed.
		return mNewList.get(newItemPosition).id().equals(mOldList.get(oldItemPosition).id());
	}

	/**
	 * Called by the DiffUtil when it wants to check whether two items have the same data.
	 * DiffUtil uses this information to detect if the contents of an item has changed.
	 * DiffUtil uses this method to check equality instead of {@link Object#equals(Object)}
	 * so that you can change its behavior depending on your UI.
	 * For example, if you are using DiffUtil with a
	 * {@link androidx.recyclerview.widget.RecyclerView.Adapter RecyclerView.Adapter}, you should
	 * return whether the items' visual representations are the same.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list which replaces the
	 *                        oldItem
	 * @return True if the contents of the items are the same or false if they are different.
	 */
	@Override
	public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
		// Depends on Displayable.equals covering every visible field. A field left out of equals
		// will not trigger a rebind when it changes.
		return mNewList.get(newItemPosition).equals(mOldList.get(oldItemPosition));
	}

	@Override
	public Object getChangePayload(final int oldItemPosition, final int newItemPosition) {
		// Keeping the default payload means changed items are rebound in full rather than
		// partially.
		return super.getChangePayload(oldItemPosition, newItemPosition);
	}

}
