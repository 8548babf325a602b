/*
 * Operator-style use case that returns a Disposable the caller must keep.
 */
package de.caldetix.yana.userconsent

import io.reactivex.disposables.Disposable

interface ISendUserConsentEventUseCase {
    operator fun invoke(): Disposable
}
