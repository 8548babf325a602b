package de.caldetix.yana.viewmodel.views;

import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.viewmodel.IViewModel;

import rx.subscriptions.CompositeSubscription;

/**
 * Binds a view model to a lifecycle: the view model follows its data store from creation to
 * destruction, and the bindings of onBindBinder live from resume to pause.
 */
public abstract class LifecycleBindable implements ILifecycleBindableView {

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * The view model whose data store the lifecycle follows.
     */
    public abstract IViewModel getBinderViewModel();

    /**
     * Subscribes the bindings; they are unsubscribed on pause.
     */
    public abstract void onBindBinder(final CompositeSubscription subscriptions);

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
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
        onBindBinder(mSubscriptions);
    }

    @Override
    public void onPause() {
        mSubscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        mSubscriptions.clear();
    }

    @Override
    public void onDestroy() {
        mSubscriptions.unsubscribe();
        getBinderViewModel().unsubscribeFromDataStore();
    }

    @Override
    public IBundle onSaveInstanceState() {
        return getBinderViewModel().getCurrentState();
    }
}
