/*
 * Exposes ViewPagerInfo values as an RxJava Observable for subscribers.
 */
package de.caldetix.yana.common.providers.interfaces;

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;

import rx.Observable;

public interface IViewPagerInfoProvider {
    Observable<ViewPagerInfo> getViewPagerInfoStream();
}
