/*
 * Returns the app version as a hardcoded string, the same on every call.
 */
package de.caldetix.yana.internal.usecase

import javax.inject.Inject

class GetAppVersionUseCase @Inject constructor() : IGetAppVersionUseCase {
    override fun invoke(): String = "3.1.15143"
}
