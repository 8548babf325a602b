/*
 * A LinearLayout that turns window attach, detach and visibility callbacks into a binding
 * lifecycle by forwarding them through ViewEvents to an ILifecycleBindableView. Subclasses
 * override onBind to subscribe and getViewModel to supply their model, and dispose ends the
 * lifecycle with the same onDestroy call that a detach makes.
 */
package de.caldetix.yana.viewmodel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.caldetix.yana.android.utils.helpers.Preconditions;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.viewmodel.EmptyViewModel;
import de.caldetix.yana.viewmodel.IViewModel;

import rx.subscriptions.CompositeSubscription;

/**
 * bindable linear layout
 */
public class BindableLinearLayout extends LinearLayout implements IDisposable {

    /**
     * Its two hooks call back into this layout, so subclasses override only onBind and
     * getViewModel.
     */
    private final ILifecycleBindableView mBindableView = new LifecycleBindable() {

        @Override
        public void onBindBinder(final CompositeSubscription subscriptions) {
            // The UI-thread assertion runs before any subclass subscription is made.
            Preconditions.assertUiThread();
            BindableLinearLayout.this.onBind(subscriptions);
        }

        @Override
        public IViewModel getBinderViewModel() {
            return BindableLinearLayout.this.getViewModel();
        }
    };

    /**
     * This must come after mBindableView, because field initializers run in source order and an
     * earlier position would pass null here.
     */
    private final IViewEvents mViewEvents = new ViewEvents(mBindableView);

    public BindableLinearLayout(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach is forwarded before the superclass runs, while the view is still attached; attach
        // below is forwarded only after the superclass, the mirror order.
        mViewEvents.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mViewEvents.onAttachedToWindow();
    }

    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both visibility callbacks reach the same check in ViewEvents, so either one reporting
        // VISIBLE resumes binding and any other value pauses it.
        mViewEvents.onVisibilityChanged(visibility);
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mViewEvents.onWindowVisibilityChanged(visibility);
    }

    /**
     * This method will be called on a bind state
     * @param subscriptions {@link CompositeSubscription} Subscriptions which will be disposed.
     */
    protected void onBind(final CompositeSubscription subscriptions) {
        // It should be overridden manually.
    }

    /**
     * Returns viewModel for view
     * @return {@link IViewModel} Current viewModel
     */
    protected IViewModel getViewModel() {
        return new EmptyViewModel();
    }

    /**
     * The viewModel will be cleared from the memory
     */
    @Override
    public void dispose() {
        mBindableView.onDestroy();
    }
}
