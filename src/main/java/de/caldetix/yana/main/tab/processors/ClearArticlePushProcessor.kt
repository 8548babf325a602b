package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.main.tab.HomeNavigationTabResumeIntention
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Clears the pushed article id when the home tab is resumed,
 * unless the integrated push page is enabled.
 */
class ClearArticlePushProcessor @Inject constructor(
    private val articlePushRepository: IArticlePushRepository,
    private val remoteConfigService: IRemoteConfigService
) : IProcessor<HomeTabContainerResult> {
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<HomeTabContainerResult> {

        // The result stream never emits; resumes only trigger the clearing, and the stream
        // completes when the intentions do.
        return intentions.ofType(HomeNavigationTabResumeIntention::class.java)
            .flatMapCompletable { intention ->
                Completable.fromAction { setArticlePushNull() }
            }.toObservable()
    }

    private fun setArticlePushNull() {
        // The flag is read on every resume, so a changed config takes effect on the next one. The
        // empty check skips a redundant write.
        if(!remoteConfigService.integratedPushPageEnabled.asConstant() &&
            articlePushRepository.articleId != "") {
            articlePushRepository.articleId = ""
        }
    }
}
