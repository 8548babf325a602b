package de.caldetix.yana.viewmodel.views;

import android.content.Context;

import androidx.cardview.widget.CardView;

import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.viewmodel.EmptyViewModel;
import de.caldetix.yana.viewmodel.IViewModel;

import rx.subscriptions.CompositeSubscription;

/**
 * bindable card layout; subclasses start their bindings with subscribe() and end them with dispose()
 */
public class BindableCardLayout extends CardView implements IDisposable {

    /**
     * Routes lifecycle binding to this view's onBind() and getViewModel().
     */
    private final ILifecycleBindableView mBindableView = new LifecycleBindable() {

        @Override
        public void onBindBinder(final CompositeSubscription subscriptions) {
            BindableCardLayout.this.onBind(subscriptions);
        }

        @Override
        public IViewModel getBinderViewModel() {
            return BindableCardLayout.this.getViewModel();
        }
    };

    public BindableCardLayout(final Context context) {
        super(context);
    }

    /**
     * Subscribes the view model to its data store and binds this view.
     */
    protected void subscribe() {
        mBindableView.onCreated();
        mBindableView.onResume();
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
