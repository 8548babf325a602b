/*
 * Pairs a RecyclerView.ViewHolder with the binder that supplies its item view, so adapters can
 * reach that binder later.
 */
package de.caldetix.yana.internal.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.internal.utils.Preconditions;

/**
 * A ViewHolder that is bound to a IViewHolderBinder.
 */
public final class BoundViewHolder<T> extends RecyclerView.ViewHolder {
    private final IViewHolderBinder<T> mViewHolderBinder;

    public BoundViewHolder(final IViewHolderBinder<T> viewHolderBinder) {
        // getView() runs before the null check below, so a null binder fails here with a
        // NullPointerException.
        super(viewHolderBinder.getView());
        mViewHolderBinder = Preconditions.get(viewHolderBinder);
    }

    public IViewHolderBinder<T> getViewHolderBinder() {
        return mViewHolderBinder;
    }
}
