package de.caldetix.yana.viewmodel;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

/**
 * Base class for view models embedded in another view model.
 */
public abstract class EmbeddedViewModel extends AbstractViewModel {
	/**
	 * Always built with no embedded models of its own, so nesting stops at one level.
	 */
	protected EmbeddedViewModel(final ISchedulerProvider schedulers,
								final boolean isAsynchronous) {
		super(schedulers, isAsynchronous);
	}
}
