/*
 * Decides how a requested card update runs. Once the app has been opened, it schedules a queued
 * refresh; before that, it refreshes the card immediately.
 */
package de.caldetix.yana.bixby.pulling

import javax.inject.Inject

class BixbyWidgetProvider : BixbyWidgetProviderBase() {

    @Inject internal lateinit var interactor: IBixbyCardRefreshInteractor
    @Inject internal lateinit var isAppOpenedOnceUseCase: IIsAppOpenedOnceUseCase

    override fun updateCard(cardId: Int) {
        if (isAppOpenedOnceUseCase())
            interactor.scheduleRefresh(cardId)
        else
            interactor.refreshCardNow(cardId)
    }

}
