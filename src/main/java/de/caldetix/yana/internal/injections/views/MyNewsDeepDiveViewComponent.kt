/*
 * Subcomponent that injects MyNewsDeepDiveArticleView. Its builder needs no arguments before
 * build.
 */
package de.caldetix.yana.internal.injections.views

import dagger.Subcomponent

import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView

@Subcomponent(modules = [MyNewsDeepDiveViewModule::class])
interface MyNewsDeepDiveViewComponent {
    fun inject(view: MyNewsDeepDiveArticleView)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MyNewsDeepDiveViewComponent
    }
}
