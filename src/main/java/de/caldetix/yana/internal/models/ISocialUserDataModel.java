/*
 * Contract for at most one social user. Observers get a stream of Option values, so absence
 * arrives as a normal emission rather than an error. Saving and clearing return nothing.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public interface ISocialUserDataModel {

    @NonNull
    Observable<Option<SocialUser>> getSocialUserOnceAndStream();

    void saveSynchronously(@NonNull final SocialUser socialUser);

    void clearSynchronously();
}
