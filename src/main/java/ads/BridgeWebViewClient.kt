/*
 * Routes one WebView client's callbacks to behaviour chosen by the version number: 0 for an OMID
 * native bridge publisher, 1 for a consent page, 2 for an MRAID ad view and 3 for a host of type m
 * that reports page results. Each override casts the untyped host to the type its version expects,
 * so a host of the wrong type fails with a ClassCastException. Versions with no matching branch
 * fall through to the default WebViewClient behaviour. For version 2, onPageFinished builds the ad
 * session and readies the MRAID bridge. shouldInterceptRequest serves the MRAID script and
 * shouldOverrideUrlLoading turns navigations into bridge commands.
 */
package ads

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent
import com.iab.omid.library.addapptr.adsession.AdEvents
import com.iab.omid.library.yoc.publisher.AdSessionStatePublisher
import com.tappx.ad.M2
import app.device.o_2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import app.mraid.i_2
import oe.m
import sy.k_2
import sy.r_2
import vy.c0_2
import vy.m0_2

/**
 * The version is fixed at construction and selects the branch in every override, so one instance
 * serves exactly one host type.
 */
class BridgeWebViewClient(val host: Any, val version: Int) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (version) {
            // the MRAID view ignores this callback
            2 -> {}
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (version) {
            2 -> {
                super.onPageFinished(view, url)
                val host = host as i_2

                // Locking on the host and checking j for null means the session is set up at most
                // once, even if page-finished callbacks overlap.
                synchronized(host) {
                    if (host.j == null) {
                        // Create an ad session
                        try {
                            // If a later step throws after j is assigned, j stays non-null, so the
                            // catch below only logs and no retry happens on the next page finish.
                            host.j = kn.b_2.a(host.r)
                            host.j?.registerAdView(host.r)
                            host.j?.start()
                            host.k = AdEvents.createAdEvents(host.j)
                            host.k?.loaded()

                            // The impression is reported here only if it was requested earlier (m)
                            // and not yet reported (l); both flags flip so it cannot be reported
                            // twice.
                            if (!host.l && host.m) {
                                try {
                                    host.k?.impressionOccurred()
                                    host.l = true
                                    host.m = false
                                } catch (e: Exception) {
                                    val msg = "Failed to report impression: $e"

                                    Log.e("Gravite-MRAID", "[t] $msg")
                                }
                            }

                            host.v?.let { ver -> host.d(ver) }
                        } catch (e: Exception) {
                            val msg = "Failed to create ad session: $e"

                            Log.e("Gravite-MRAID", "[t] $msg")
                        }
                    }
                }

                // State 1 is set only inside the S branch, so while S is false this whole block
                // runs again on every later page finish.
                if (host.state == 0) {
                    host.setLoaded(true)

                    // With C true both branches send interstitial; when C is false, the c flag
                    // decides whether inline is sent.
                    if (host.c) {
                        val placementType = if (host.C) "interstitial" else "inline"
                        o_2.h(
                            host.r,
                            we.b_2.m(
                                StringBuilder("mraid.setPlacementType('"),
                                placementType,
                                "');",
                            ),
                        )
                    } else {
                        val str = "mraid.setPlacementType('"

                        val placementType = if (host.C) "interstitial" else ""
                        o_2.h(
                            host.r,
                            we.b_2.m(
                                StringBuilder(str),
                                placementType,
                                "');",
                            ),
                        )
                    }

                    i_2.m(host)
                    i_2.q(host)
                    i_2.p(host)

                    // The ready event fires only after the z, y, w and x setup calls and the move
                    // to state 1, so page scripts see a fully configured bridge.
                    if (host.S) {
                        host.z()
                        host.y()
                        host.w()
                        host.x()
                        host.state = 1
                        host.u()

                        if (host.E) {
                            host.v()
                        }

                        o_2.h(host.r, "mraid.fireReadyEvent();")
                        host.f(null)
                    }

                    // B makes this a one-time step: the listener is told once, a hidden g0 view is
                    // attached, and task 0 runs 500 ms later.
                    if (host.listener != null && !host.B) {
                        host.B = true
                        host.listener?.c()
                        host.g0 = zr.b_2.g(host.a, 1, host)
                        host.addView(host.g0)
                        host.g0?.visibility = View.GONE

                        host.postDelayed(ln.f_2(host, 0), 500L)
                    }
                }

                // V is cleared before posting, so task 1 is queued at most once per time V is set.
                if (host.V) {
                    host.V = false

                    host.`getHandler$RTB_SDK_release`().post(ln.f_2(host, 1))
                }
            }
            3 -> {
                super.onPageFinished(view, url)

                // The page-finished path and both error paths for version 3 hand a task built from
                // the host to the same c0_2.y call; only the task differs.
                c0_2.y(
                    c0_2.c(m0_2.a),
                    null,
                    null,
                    oe.d_2(host as m, null),
                    3,
                )
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (version) {
            2 -> {
                error?.errorCode
                error?.description.toString()
            }
            3 -> {
                super.onReceivedError(view, request, error)

                val client = host as m
                val failedUrl = client.e

                // Only errors for the URL stored in e are reported. With e set to a page URL, a
                // failing image on that page does not match and is ignored.
                if (failedUrl != null && failedUrl == request?.url.toString()) {
                    // A null description is reported as "unknown error" rather than being skipped.
                    val errMsg = error?.description?.toString() ?: "unknown error"

                    c0_2.y(
                        c0_2.c(m0_2.a),
                        null,
                        null,
                        oe.h_2(client, errMsg, null),
                        3,
                    )
                }
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (version) {
            2 -> {}
            3 -> {
                super.onReceivedHttpError(view, request, errorResponse)

                val client = host as m
                val failedUrl = client.e

                if (failedUrl != null && failedUrl == request?.url.toString()) {
                    // Same URL filter as the other error callback; HTTP errors carry a reason
                    // phrase rather than a description.
                    val errMsg = errorResponse?.reasonPhrase ?: "unknown error"

                    c0_2.y(
                        c0_2.c(m0_2.a),
                        null,
                        null,
                        oe.h_2(client, errMsg, null),
                        3,
                    )
                }
            }
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        when (version) {
            // Authentication challenges are always refused for the MRAID view, so such pages never
            // prompt for credentials.
            2 -> handler?.cancel()
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        when (version) {
            2 -> {}
            else -> super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (version) {
            // Cancelling stops the load on any certificate error instead of proceeding.
            2 -> handler?.cancel()
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        when (version) {
            2 -> {}
            else -> super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        when (version) {
            // Sending the cancel message aborts the load once WebView reports too many redirects.
            2 -> cancelMsg?.sendToTarget()
            else -> super.onTooManyRedirects(view, cancelMsg, continueMsg)
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        when (version) {
            0 -> {
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view)

                // The publisher forgets its WebView only when it is the one whose renderer died,
                // so other sessions keep their bridge.
                val publisher: AdSessionStatePublisher = host as com.iab.omid.library.yoc.publisher.b_2

                if (publisher.c() === view) {
                    Log.w(
                        "NativeBridge",
                        "Deallocating the Native bridge as it is unusable. No further events will be generated for this session."
                    )

                    publisher.a(null as WebView?)
                }

                view?.destroy()

                // Returning true tells WebView the crash was handled, so the app is not killed;
                // the destroyed view must not be used again.
                return true
            }
            2 -> {
                val listener = (host as i_2).listener

                // The MRAID view only notifies its listener and also returns true, but it does not
                // destroy the WebView itself.
                listener?.b()

                return true
            }
            else -> return super.onRenderProcessGone(view, detail)
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        when (version) {
            2 -> {}
            else -> super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        when (version) {
            2 -> {}
            else -> super.onPageCommitVisible(view, url)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        when (version) {
            2 -> {
                val host = host as i_2

                // Any URL that k_2.M matches against mraid.js is answered locally with the script
                // from i_2.b, and task 2 is posted to the host's handler.
                if (url != null && k_2.M(url, "mraid.js", false)) {
                    host.`getHandler$RTB_SDK_release`().post(ln.f_2(host, 2))

                    return WebResourceResponse(
                        "application/javascript", "UTF-8",
                        i_2.b(host)
                    )
                }

                // A null result lets WebView fetch every other resource normally.
                return null
            }
            else -> return super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        when (version) {
            1 -> {
                val tappx = host as M2

                // The three special URLs are compared exactly, consumed here and never loaded; the
                // branch returns true below.
                if ("tappx://consent?yes" == url) {
                    M2.a(tappx).g()
                } else if ("tappx://consent?no" == url) {
                    M2.a(tappx).f()
                } else if ("tappx://close" == url) {
                    M2.d(tappx)
                } else {
                    // Other non-empty URLs open in an external app through the host's activity; a
                    // null activity means nothing is launched.
                    if (!TextUtils.isEmpty(url)) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))

                        val activity = M2.c(tappx)
                        activity?.startActivity(intent)
                    }

                    // The default result is still returned, so WebView may load the same URL
                    // itself after the intent is sent.
                    return super.shouldOverrideUrlLoading(webView, url)
                }

                return true
            }
            2 -> {
                val host = host as i_2

                if (r_2.J(url, "mraid://", false)) {
                    i_2.h(host, url)
                } else {
                    try {
                        val urlEncoded = URLEncoder.encode(url, "UTF-8")

                        host.l(urlEncoded)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }

                // Returning true in both cases means the MRAID WebView never navigates by itself.
                return true
            }
            else -> return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        when (version) {
            3 -> {
                // The host's callback decides from the URL string. A missing callback, a missing
                // request or a null result all give false, so WebView loads the page.
                return (host as m).a?.let { callback ->
                    webResourceRequest?.let { request ->
                        callback.invoke(request.url.toString()) as Boolean?
                    }
                } ?: false
            }
            else -> return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        when (version) {
            // Key events are never overridden, so the WebView always receives them.
            2 -> return false
            else -> return super.shouldOverrideKeyEvent(view, event)
        }
    }

}
