/*
 * Hands mailto, tel and geo links from a web view to other apps. handleWebViewScheme picks an
 * Intent action by URL prefix, and startIntent launches that intent through a chooser only when
 * some activity can resolve it. The Context sits behind a wrapper and is fetched with provide() on
 * every use.
 */
package de.caldetix.yana.legal.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.legal.R;

/** Gives actual access to the web view scheme handling capabilities. */
public class WebViewSchemeProvider implements IWebViewSchemeProvider {

    private final IWrapper<Context> mContext;

    public WebViewSchemeProvider(final IWrapper<Context> context) {
        mContext = Preconditions.get(context);
    }

    @Override
    public boolean handleWebViewScheme(final String url) {
        Preconditions.checkNotNull(url, "Url cannot be null.");
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();

        // Prefixes are checked in order and are case-sensitive. For example, "geo:52.5,13.4" gets
        // ACTION_VIEW, while "MAILTO:x" matches nothing and returns false.
        if (url.startsWith("mailto")) {
            handleMailToScheme(url);
        } else if (url.startsWith("tel")) {
            handleTelScheme(url);
        } else if (url.startsWith("geo")) {
            handleGeoScheme(url);
        } else {
            return false;
        }

        // True means a scheme matched, even when no app could take the intent and nothing was
        // started.
        return true;
    }

    private void handleTelScheme(final String url) {
        startIntent(url, Intent.ACTION_DIAL);
    }

    private void handleMailToScheme(final String url) {
        startIntent(url, Intent.ACTION_SENDTO);
    }

    private void handleGeoScheme(final String url) {
        startIntent(url, Intent.ACTION_VIEW);
    }

    private void startIntent(final String url, final String action) {
        final Intent intent = new Intent(action, Uri.parse(url));
        // Only resolvable intents are started, which avoids the ActivityNotFoundException that
        // startActivity throws when no activity matches.
        if (resolveIntent(intent)) {
            mContext.provide()
                .startActivity(
                    Intent.createChooser(
                            intent,
                            mContext.provide().getString(R.string.open_with)
                    )
                );
        }
    }

    private boolean resolveIntent(final Intent intent) {
        return intent.resolveActivity(mContext.provide().getPackageManager()) != null;
    }
}
