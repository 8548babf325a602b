/*
 * Loads one creative through CreativeParser and reports it to a CreativeListener, optionally with
 * its URL resolved past redirects. Only the first load call starts work, since the parser field is
 * set once and never cleared. The parser then calls onCreative or onParseError, which report to
 * the stored listener, passing null when no creative is available.
 */
package com.tappx.ad;

import android.content.Context;
import android.text.TextUtils;

public class CreativeHandler implements CreativeParser.ParserListener {
    private final boolean enabled;
    private CreativeListener listener;
    private CreativeParser loader;

    public CreativeHandler(Context context, boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Rewrites the URL in place when RedirectUtils recognizes it; true lets onCreative skip
     * network resolution.
     */
    private boolean resolveRedirect(Creative creative) {
        String url = creative.getUrl();

        if (RedirectUtils.isRedirect(url)) {
            url = RedirectUtils.getRedirectUrl(url);

            creative.setUrl(url);

            return true;
        }
        return false;
    }

    public void load(CreativeSource creativeSource, final CreativeListener listener, final Context context) {
        if (loader == null) {

            this.listener = listener;
            loader = new CreativeParser(this, new CreativeFetcher(context), context.getApplicationContext());
            try {
                CreativeParserRunner.parse(loader, new CreativeSource[]{creativeSource});
            } catch (Exception e) {
                /**
                 * The creative could not be parsed, so no creative is reported.
                 */
                Logger.warn("Could not parse creative");
                listener.onCreative(null);
            }
        }
    }

    @Override
    public void onCreative(Creative creative) {
        // A parser callback before load has stored a listener is rejected.
        if (listener == null) {
            throw new IllegalStateException();
        }

        // When disabled, the && short-circuits and the creative is reported untouched; an empty
        // resolved URL keeps the original.
        if (enabled && !resolveRedirect(creative)) {
            RedirectResolver.resolve(creative.getUrl(), new RedirectCallback() {
                public void onResult(String url) {
                    
                    /** Try to resolve
                     * */
                    if (!TextUtils.isEmpty(url)) {
                        creative.setUrl(url);
                    }

                    listener.onCreative(creative);
                }
            });
        } else {
            listener.onCreative(creative);
        }
    }

    @Override
    public void onParseError() {
        if (listener == null) {
            throw new IllegalStateException();
        }

        listener.onCreative( null);
    }

    public interface CreativeListener {
        public void onCreative(Creative creative);
    }
}
