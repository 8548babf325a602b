/*
 * Returns the shared instance from getInstance() of PerfConfig, RemoteConfigManager or
 * SessionManager for kinds 0, 1 and 2, each passed through Checks.checkNotNull. Any other kind
 * returns a newly built ErrorTypeKind on every call.
 */
package firebase.provider;

import com.google.firebase.messaging.z_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.viewmodel.ErrorTypeKind;

import constants.Checks;

import textview.ValueProvider;

import perfconfig.PerfConfig;

public final class SingletonProvider implements ValueProvider {
    // selects which instance get() returns
    public final int kind;

    /**
     * Fixes kind at 3, which reaches the default branch, so each get() creates a new
     * ErrorTypeKind.
     */
    public SingletonProvider() {
        this.kind = 3;
    }

    /**
     * The container argument is not stored. Only kind affects what get() returns.
     */
    public SingletonProvider(z_2 container, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                PerfConfig d;

                d = PerfConfig.getInstance();

                Checks.checkNotNull(d);

                return d;
            case 1:
                RemoteConfigManager ins = RemoteConfigManager.getInstance();

                Checks.checkNotNull(ins);

                return ins;
            case 2:
                SessionManager sessions = SessionManager.getInstance();

                Checks.checkNotNull(sessions);

                return sessions;
            default:
                return new ErrorTypeKind();
        }
    }
}
