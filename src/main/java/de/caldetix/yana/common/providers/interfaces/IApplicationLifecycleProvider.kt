/*
 * Declares an RxJava Observable of application states: foreground, background or destroyed.
 */
package de.caldetix.yana.common.providers.interfaces

import io.reactivex.Observable

interface IApplicationLifecycleProvider {
    enum class ApplicationState {
        FOREGROUND,
        BACKGROUND,
        DESTROYED
    }

    fun getApproximatedLifecycleOnceAndStream(): Observable<ApplicationState>
}
