/*
 * Exposes view pager state as an Observable of ViewPagerInfo values.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;

import rx.Observable;

public interface IViewPagerInfoProvider {
    Observable<ViewPagerInfo> getViewPagerInfoStream();
}
