package de.caldetix.yana.viewmodel.views;

import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.viewmodel.IViewModel;

import rx.subscriptions.CompositeSubscription;

/**
 * Drives a view model through a host's lifecycle: created subscribes it to its data (from a saved
 * state when there is one), resume binds the host with fresh subscriptions, pause drops them,
 * destroy unsubscribes and disposes the view model.
 */
public abstract class LifecycleBindable implements ILifecycleBindableView {

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract void onBindBinder(CompositeSubscription subscriptions);

    public abstract IViewModel getBinderViewModel();

    @Override
    public void onCreated() {
        getBinderViewModel().subscribeToDataStore();
    }

    @Override
    public void onCreated(final IBundle state) {
        getBinderViewModel().subscribeToDataStore(state);
    }

    @Override
    public void onResume() {
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
        onBindBinder(subscriptions);
    }

    @Override
    public void onPause() {
        subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        final IViewModel viewModel = getBinderViewModel();
        viewModel.unsubscribeFromDataStore();
        viewModel.dispose();
    }

    @Override
    public IBundle onSaveInstanceState() {
        return getBinderViewModel().getCurrentState();
    }
}
