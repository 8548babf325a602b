package de.caldetix.yana.internal.authentication.facebook.interfaces;

import com.facebook.AccessToken;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;
import rx.Single;

/**
 * Provides access token refresh
 */
public interface IFacebookAccessTokenProvider {

    /**
     * @return the current access token
     */
    Option<AccessToken> getCurrentAccessToken();

    /**
     * @return a stream which emits new instance of an option
     */
    Observable<Option<AccessToken>> getAccessTokenStream();

    /**
     * Refresh the access token
     * @return the refreshed token
     */
    Single<AccessToken> refreshToken();
}
