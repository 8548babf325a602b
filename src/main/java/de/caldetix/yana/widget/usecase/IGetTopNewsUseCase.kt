package de.caldetix.yana.widget.usecase

import de.caldetix.yana.widget.model.ResultModel
import io.reactivex.Single

/**
 * Emits one result per subscription, not a stream of updates.
 */
interface IGetTopNewsUseCase {
    /**
     * Get top news content to be displayed in widget.
     */
    operator fun invoke(): Single<ResultModel>
}
