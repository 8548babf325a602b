/*
 * Contract for a one-shot instance ID token refresh and a continuing stream of registered users.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.beans.User
import io.reactivex.Observable
import io.reactivex.Single

interface IGoogleCloudRegistrationInteractor {
    fun refreshInstanceIdTokenOnce(): Single<User>
    fun registerUserStream(): Observable<User>
}
