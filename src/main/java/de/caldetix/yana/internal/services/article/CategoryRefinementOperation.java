/*
 * Uploads category choices through the category data model. Only after the upload completes does
 * it emit a Unit to listeners and ask the My News service to refetch with the category-change
 * trigger. A single SerialSubscription holds the upload in flight, so apply() replaces any earlier
 * upload and dispose() cancels it. A failed upload is only logged; it neither emits nor triggers a
 * refetch.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.services.interfaces.IService;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

/**
 * Class which is responsible for
 * - Upload category decisions
 * - Trigger a re-fetch of the MyNews feed when category decisions have been synced
 * - Notify interested parties when sync is complete
 */
public class CategoryRefinementOperation implements ICategoryRefinementTrigger,
        ICategoryRefinementProgress, IService {
    private final IMyNewsArticleService mMyNewsArticleService;
    private final ICategoryDataModel mCategoryDataModel;

    /**
     * A PublishSubject delivers only to subscribers present at emission time. A subscriber that
     * arrives after an upload has finished does not see that earlier event.
     */
    private final PublishSubject<Unit> mCategoriesUploadedSubject = PublishSubject.create();

    /**
     * Setting a new subscription unsubscribes the previous one, so two quick apply() calls cancel
     * the first upload and only the second can notify and refetch.
     */
    private final SerialSubscription mUploadSubscription = new SerialSubscription();

    public CategoryRefinementOperation(final IMyNewsArticleService service, final ICategoryDataModel model) {
        mMyNewsArticleService = Preconditions.get(service);
        mCategoryDataModel = Preconditions.get(model);
    }

    @Override
    public void apply() {
        // Listeners are notified before the refetch is requested. The error callback keeps a
        // failed upload from reaching either step.
        mUploadSubscription.set(mCategoryDataModel.uploadCategories().subscribe(
                () -> {
                    notifyCategoriesUploaded();
                    fetchArticlesWhenCategorySelectionChanged();
                },
                throwable -> Timber.e(throwable, "Unable to update categories")
        ));
    }

    @Override
    public void initialise() {
        //no need to initialise this class
    }

    @Override
    public Observable<Unit> getCategoriesUploadedStream() {
        return mCategoriesUploadedSubject.asObservable();
    }

    private void notifyCategoriesUploaded() {
        mCategoriesUploadedSubject.onNext(Unit.DEFAULT);
    }

    private void fetchArticlesWhenCategorySelectionChanged() {
        mMyNewsArticleService.fetchArticles(Trigger.CATEGORY_CHANGE);
    }

    @Override
    public void dispose() {
        // Once unsubscribed, the SerialSubscription also cancels anything set on it later, so an
        // apply() after dispose() has its subscription cancelled at once.
        mUploadSubscription.unsubscribe();
    }
}
