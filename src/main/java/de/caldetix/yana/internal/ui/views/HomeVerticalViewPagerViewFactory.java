/*
 * Builds HomeVerticalViewPager views. The caller supplies the context and attributes, and three
 * stored providers supply the view model, scheduler provider and page transformer. Each create
 * call asks every provider for a value again, so each view gets whatever the provider gives at
 * that moment. createView and createHomeVerticalViewPager both lead to the two-argument create.
 * Every argument is checked for null, and a null one throws with its position in the error
 * message.
 */
package de.caldetix.yana.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.HomeViewPagerViewModel;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeVerticalViewPagerViewFactory {

    private final Provider<HomeViewPagerViewModel> viewModelProvider;

    private final Provider<ISchedulerProvider> schedulersProvider;

    private final Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider;

    /**
     * Returns the pager typed only as View, for callers that build views from a context and
     * attribute set.
     */
    public View createView(final Context context,
                           final AttributeSet attributeSet) {
        return createHomeVerticalViewPager(context, attributeSet);
    }

    @Inject
    public HomeVerticalViewPagerViewFactory(
            final Provider<HomeViewPagerViewModel> viewModelProvider,
            final Provider<ISchedulerProvider> schedulersProvider,
            final Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider) {
        // The indices 1 to 3 match the constructor's parameter order, so a null page transformer
        // provider reports index 3.
        this.viewModelProvider = checkNotNull(viewModelProvider, 1);
        this.schedulersProvider = checkNotNull(schedulersProvider, 2);
        this.pageTransformerProvider = checkNotNull(pageTransformerProvider, 3);
    }

    /**
     * Index 3 is skipped in the checks because defStyle is a primitive int and cannot be null. A
     * null scheduler here therefore reports index 5, not 4.
     */
    public HomeVerticalViewPager create(Context context, AttributeSet set, int defStyle) {
        return new HomeVerticalViewPager(
                checkNotNull(context, 1),
                checkNotNull(set, 2),
                defStyle,
                checkNotNull(viewModelProvider.get(), 4),
                checkNotNull(schedulersProvider.get(), 5),
                checkNotNull(pageTransformerProvider.get(), 6));
    }

    /**
     * Without defStyle the indices close up. For example, a null value from schedulersProvider
     * reports "Argument index: 4".
     */
    public HomeVerticalViewPager create(Context context, AttributeSet set) {
        return new HomeVerticalViewPager(
                checkNotNull(context, 1),
                checkNotNull(set, 2),
                checkNotNull(viewModelProvider.get(), 3),
                checkNotNull(schedulersProvider.get(), 4),
                checkNotNull(pageTransformerProvider.get(), 5));
    }

    /**
     * Just forwards to the two-argument create, so both paths get the same null checks.
     */
    public HomeVerticalViewPager createHomeVerticalViewPager(Context context, AttributeSet set) {
        return create(context, set);
    }

    /**
     * Returns the reference unchanged when it is not null, so it can be used inline inside
     * constructor calls.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
