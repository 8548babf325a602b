/*
 * Lets a home activity component create builders for the MyNews deep-dive view subcomponent.
 */
package de.caldetix.yana.internal.injections.activities.home

import de.caldetix.yana.internal.injections.views.MyNewsDeepDiveViewComponent

interface IMyNewsDeepDiveComponentBuilderFactory {
    fun myNewsDeepDiveArticleViewComponentBuilder(): MyNewsDeepDiveViewComponent.Builder
}
