/*
 * Declares an invokable that emits whether push is enabled as Booleans.
 */
package de.caldetix.yana.common.usecase

import io.reactivex.Observable

interface IIsPushEnabledUseCase {

    operator fun invoke(): Observable<Boolean>
}
