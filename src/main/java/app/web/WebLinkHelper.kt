package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import browser.CustomTabsBuilder
import app.dispatch3.TaskRunner
import emoji.MetadataLoader
import emoji.NamedThreadFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import tasks.TaskResults

/**
 * A class that deals with the web, e.g. open URLs or evaluate scripts in a [WebView].
 */
public class WebLinkHelper(
    // @formatter:off
    /**
     * The [Context] associated with the helper.
     */
    public val context: Context,
    @Suppress("UNUSED_PARAMETER") keepContext: Boolean,
    // @formatter:on
) : MetadataLoader {

    /**
     * Creates a helper bound to the application context of [context].
     */
    public constructor(context: Context) : this(context.applicationContext, false)

    public override fun initialize(runner: TaskResults) {
        val threadFetchRunner = NamedThreadFactory("EmojiCompatInitializer", 0)
            .let {
                // The pool has at most one worker. With core size 0 and core timeout allowed, the
                // thread exits after 15 idle seconds. The unbounded queue makes extra tasks wait
                // instead of being rejected.
                val threadPool = ThreadPoolExecutor(
                    /* corePoolSize = */ 0,
                    /* maximumPoolSize = */ 1,
                    /* keepAliveTime = */ 15L,
                    /* timeUnit = */ TimeUnit.SECONDS,
                    /* workQueue = */ LinkedBlockingDeque(),
                    /* threadFactory = */ it,
                )

                threadPool.apply { allowCoreThreadTimeOut(true) }
            }

        threadFetchRunner.execute(TaskRunner(this, runner, threadFetchRunner, 29))
    }

    public fun evaluateScript(script: String?) {
        // Null or empty scripts do nothing.
        if (!TextUtils.isEmpty(script)) {
            try {
                // Each call builds a new WebView. Script tags are stripped, and any
                // RuntimeException from creation or evaluation is swallowed.
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    evaluateJavascript(
                        script!!.replace("<script>", "").replace("</script>", ""),
                        null
                    )
                }
            } catch (ignored: RuntimeException) {
            }
        }
    }

    /**
     * Opens a [url] into a Chrome Custom Tab, falling back to a plain view intent.
     *
     * @param url The URL which should be open.
     */
    public fun openUrl(url: String) {
        val context = context
        val uri = Uri.parse(url)

        runCatching {
            CustomTabsBuilder()
                .build()
                .apply {
                    // Starting an activity from a non-Activity context, such as the application
                    // context the secondary constructor passes, needs FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        this.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }.launchUrl(context, uri)
        }.getOrElse {
            // Any failure of the custom tab launch falls back to ACTION_VIEW. A failure here
            // propagates to the caller.
            Intent(Intent.ACTION_VIEW, uri)
                .apply {
                    if (context !is Activity) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }.also(context::startActivity)
        }
    }
}
