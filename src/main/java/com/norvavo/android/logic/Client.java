/*
 * Holds the SDK's active session and runs the login flow. scheduleLogin starts an asynchronous
 * identify through the injected identify handler. login trades credentials for a LoginResponse and
 * caches it. On success it stores the credentials, updates or replaces activeSession and hooks
 * condition filters through finalizeLogin; a refused login calls finish instead. Every
 * collaborator comes from DaggerInjector.get(), so the injector must be ready before a Client is
 * built.
 */
package com.norvavo.android.logic;

import android.content.Context;
import android.widget.Toast;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.login.LoginRequest;
import com.norvavo.android.protocol.login.LoginResponse;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.session.OfflineSessionHandler;
import com.norvavo.android.session.Session;

import org.json.JSONObject;

/**
 * This class keeps logic of Applause processing.
 */
public class Client {

    public static final String TAG = "Client";
    public Context context;
    protected ConditionWatcher conditionWatcher;
    protected Session activeSession;
    protected OfflineSessionHandler offlineSessionHandler = new OfflineSessionHandler();
    protected ApiResponseCache apiResponseCache;

    public Client() {
        context = DaggerInjector.get().getContext();
        conditionWatcher = DaggerInjector.get().getConditionWatcher();
        // The first session is keyed by the full condition snapshot taken at construction; login
        // may later replace it with one built from the stored initial condition.
        activeSession = Session.create(ConditionWatcher.getFullCondition().toString());
        apiResponseCache = DaggerInjector.get().getApiResponseCache();
    }

    public Session getActiveSession() {
        return activeSession;
    }

    public void putCondition(JSONObject conditionChange, BootstrapConfiguration.Filter conditionFilter) {
        activeSession.putCondition(conditionChange, conditionFilter);
    }

    /**
     * Only switches the current session to online mode; it does not retry identify or login.
     */
    public void onNetworkConnection() {
        LibLog.log(TAG, "Applause detected network connection.");

        LibLog.log(TAG, "Active session switching to online mode");
        activeSession.switchToOnlineMode();
    }

    protected void finish() {
        // Removes the hooks that finalizeLogin placed on the condition watcher.
        conditionWatcher.unhookAll();
        LibLog.log("Finishing work for Applause client");

        DaggerInjector.get()
                .getNotifier()
                .clearNotifications();
    }

    public void scheduleLogin() {

        // Creates a class that encapsulates calculation of the identify request, performing identify request and processing identify response.
        IdentifyHandler qaIdentifyHandler = DaggerInjector.get().getQaIdentifyHandler();
        // prints the log.
        if (DaggerInjector.get().getManifestProvider().hasPermission(android.Manifest.permission.INTERNET)) {
            // The permission check only affects what is logged; identify is requested either way.
            LibLog.log("Application has internet permission");
        } else {
            LibLog.log("Application has NO INTERNET PERMISSION");
        }
        // This results in the application seeking identification from the Applause server, one way or another
        qaIdentifyHandler.identify();

    }

    public LoginResponse login(String username, String password) {
        // For the same user, a cached response with status OK is returned without a network call;
        // a different user, or any other cached status, falls through to a fresh login.
        if (!activeSession.hasDifferentUser(username)) {
            if (apiResponseCache.getLoginResponse().status == LoginResponse.Status.OK) {
                return apiResponseCache.getLoginResponse();
            }
        }

        // Cleans current authentication information.
        AuthStorage authStorage = DaggerInjector.get().getAuthStorage();
        // Credentials are cleared before the request and written back only on success, so any
        // failed or refused login leaves none stored.
        authStorage.clean();

        try {
            String initialCondition = DaggerInjector.get().getDbInterface().getCurrentSession().getInitialCondition();
            // Creates a request.
            LoginRequest loginRequest = LoginRequest.getInstance(initialCondition);
            // Performs login.
            LoginResponse loginResponse =
                    DaggerInjector.get().getApiInterface().login(loginRequest, username, password);
            // The response is cached whatever its status, so the shortcut above reflects the
            // latest attempt.
            apiResponseCache.setLoginResponse(loginResponse);

            // Success needs both status OK and a permission other than NONE; an OK response with
            // NONE permission takes the else branch and ends in finish.
            if (loginResponse.status == LoginResponse.Status.OK && loginResponse.bootstrap.permission != Permission.NONE) {
                // Save authentication information.
                authStorage.setAuth(username, password);
                // If the active session is not a local one, create a new session.
                if (!activeSession.isLocal()) {
                    LibLog.log("Creating new session as user has changed");
                    activeSession = Session.create(initialCondition);
                }
                // Updates current session parameters from login response.
                activeSession.updateSessionInfo(loginResponse, username);
                // These steps run after the session has been updated from the response: schedule
                // offline handling with the same credentials, switch online, then count the login.
                offlineSessionHandler.schedule(username, password);
                activeSession.switchToOnlineMode();
                DaggerInjector.get().getPreferencesStore().updateLoginCount();
                // Perform additional login handling actions.
                finalizeLogin();
            } else {
                if (loginResponse.status == LoginResponse.Status.BAD_ENVIRONMENT) {
                    // A BAD_ENVIRONMENT status also shows a short toast, posted through the
                    // injected handler; every non-success status then calls finish.
                    DaggerInjector.get().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(
                                    context,
                                    "Your device has not been recognized. Consult https://sdk.norvavo.com/ for more information.",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    });
                }
                finish();
            }

            return loginResponse;
        } catch (ApiInterface.ApiException e) {
            // Fallback login response when the API call fails
            LoginResponse loginResponse = LoginResponse.getDefault();
            // On an API failure the default response is tagged API_EXCEPTION and cached, and its
            // session key is copied into the session. finish is not called, and the credentials
            // stay cleared.
            loginResponse.status = LoginResponse.Status.API_EXCEPTION;
            apiResponseCache.setLoginResponse(loginResponse);
            activeSession.setSessionKey(loginResponse.sessionKey);
            return loginResponse;
        }
    }

    public void finalizeLogin() {
        // Filters are hooked only when the bootstrap permission allows logging; otherwise no
        // filter is hooked.
        if (DaggerInjector.get().getBootstrapPermission().canLog()) {
            for (BootstrapConfiguration.Filter filter : DaggerInjector.get().getBootstrapConfiguration().getConditionFilter()) {
                conditionWatcher.hook(filter);
            }
        }
    }

}
