package de.caldetix.yana.common.services.article;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.services.interfaces.IService;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.disposables.SerialDisposable;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Uploads the category selection. On success it announces the upload first and then asks My News
 * to refetch.
 */
public class CategoryRefinementOperation implements
        ICategoryRefinementTrigger, ICategoryRefinementProgress, IService {

    /**
     * PublishSubject has no replay, so subscribers only see uploads that finish after they
     * subscribe.
     */
    private final PublishSubject<Unit> mCategoriesUploadedSubject = PublishSubject.create();
    private final SerialDisposable mUploadSubscription = new SerialDisposable();
    private final ICategoryDataModel mCategoryDataModel;
    private final IMyNewsArticleService mMyNewsArticleService;

    public CategoryRefinementOperation(final IMyNewsArticleService myNewsArticles,
                                       final ICategoryDataModel categoryDataModel) {
        mMyNewsArticleService = Preconditions.get(myNewsArticles);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
    }

    @Override
    public void apply() {
        // SerialDisposable disposes any upload still running when apply() is called again,
        // so only the latest upload can notify. A failed upload is only logged: nothing is emitted
        // and no fetch starts.
        mUploadSubscription.set(
                mCategoryDataModel.uploadCategories().subscribe(
                        () -> {
                            notifyCategoriesUploaded();
                            fetchArticlesWhenCategorySelectionChanged();
                        }, e -> Timber.e(e, "Unable to update categories")));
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
    public void initialise() {
        // nothing to initialise
    }

    @Override
    public void dispose() {
        // After this, SerialDisposable disposes anything set later, so further apply() calls
        // have no effect.
        mUploadSubscription.dispose();
    }
}
