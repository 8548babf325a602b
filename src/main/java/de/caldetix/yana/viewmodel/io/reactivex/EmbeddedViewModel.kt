/*
 * Base for nested view models: subscribes on the immediate scheduler and holds no nested models
 * itself.
 */
package de.caldetix.yana.viewmodel.io.reactivex

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

abstract class EmbeddedViewModel protected constructor(schedulers: ISchedulers) :
    AbstractViewModel(schedulers = schedulers, isAsynchronous = false, embeddedViewModels = emptySet())
