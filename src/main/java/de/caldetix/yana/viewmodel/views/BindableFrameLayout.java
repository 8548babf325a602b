package de.caldetix.yana.viewmodel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.viewmodel.EmptyViewModel;
import de.caldetix.yana.viewmodel.IViewModel;

import rx.subscriptions.CompositeSubscription;

/**
 * bindable frame layout for binders
 */
public class BindableFrameLayout extends FrameLayout implements IDisposable {

    /**
     * dispose() calls clear(), not unsubscribe(), so this composite can still accept subscriptions
     * afterwards.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public BindableFrameLayout(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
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
        mSubscriptions.clear();
        // Subscriptions are dropped before the view model. Unless a subclass overrides
        // getViewModel(), this disposes only a fresh EmptyViewModel.
        getViewModel().dispose();
    }
}
