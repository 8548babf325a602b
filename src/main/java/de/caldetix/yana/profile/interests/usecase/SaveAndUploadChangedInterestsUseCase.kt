/*
 * Uploads changed categories, then stores them locally, then reloads the news feed. The three
 * steps run in that order inside one Completable.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.Trigger
import io.reactivex.Completable
import javax.inject.Inject

class SaveAndUploadChangedInterestsUseCase @Inject constructor(
    private val articleUpdater: IArticleUpdater,
    private val categoryDataModel: ICategoryDataModel
    ) : ISaveAndUploadChangedInterestsUseCase {
    override operator fun invoke(changes: List<Category>): Completable {
        // An empty list completes at once, with no upload, save or reload.
        return if (changes.isEmpty()) {
            Completable.complete()
        } else {
            // toSingleDefault turns the finished upload into the same list so that saveAllOnce
            // receives it. An upload error skips both the save and the reload.
            categoryDataModel.uploadCategoriesUpdate(changes)
                .toSingleDefault(changes)
                .toObservable()
                .flatMapCompletable { categoryDataModel.saveAllOnce(it) }
                .andThen(Completable.fromAction {
                    articleUpdater.reloadMyNews(Trigger.CATEGORY_CHANGE)
                })
        }
    }
}
