/*
 * Holds an optional SocialUser, streaming its current value and later changes, with synchronous
 * save and clear operations.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

public interface ISocialUserDataModel {
    Observable<Option<SocialUser>> getSocialUserOnceAndStream();
    void saveSynchronously(SocialUser socialUser);
    void clearSynchronously();
}
