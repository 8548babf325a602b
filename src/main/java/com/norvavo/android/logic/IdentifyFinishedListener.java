package com.norvavo.android.logic;

import android.text.TextUtils;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.navigation.NavigationCenter;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.identify.IdentifyResponse;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.session.LoginHandler;

/**
 * This class, which implements IdentifyHandler.OnIdentifyFinishedListener interface, makes decision
 * of showing login or a dialog window telling the user the application is disabled, or logs in
 * silently with stored credentials.
 */
public class IdentifyFinishedListener implements IdentifyHandler.OnIdentifyFinishedListener {

    /**
     * Handles navigation process in SDK, i.e. showing dialog windows to user.
     */
    NavigationCenter navigationCenter;

    /**
     * Cache of API responses.
     */
    ApiResponseCache apiResponseCache;

    /**
     * Storage for accessing authentication information.
     */
    AuthStorage authStorage;

    /**
     * A class that handles login process.
     */
    LoginHandler loginHandler;

    /**
     * Sets properties
     */
    public IdentifyFinishedListener(
            NavigationCenter navigationCenter,
            ApiResponseCache apiResponseCache,
            AuthStorage authStorage,
            LoginHandler loginHandler
    ) {
        this.navigationCenter = navigationCenter;
        this.apiResponseCache = apiResponseCache;
        this.authStorage = authStorage;
        this.loginHandler = loginHandler;
    }

    /**
     * Caches the failed identification response and notifies the navigation center.
     */
    public void onIdentifyFailed(IdentifyResponse response) {
        apiResponseCache.setIdentifyResponse(response); // cache the identify response data
        navigationCenter.onIdentifyFailed();
    }

    /**
     * A handler listening to completion of an identification request
     */
    public void onIdentifyFinished(IdentifyResponse response) {
        apiResponseCache.setIdentifyResponse(response); // cache the identify response data
        navigationCenter.onIdentifyFinished();

        // show disable dialog for certain result types
        if (response.getResult() == IdentifyResult.OK ||
                response.getResult() == IdentifyResult.OFFLINE
                ) {
            if (response.getBootstrap().permission != Permission.NONE) {
                String username = authStorage.getUsername(); // stored username
                if (TextUtils.isEmpty(username)) {
                    navigationCenter.showLoginDialog(response); // pass along to the login screen
                } else { // silently login already logged user
                    loginHandler.setOnLoginFinishedListener(new SilentLoginFinishedListener(response));
                    loginHandler.login(username, authStorage.getPassword());
                }
            } else {
                navigationCenter.showAppDisabledDialog();
            }
        } else {
            navigationCenter.showAppDisabledDialog(); // disable the app
        }
    }

}
