/*
 * Runs one deferred job per instance, picked by kind, with two untyped values in first and second
 * that a() casts to whatever that kind expects. Kind 0 posts a config request, merges the reply
 * into the cached CriteoConfig and stores it in SharedPreferences. Kind 1 hands a new ConfigTask
 * to an executor and then forwards batches. Kind 2 sends a GET and closes the reply, kind 3
 * preloads an image, and kind 4 sends a CdbRequest with a TimedCallback. All other kinds offer log
 * records to a LogQueue, and a wrong pairing fails only when a() runs, with a ClassCastException.
 */
package app.tasks

import callbacks.TimedCallback
import cdb.CdbRequestSender
import com.criteo.publisher.advancednative.ImageLoader
import com.criteo.publisher.advancednative.RendererHelper
import com.criteo.publisher.context.ContextData
import com.criteo.publisher.d0_2
import com.criteo.publisher.logging.RemoteLogRecords
import com.criteo.publisher.model.CdbRequest
import com.criteo.publisher.model.RemoteConfigRequest
import com.criteo.publisher.model.RemoteConfigResponse
import com.criteo.publisher.o_2
import remotelog.LogQueue
import app.criteo.CriteoConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset

/** Runs one of several background tasks, selected by [kind]. */
class ConfigTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : d0_2() {

    /**
     * Kind 5 stores the records in first and the queue in second, the reverse of the parameter
     * order, and the else branch of a() reads them that way.
     */
    constructor(logQueue: LogQueue, records: RemoteLogRecords) : this(5, records, logQueue)

    /**
     * Kind 2 stores the client in first and the URL in second, swapped against the parameter
     * order.
     */
    constructor(first: URL, second: ConfigHttpClient) : this(2, second, first)

    /**
     * Kind 0 keeps the parameter order; kinds 1, 3 and 4 have no secondary constructor and are
     * built through the primary one.
     */
    constructor(requestContext: ConfigRequestContext, config: CriteoConfig) : this(0, requestContext, config)

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun a() {
        // No branch checks types before casting, so the values given to the constructor must match
        // the kind; kind 5 and any number outside 0 to 4 go to the else branch.
        when (kind) {
            0 -> {
                val requestContext = first as ConfigRequestContext
                val request = RemoteConfigRequest(
                    requestContext.config.criteoPublisherId,
                    requestContext.config.extraId,
                    requestContext.config.context.packageName,
                    "7.1.0",
                    requestContext.config.integrationRegistry.readIntegration().id,
                )
                // The base URL comes from a JVM system property with a fixed default, /config/app
                // is appended to it, and the request is sent as POST.
                val config = requestContext.client.prepareConnection(
                    null,
                    URL(
                        System.getProperty("com.criteo.publisher.config.cdbUrl", "https://bidder.criteo.com") + "/config/app"
                    ),
                    "POST",
                )
                // The body has to be written before the response stream is read. An IOException
                // from any network step leaves a() before the merge below, so cachedConfig keeps
                // its old value.
                requestContext.client.writePayload(config, request)
                // use closes the stream even when deserialization throws.
                val response = ConfigHttpClient.readResponseStream(config).use { config2 ->
                    (requestContext.client.jsonSerializer
                        .read(RemoteConfigResponse::class.java, config2) as RemoteConfigResponse)
                }
                val criteoConfig = second as CriteoConfig
                // The old and new values are merged rather than replaced, and the field is read
                // back so that the persisted copy equals the in-memory one.
                criteoConfig.cachedConfig = CriteoConfig.merge(criteoConfig.cachedConfig, response)
                val cachedConfig = criteoConfig.cachedConfig
                val serializer = criteoConfig.serializer
                val sharedPreferences = criteoConfig.sharedPreferences
                // Persist the merged configuration so it survives restarts
                if (sharedPreferences != null && serializer != null) {
                    // If serialization fails, the error is logged and a() returns; the merged
                    // config stays in memory but nothing is written to preferences.
                    val serialized = try {
                        ByteArrayOutputStream().use { output ->
                            serializer.write(cachedConfig, output)
                            String(output.toByteArray(), Charset.forName("UTF-8"))
                        }
                    } catch (e: Exception) {
                        criteoConfig.logger.log("Couldn't persist values", e)
                        return
                    }
                    val editor = sharedPreferences.edit()
                    editor.putString("CriteoCachedConfig", serialized)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so this step does not block on I/O.
                    editor.apply()
                }
            }

            1 -> {
                val criteoBidder = (first as o_2).c
                val list = second as List<*>
                // The new task is submitted before the flag check, so it goes to the executor even
                // when no batches are forwarded.
                criteoBidder.h.executor.execute(ConfigTask(criteoBidder.h, criteoBidder.e))
                // A null flag counts as true, so batches are forwarded unless the flag is
                // explicitly false.
                if (criteoBidder.e.cachedConfig.i ?: true) {
                    val arrayOfArrays = criteoBidder.g.a(list) as List<List<*>>

                    // Each inner list is forwarded on its own, with a new ContextData for each.
                    for (element in arrayOfArrays) {
                        criteoBidder.f(element, ContextData())
                    }
                }
            }

            2 -> {
                // Only the GET matters here: the body is never read, and a null stream is skipped
                // when closing.
                val stream = ConfigHttpClient.readResponseStream(
                    (first as ConfigHttpClient).prepareConnection(null, second as URL, "GET")
                )
                stream?.close()
            }

            3 -> {
                val imageLoader = (first as RendererHelper)
                    .imageLoaderHolder
                    .a.get() as ImageLoader
                imageLoader.preload(second as URL)
            }

            4 -> {
                val cdbRequestSender = first as CdbRequestSender
                // The time is taken just before sending and passed to TimedCallback along with the
                // same request.
                val currentTimeMillis = System.currentTimeMillis()
                val cdbRequest = second as CdbRequest
                cdbRequestSender.sendRequest(
                    cdbRequest,
                    TimedCallback(cdbRequest, currentTimeMillis),
                )
            }

            else -> {
                // The kind 5 constructor leads here, with the queue in second and the records in
                // first.
                val logQueue = second as LogQueue
                logQueue.queue.offer(first as RemoteLogRecords)
            }
        }
    }
}
