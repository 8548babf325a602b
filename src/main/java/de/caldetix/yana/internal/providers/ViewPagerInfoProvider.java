/*
 * Keeps the current view pager contents as a stream. setViewPagerInfo reduces the displayed items
 * to their types, pairs them with the selected position, and publishes a ViewPagerInfo through an
 * RxProxy. getViewPagerInfoStream exposes that proxy on the computation scheduler.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoSetter;
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;

import ix.Ix;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public final class ViewPagerInfoProvider
    implements IViewPagerInfoSetter, IViewPagerInfoProvider{

    private final ISchedulerProvider mSchedulerProvider;
    /**
     * The setter and the getter share this one proxy; it is the only link between the two
     * interfaces the class implements.
     */
    private final IRxProxy<ViewPagerInfo> mViewPagerInfoStream = RxProxy.create();

    @Inject
    public ViewPagerInfoProvider(final ISchedulerProvider schedulerProvider){
        mSchedulerProvider = get(schedulerProvider);
    }

    @Override
    public Observable<ViewPagerInfo> getViewPagerInfoStream(){
        return mViewPagerInfoStream
                .asObservable(mSchedulerProvider.computation());
    }

    @Override
    public void setViewPagerInfo(final Collection<Displayable> items, final int position){

        Timber.d("Set new items to View Pager %d and position %d.", items.size(), position);

        // Only the item types and the position are published, not the items themselves; for
        // example, three items and position 1 give a three-entry type list and 1.
        mViewPagerInfoStream
                .publish(ViewPagerInfo
                    .create(getTypes(get(items)), position));
    }

    private static List<Displayable.Type> getTypes(final Collection<Displayable> items){
        // One type per item, in the collection's iteration order; an empty collection gives an
        // empty list.
        return Ix
                .from(items)
                .map(Displayable::type)
                .toList();
    }
}
