/*
 * Cancels queued RIL work. It loads the notification config, gathers work infos under two tags,
 * and lets a use case decide which ids to cancel. Each emitted id is cancelled on its own. invoke
 * subscribes at once and returns the Disposable, and failures are only logged.
 */
package de.caldetix.yana.internal.jobs

import de.caldetix.yana.common.readitlater.IGetRilNotificationConfigUseCase
import de.caldetix.yana.common.readitlater.IGetWorkInfoIdsForCancelUseCase
import de.caldetix.yana.common.utils.kotlin.toMaybe
import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.entity.WorkInfoModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class RilCancelWorkInitializer @Inject constructor(
    private val workQueueManager: IWorkQueueManager,
    private val getRilNotificationConfigUseCase: IGetRilNotificationConfigUseCase,
    private val getWorkInfoIdsForCancelUseCase: IGetWorkInfoIdsForCancelUseCase,
) : IWorkInitializer {

    /**
     * getWorkInfo() is called inside the lambda, so each config emission gets a fresh lookup. Each
     * id that the use case emits is cancelled separately.
     */
    override fun invoke(): Disposable =
        getRilNotificationConfigUseCase.invoke()
            .flatMap { timeConfigs ->
                getWorkInfoIdsForCancelUseCase.invoke(timeConfigs, getWorkInfo())
            }.subscribe(
                { id -> workQueueManager.cancelWorkForId(id) },
                { e -> Timber.e(e, "Failed to cancel RIL work") }
            )

    /**
     * concat takes the "DateTimeWorkTag" list first and the "RilNotificationWorkTag" list after
     * it. Each Maybe contributes at most one list, which is then flattened into single
     * WorkInfoModel items.
     */
    private fun getWorkInfo(): Observable<WorkInfoModel> {
        return Observable.concat(
            workQueueManager.getWorkInfosByTagLiveData("DateTimeWorkTag").toMaybe().toObservable(),
            workQueueManager.getWorkInfosByTagLiveData("RilNotificationWorkTag").toMaybe().toObservable()
        ).flatMap { Observable.fromIterable(it) }
    }
}
