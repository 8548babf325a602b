/*
 * Publishes the latest category upload status, an optional upload failure, to any number of
 * observers. One shared instance acts as both the setter and the provider, so values passed to
 * setCategoryUploadStatus reach every stream obtained from getCategoryUploadStatusStream. A
 * behavior subject caches the newest value and replays it to each new subscriber, and the stream
 * is exposed as an RxJava 1 Observable.
 */
package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.providers.interfaces.ICategoryUploadStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.categories.CategoryUploadFailure;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public final class CategoryUploadStatusProvider implements ICategoryUploadStatusProvider,
                                                           ICategoryUploadStatusSetter {
    
    /**
     * Holds only the most recent status. Until the first set call it holds nothing, so subscribers
     * get no item until then.
     */
    private final BehaviorSubject<Option<CategoryUploadFailure>>
            mUploadStatusCacheProxy = BehaviorSubject.create();
    
    private final ISchedulers mSchedulerProvider;
    
    @Inject
    public CategoryUploadStatusProvider(final ISchedulers ntkSchedulerProvider) {
        mSchedulerProvider = Preconditions.get(ntkSchedulerProvider);
    }
    
    @Override
    public Observable<Option<CategoryUploadFailure>> getCategoryUploadStatusStream() {
        // Observers receive statuses on the computation scheduler of the constructor's schedulers.
        return RxJavaInterop.toV1Observable(
                mUploadStatusCacheProxy.observeOn(mSchedulerProvider.getComputation()),
                BackpressureStrategy.LATEST);
    }

    /**
     * Sets the current CategoryUpload
     *
     * @param categoryUploadFailure the optional CategoryUploadFailure
     */
    @Override
    public void setCategoryUploadStatus(
            final Option<CategoryUploadFailure> categoryUploadFailure) {
        // Replaces the cached status and pushes it to all current subscribers.
        mUploadStatusCacheProxy.onNext(Preconditions.get(categoryUploadFailure));
    }
}
