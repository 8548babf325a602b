/*
 * A web view that downloads an ad page in the background and then shows it. bind starts a
 * UrlLoadTask for the asset's URI on the shared AsyncTask thread pool, giving it one dispatcher
 * bound to this view and another that also carries the URL. loadPage renders fetched content with
 * a base URL made of scheme and host only. load tears everything down: it cancels the task, closes
 * the pending request and destroys the web view.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import pribebex.ArgConsumerDispatch;
import pribebex.BiConsumerDispatch;

public final class WebViewAdLoader extends AdWebView
{
    public MediaRendererHandle pendingRequest;
    public UrlLoadTask loadTask;
    public boolean loaded;
    
    public final void notifyError(final Exception e) {
        // The inherited listener is read once, and with no listener set the exception is dropped.
        final Consumer2 onErrorListener = this.onErrorListener;
        if (onErrorListener != null) {
            onErrorListener.accept(e);
        }
    }
    
    public WebViewAdLoader(final Context context, final AdResponse adResponse, final Consumer2 errorListener, final Runnable runnable) {
        super(context, adResponse, errorListener);
        this.loaded = false;
        // The web view client gets the same response, error listener and runnable as the ones
        // passed in.
        this.setWebViewClient(new AdWebViewClient(this, adResponse, errorListener, runnable));
    }
    
    @Override
    public final void bind(final AssetData assetData) {
        // The task is kept so that load can cancel it later.
        final String url = ((ImmutableAsset)assetData).uri.toString();
        (this.loadTask = new UrlLoadTask(this.placement, new ArgConsumerDispatch(this, 16), new BiConsumerDispatch(7, this, url))).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { url });
    }
    
    public final void loadPage(final String url, final PageData adContent) {
        String basePage;
        try {
            // The base URL is scheme, "://" and host of originOverride, dropping port, path and
            // query. If building it throws, the page URL is used the same way.
            final Uri parse = Uri.parse(this.originOverride);
            basePage = parse.getScheme() + "://" + parse.getHost();
        }
        catch (Exception ex) {
            final Uri parse2 = Uri.parse(url);
            basePage = parse2.getScheme() + "://" + parse2.getHost();
        }
        this.loadDataWithBaseURL(basePage, adContent.data, adContent.mimeType, adContent.encoding, null);
    }
    
    @Override
    public final void load() {
        if (this.loadTask != null) {
            // cancel(false) marks the task cancelled without interrupting a download already
            // running.
            this.loadTask.cancel(false);
        }
        if (this.pendingRequest != null) {
            this.pendingRequest.close();
        }
        // The web view is destroyed only after the task and the pending request are stopped, and
        // it cannot be used after this.
        this.destroy();
    }
}
