/*
 * Opens mailto, tel and geo links from a web view in external apps through a chooser. It tells the
 * caller whether the URL matched one of these schemes. Prefixes are tested with startsWith in the
 * order mailto, tel, geo, and anything else is left to the caller.
 */
package de.caldetix.yana.legal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;

public class WebViewSchemeProvider implements IWebViewSchemeProvider {

    private final IWrapper<Context> mContext;
    
    public WebViewSchemeProvider(final IWrapper<Context> context) {

        mContext = Preconditions.get(context);
    }
    
    @Override
    public boolean handleWebViewScheme(final String url) {

        Preconditions.checkNotNull(url, "Url cannot be null.");
        // Must be called off the main thread; LegalViewModel calls it on the computation
        // scheduler.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();

        if (url.startsWith("mailto")) {
        
            handleMailToScheme(url);
        }
        else if (url.startsWith("tel")){
            
            handleTelScheme(url);
        }
        else if (url.startsWith("geo")) {
            
            handleGeoScheme(url);
        }
        else {
            
            return false;
        }
        
        // true means the scheme matched, even when no app resolves the intent and nothing opens.
        return true;
    }
    
    private void handleTelScheme(final String url) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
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

        // Launching is skipped when no activity can handle the intent, because startActivity would
        // otherwise throw ActivityNotFoundException.
        if (resolveIntent(intent)) {
            // The Context is fetched from the wrapper at launch time, and the chooser is titled
            // with the open_with string.
            mContext
                .provide()
                .startActivity(
                    Intent.createChooser(
                        intent,
                        mContext
                            .provide()
                            .getString(R.string.open_with)));
        }
    }
    
    private boolean resolveIntent(final Intent intent) {
        return intent.resolveActivity(mContext.provide().getPackageManager()) != null;
    }
}
