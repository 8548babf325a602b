/*
 * Wraps one fixed view as a view holder binder: binding ignores the item and tells the view to
 * bind itself, and recycling disposes the view.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.view.View;

import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;

public final class ConstantViewHolderBinder<T, V extends View> implements IViewHolderBinder<T> {

	private final V mView;

	public ConstantViewHolderBinder(final V view) {
		Preconditions.get(view);
		mView = view;
	}

	@Override
	public View getView() {
		return mView;
	}

	/**
	 * The view must implement IBinder, and for recycle IDisposable, or the casts throw
	 * ClassCastException.
	 */
	@Override
	public void bind(final T displayable) {
		((IBinder) mView).bind();
	}

	@Override
	public void recycle() {
		((IDisposable) mView).dispose();
	}
}
