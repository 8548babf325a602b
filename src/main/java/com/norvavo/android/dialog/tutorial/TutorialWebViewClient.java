/*
 * Loads a splash message URL into the welcome page's WebView and manages it from there. A progress
 * view is hidden once a page finishes loading, link clicks are handed to an external viewer, and
 * failed loads are replaced by a local error message. applyMessage starts the load and installs
 * this client.
 */
package com.norvavo.android.dialog.tutorial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvavo.android.R$color;
import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.model.SplashMessage;

public class TutorialWebViewClient extends WebViewClient {
    Context context = DaggerInjector.get().getContext();

    WebView webView;
    View progressBar;

    public TutorialWebViewClient(WebView webView, View progressBar) {
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link opens outside the WebView; NEW_TASK lets the start work from a context that
        // is not an Activity, and returning true stops the WebView from loading the link itself.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        context.startActivity(intent);
        return true;
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Negative codes are WebViewClient's ERROR constants; the replacement shows the localized
        // error text in white over the web view's background colour.
        if (errorCode < 0) {
            view.loadData(String.format(
                            "<html><body><div style=\"color: white\">%s</div></body></html>",
                            context.getString(R$string.applause_tutorial_message_loading_error)
                    ),
                    "text/html; charset=utf-8", "UTF-8");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Also runs for the error page, so the progress view is hidden whichever content ends up
        // shown.
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    public void applyMessage(SplashMessage splashMessage) {
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.loadUrl(splashMessage.url);
        webView.setBackgroundColor(context.getResources().getColor(R$color.applause_tutorial_welcome_screen_background));
        webView.setWebViewClient(this);
    }

}
