/*
 * Holds the current category upload status as a stream of optional failures. Writers publish an
 * Option through setCategoryUploadStatus, and readers observe the same proxy through
 * getCategoryUploadStatusStream on the computation scheduler.
 */
package de.caldetix.yana.internal.services.category;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * As a singleton, the setter side and the reader side share one instance, and therefore one proxy.
 */
@Singleton
public final class CategoryUploadStatusProvider implements ICategoryUploadStatusProvider,
                                                           ICategoryUploadStatusSetter {

    /**
     * The single channel between both interfaces: whatever setCategoryUploadStatus publishes is
     * what getCategoryUploadStatusStream subscribers receive.
     */
    private final IRxProxy<Option<CategoryUploadFailure>> mUploadStatusCacheProxy = RxCacheProxy.create();
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public CategoryUploadStatusProvider(@NonNull final ISchedulerProvider schedulerProvider) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public Observable<Option<CategoryUploadFailure>> getCategoryUploadStatusStream() {
        return mUploadStatusCacheProxy.asObservable(mSchedulerProvider.computation());
    }

    @Override
    public void setCategoryUploadStatus(@NonNull final Option<CategoryUploadFailure> options) {
        mUploadStatusCacheProxy.publish(Preconditions.get(options));
    }
}
