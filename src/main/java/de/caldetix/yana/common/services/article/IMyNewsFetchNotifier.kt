/*
 * Declares a method returning a Unit Observable that signals a My News update.
 */
package de.caldetix.yana.common.services.article

import io.reactivex.Observable

interface IMyNewsFetchNotifier {
    fun shouldUpdateMyNewsIfExpired() : Observable<Unit>
}
