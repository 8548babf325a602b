package de.caldetix.yana.internal.services.customtabs;

import android.content.Context;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import de.caldetix.yana.internal.services.interfaces.ICustomTabsBinder;
import de.caldetix.yana.internal.services.interfaces.IServiceConnectionListener;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds the custom tabs client and session and binds to the browser package chosen by
 * CustomTabsHelper. The client option alone decides both isAvailable and isConnected.
 */
public final class CustomTabsBinder implements ICustomTabsBinder,
                                               IServiceConnectionListener {
    /**
     * The {@link Context} instance
     */
    private final Context mContext;

    /**
     * The custom tabs event provider
     */
    private final CustomTabsEventProvider mCustomTabsEventProvider;

    /**
     * The current {@link CustomTabsClient} instance
     */
    private final AtomicOption<CustomTabsClient> mClient = new AtomicOption<>();

    /**
     * The current {@link CustomTabsServiceConnection} instance cached
     */
    private final AtomicOption<CustomTabsServiceConnection> mConnection =
            new AtomicOption<>();

    /**
     * The current {@link CustomTabsSession} instance
     */
    private final AtomicOption<CustomTabsSession> mCustomTabsSession =
            new AtomicOption<>();

    /**
     * Default constructor
     *
     * @param context                 The context
     * @param customTabsEventProvider The custom tabs event provider
     */
    @Inject
    public CustomTabsBinder(final Context context,
                            final CustomTabsEventProvider customTabsEventProvider) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(customTabsEventProvider, "CustomTabsEventProvider cannot be null.");

        mContext = context;
        mCustomTabsEventProvider = customTabsEventProvider;

        // Starts with client, session and connection all set to NONE.
        clear();
    }

    /**
     * Returns whether or not the custom tabs service is bound.
     *
     * @return true, if it is bound, otherwise false
     */
    @Override
    public boolean isAvailable() {
        return mClient.get().isSome();
    }

    /**
     * Returns whether or not custom tabs are supported by this device / provider.
     *
     * @return true if custom tabs are supported, false otherwise
     */
    @Override
    public boolean isSupported() {
        return Option.ofObj(CustomTabsHelper.getPackageNameToUse(mContext))
                     .isSome();
    }

    /**
     * Binds the underlying custom tabs provider
     */
    @Override
    public void bind() {
        // checks if the service is available, bind otherwise
        if (!isConnected() &&
                isSupported()) {
            // Only reached when no client is held yet and a supporting browser package was found.
            bindToService();
        }
    }

    /**
     * Returns the underlying {@link CustomTabsSession} instance
     *
     * @return The {@link Option} instance containing the {@link CustomTabsSession}
     */
    @Override
    public Option<CustomTabsSession> getSession() {
        return mCustomTabsSession.get();
    }

    /**
     * Called upon service connection.
     *
     * @param client The {@link CustomTabsClient} instance
     */
    @Override
    public void onServiceConnected(final CustomTabsClient client) {
        // might throw an illegal state exception
        try {
            // pre-warms the current custom tabs client
            mClient.set(Option.ofObj(client));
            // The client must be stored before the session is created, because
            // createCustomTabsSession reads it from mClient. Warmup is called with flags 0.
            mClient.get()
                   .ifSome(tabsClient -> tabsClient.warmup(0L));

            // creates the new session
            mCustomTabsSession.set(createCustomTabsSession());
        } catch (final IllegalStateException exception) {
            // Dropping all state on failure leaves isAvailable false, so a later bind() can try
            // again.
            Timber.e(exception,
                     "Failed to warm up the CustomTabsClient");

            // resets the internal state
            clear();
        }
    }

    /**
     * Called when the service is disconnected.
     */
    @Override
    public void onServiceDisconnected() {
        // Unlike clear(), this keeps the stored connection. Only the client and session are
        // dropped.
        mClient.set(Option.NONE);
        mCustomTabsSession.set(Option.NONE);
    }

    /**
     * Clears the internals
     */
    private void clear() {
        mClient.set(Option.NONE);
        mCustomTabsSession.set(Option.NONE);
        mConnection.set(Option.NONE);
    }

    /**
     * Creates the current session if available
     *
     * @return The new {@link CustomTabsSession} or an empty {@link Option}
     */
    private Option<CustomTabsSession> createCustomTabsSession() {
        // Empty when no client is held or when newSession returns null. The session reports events
        // through the event provider's callback.
        return mClient.get()
                      .flatMap(customTabsClient ->
                                       Option.ofObj(customTabsClient.newSession(mCustomTabsEventProvider.getCustomTabsCallback())));
    }

    /**
     * Checks if a connection has already been established (e.g. correctly bound
     * to the service)
     *
     * @return true, if a connection has already been established
     */
    private boolean isConnected() {
        return mClient.get()
                      .isSome();
    }

    /**
     * Takes care of binding a client to a custom tab service
     */
    private void bindToService() {
        // creates a new connection
        final CustomTabAndroidServiceConnection connection =
                new CustomTabAndroidServiceConnection(this);

        // The connection holds this binder only weakly, so callbacks arrive only while something
        // else keeps the binder alive.
        CustomTabsClient.bindCustomTabsService(mContext,
                                               CustomTabsHelper.getPackageNameToUse(mContext),
                                               connection);

        mConnection.set(Option.ofObj(connection));
    }
}
