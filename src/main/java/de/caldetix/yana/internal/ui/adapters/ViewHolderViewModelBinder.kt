package de.caldetix.yana.internal.ui.adapters

import android.view.View
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.utils.AtomicOption
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.viewmodel.AbstractViewModel

/**
 * Binds the view holder to a view and the data. The mapper function will be
 * called to map the current data to the view model which is passed to the View.
 * Manages the created view models internally so that old view models
 * can be disposed on rebinding and on recycling.
 */
class ViewHolderViewModelBinder<in DATA, VM, V>(
    override val view: V,
    private val mapper: (DATA) -> VM
) : IViewHolderBinder<DATA> where VM : AbstractViewModel,
                                  V : View,
                                  V : IBindableView<VM> {

    private val viewModel = AtomicOption<VM>()

    override fun bind(data: DATA) {
        val model = mapper(data)
        // The new model is stored before the previous one is disposed, so each old model is
        // disposed once on rebinding.
        viewModel.getAndSet(Option.ofObj(model))
            .ifSome { it.dispose() }
        view.bind(model)
    }

    override fun recycle() {
        // Clearing to none means a later bind or recycle finds nothing left to dispose, so no
        // model is disposed twice.
        viewModel.getAndSet(Option.none())
            .ifSome { it.dispose() }
        view.dispose()
    }
}
