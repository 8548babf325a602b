/*
 * Contract offering a one-time refresh of the instance ID token that yields a user, plus a stream
 * of users.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.beans.User

import io.reactivex.Observable
import io.reactivex.Single

interface IGoogleCloudRegistrationInteractor {

    fun refreshInstanceIdTokenOnce(): Single<User>

    fun registerUserStream(): Observable<User>
}
