/*
 * Returns one of four objects held by a z_2 container, chosen by kind: 0 reads field a_5 as an
 * AppHandle, 1 reads b as an AnalyticsEventsManager, 2 reads c and any other kind reads d, both as
 * ProvisionResult. Each value is passed to Checks.checkNotNull before it is returned. The fields
 * are read on every call, so a later change to the container shows in the next get().
 */
package firebase.provider;

import com.google.firebase.messaging.z_2;

import analytics.AnalyticsEventsManager;

import appcore.AppHandle;

import provision.ProvisionResult;

import constants.Checks;

import textview.ValueProvider;

public final class ContainerFieldProvider implements ValueProvider {
    // selects which container field get() returns
    public final int kind;
    public final z_2 container;

    public ContainerFieldProvider(z_2 container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                AppHandle app;

                app = (AppHandle) this.container.a_5;

                Checks.checkNotNull(app);

                return app;
            case 1:
                AnalyticsEventsManager analyticsEventsManager;

                analyticsEventsManager = (AnalyticsEventsManager) this.container.b;

                Checks.checkNotNull(analyticsEventsManager);

                return analyticsEventsManager;
            case 2:
                ProvisionResult logging = (ProvisionResult) this.container.c;

                Checks.checkNotNull(logging);

                return logging;
            // Any kind other than 0, 1 or 2, including a negative one, falls through to field d.
            default:
                ProvisionResult settings = (ProvisionResult) this.container.d;

                Checks.checkNotNull(settings);

                return settings;
        }
    }
}
