/*
 * Defines the MyNews events, each carrying its config models; the onboarding and well-done
 * variants can pick out one model for display.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.model.MyNewsConfigModel
import de.caldetix.yana.home.model.MyNewsLargeConfigModel
import de.caldetix.yana.home.model.MyNewsSmallConfigModel
import de.caldetix.yana.internal.beans.Article

sealed class MyNewsEvent {
    data class OnBoardingMyNewsEvent(val configModels: List<MyNewsConfigModel>) : MyNewsEvent() {
        /**
         * Returns the first large or small MyNews config model as a HomeConfigModel, or null when
         * the list is empty or holds neither kind.
         */
        fun getOnBoardingConfigModel() =
            configModels.firstOrNull { it is MyNewsLargeConfigModel || it is MyNewsSmallConfigModel } as HomeConfigModel?
    }
    data class WellDoneMyNewsEvent(val configModels: List<MyNewsConfigModel>) : MyNewsEvent() {
        fun getWellDoneConfigModel() =
            configModels.firstOrNull { it is MyNewsLargeConfigModel || it is MyNewsSmallConfigModel } as HomeConfigModel?
    }
    /**
     * Carries the articles beside the config models and has no model-picking helper.
     */
    data class ArticlesMyNewsEvent(val configModels: List<MyNewsConfigModel>, val articles: List<Article>) : MyNewsEvent()
}
