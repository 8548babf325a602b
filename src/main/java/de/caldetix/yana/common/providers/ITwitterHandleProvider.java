/*
 * Declares a single asynchronous lookup of an account handle, delivered once as a Single.
 */
package de.caldetix.yana.common.providers;

import io.reactivex.Single;

public interface ITwitterHandleProvider {

    Single<String> getTwitterAccountName();

}
