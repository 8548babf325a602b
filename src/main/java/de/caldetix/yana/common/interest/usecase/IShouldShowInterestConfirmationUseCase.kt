/*
 * Decides asynchronously whether an interest confirmation should be shown.
 */
package de.caldetix.yana.common.interest.usecase

import io.reactivex.Single

interface IShouldShowInterestConfirmationUseCase {
    operator fun invoke(): Single<Boolean>
}
