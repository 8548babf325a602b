/*
 * Creates an action that stores each emitted home page in the builder under "current_page", the
 * key that RestoredPageOption reads back.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage

import rx.functions.Action1

internal fun pageSaver(
    builder: BundleImmutable.Builder) = Action1<HomePage> { page ->
    builder.put("current_page", page)
}
