package com.norvavo.android.session;

import android.text.TextUtils;

import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.db.DbInterface;
import com.norvavo.android.executors.NetworkExecutor;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.inject.PluginInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.BaseModel;
import com.norvavo.android.model.ConditionModel;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.login.LoginRequest;
import com.norvavo.android.protocol.login.LoginResponse;
import com.norvavo.android.protocol.model.Bootstrap;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.protocol.packet.PacketUploader;
import com.norvavo.android.util.Strings;

import org.json.JSONObject;

/** This class manages creation and update of the session and stores its data in the database */
public class Session {
    /** Session key; starts with "$local$" until one is received from the server */
    String sessionKey;

    /** Username the session is logged in with */
    String user;

    AuthStorage authStorage;
    DbInterface dao;
    ApiResponseCache apiResponseCache;
    NetworkExecutor networkExecutor;
    PacketUploader packetUploader;

    Session() {
        System.currentTimeMillis();
        // Injection must come before anything that uses dao or the other injected fields.
        DaggerInjector.get().inject(this);
        // Every session starts local. isLocal() stays true until updateSessionInfo stores a server
        // key.
        sessionKey = generateLocalSessionKey();
        user = "";
    }

    /**
     * Records the new local key in the database, together with the given session value.
     */
    public static Session create(String session) {
        Session mSession = new Session();
        mSession.dao.startNewSession(mSession.sessionKey, session);
        return mSession;
    }

    /**
     * Adds a new packet to the current session
     * @param packet the <code>BaseModel</code> to add to the current session
     * @return true if packet was added to db
     */
    public synchronized boolean put(BaseModel packet) {
        // The cached bootstrap must be present. Packets are refused when logging is not permitted,
        // and null packets are dropped.
        Permission permission = getBootstrap().permission;
        if (!(permission.canLog())) {
            return false;
        }

        if (packet == null) {
            return false;
        }
        dao.put(packet);
        return true;
    }

    public void switchToOnlineMode() {
        // The work runs on the network executor, so the caller returns at once.
        networkExecutor.execute(new Runnable() {

            @Override
            public void run() {
                LibLog.log("Switching " + sessionKey + " to ONLINE mode");

                // if session is local, try to acquire id from server
                if (isLocal()) {
                    // A successful login replaces sessionKey, which is why isLocal() is checked
                    // again below instead of being reused.
                    getIdForLocalSession();
                }

                Permission permission = DaggerInjector.get().getBootstrapPermission();

                // if we can report, begin upload to server
                if (!isLocal() && permission.canLog()) {
                    flushPackets();
                }

                // if we have a session key, allow plugins to do actions related to this
                if (!isLocal()) {
                    // Plugins are told about the connection only once a server key exists.
                    PluginInjector.get().getManager().onNetworkConnection();
                }
            }
        });
    }

    /**
     * Returns true only when login answers OK. A missing username or an ApiException returns false
     * and the session stays local.
     */
    public boolean getIdForLocalSession() {
        try {
            boolean result = false;
            // if we have user data, it means we can log into server. Otherwise we do stay in off-line mode

            LoginRequest request = LoginRequest.getInstance(dao.getCurrentSession().getInitialCondition());

            if (TextUtils.isEmpty(authStorage.getUsername())) {
                return false;
            }

            ApiInterface api = DaggerInjector.get().getApiInterface();
            LoginResponse response = api.login(request, authStorage.getUsername(),
                    authStorage.getPassword());
            if (LoginResponse.Status.OK == response.status) {
                updateSessionInfo(response, authStorage.getUsername());
                result = true;
            }
            return result;
        } catch (ApiInterface.ApiException e) { // ignored
            return false;
        }
    }

    public void updateSessionInfo(LoginResponse response, String user) {
        // The key is updated in memory and in the database, so both agree on the current session.
        this.sessionKey = response.sessionKey;
        this.user = user;
        // write it to db
        dao.updateCurrentSessionKey(sessionKey);
    }

    /**
     * Flushes all stored packets of the current session
     */
    public void flushPackets() {
        dao.flushPackets();
    }

    public void putCondition(JSONObject entry, BootstrapConfiguration.Filter filter) {
        // Conditions are stored only for filters enabled in the bootstrap configuration, and put()
        // still applies the logging permission.
        if (getBootstrap().getConfiguration().getConditionFilter().contains(filter)) {
            ConditionModel model = new ConditionModel();
            model.setData(entry);
            put(model);
        }
    }

    public static String generateLocalSessionKey() {
        // isLocal() relies on this prefix, so the two must stay in sync.
        return "$local$" + Strings.randomString();
    }

    public boolean isLocal() {
        return sessionKey.startsWith("$local$");
    }

    public void setSessionKey(String sessionKey) {
        // Null or empty keys are rejected, and the current key is kept.
        if (TextUtils.isEmpty(sessionKey)) {
            LibLog.log("Cannot set session key to empty one");
        } else {
            this.sessionKey = sessionKey;
        }
    }

    public Bootstrap getBootstrap() {
        return apiResponseCache.getBootstrap();
    }

    public boolean hasEmptyUser() {
        // The user is empty from construction until updateSessionInfo sets it.
        return TextUtils.isEmpty(user);
    }

    public boolean hasDifferentUser(String user) {
        // The comparison ignores case. A null argument counts as a different user.
        return !this.user.equalsIgnoreCase(user);
    }
}
