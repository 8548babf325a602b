/*
 * Declares a provider that exposes app update events as an RxJava 1 Observable of Unit.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.internal.utils.rx.Unit

import rx.Observable

interface IAppUpdateEventProvider {
    val appUpdateInfo: Observable<Unit>
}
