/*
 * Forwards over-scroll and drag events from a nested vertical view pager to the home navigation
 * interactor, which moves the parent pager. Each callback maps one-to-one onto an interactor call,
 * and no state is kept here, so drag start, scroll amounts and drag end reach the parent just as
 * the child reports them.
 */
package de.caldetix.yana.internal.ui.viewpager;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

import javax.inject.Inject;

public final class ChildViewPagerOverScrollCallback implements NativeVerticalViewPager.OverScrollCallback {
    private final IHomeNavigationInteractor mHomeNavigationProvider;

    @Inject
    public ChildViewPagerOverScrollCallback(final IHomeNavigationInteractor homeNavigationProvider) {
        mHomeNavigationProvider = homeNavigationProvider;
    }

    /**
     * Scrolls the parent view pager.
     */
    @Override
    public void onOverScroll(final float dy) {
        // dy is passed through unchanged, with no scaling or clamping.
        mHomeNavigationProvider.scrollParentBy(dy);
    }

    /**
     * Begins to drag the parent view pager.
     */
    @Override
    public void beginDrag() {
        mHomeNavigationProvider.beginParentViewPagerDrag();
    }

    /**
     * Ends to drag the parent view pager.
     */
    @Override
    public void endDrag() {
        mHomeNavigationProvider.endParentViewPagerDrag();
    }
}
