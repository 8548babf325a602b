package de.caldetix.yana.internal.ui.adapters

import android.view.View
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.recyclerview.IBindableView

/**
 * Binds the view holder to a view and the data. The mapper function will be
 * called to map the current data to the to be displayed data.
 */
class ViewHolderBinder<DATA, MAPPED_DATA, VB>(
    private val view: VB,
    private val mapper: (DATA) -> MAPPED_DATA
) : IViewHolderBinder<DATA> where VB : View,
                                  VB : IBindableView<MAPPED_DATA> {
    /**
     * The mapper runs on every bind; this binder keeps no mapped result, so recycle only disposes
     * the view.
     */
    override fun getView(): View = view

    override fun bind(data: DATA) = view.bind(mapper(data))
    override fun recycle() = view.dispose()
}
