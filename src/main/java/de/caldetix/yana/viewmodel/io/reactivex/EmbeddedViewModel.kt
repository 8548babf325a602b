package de.caldetix.yana.viewmodel.io.reactivex

/**
 * Its subscribe(disposable) is called by the owning AbstractViewModel on that model's worker.
 */
abstract class EmbeddedViewModel protected constructor() :
    AbstractViewModel(schedulers = null!!, isAsynchronous = false, embeddedViewModels = null!!)
