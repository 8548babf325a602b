/*
 * Builds, once per provider instance, a data source factory that reads media through the shared
 * VideoCache and fetches misses over an OkHttp client with fixed timeouts. The first provide call
 * creates the factory, and later calls return the stored one.
 */
package com.velsalin.fireworkplayer

import android.content.Context
import com.zendevia.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.zendevia.android.exoplayer2.upstream.DataSource
import com.zendevia.android.exoplayer2.upstream.TransferListener
import com.zendevia.android.exoplayer2.upstream.cache.CacheDataSource
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OkHttpDataSourceFactoryProvider(val context: Context) {

  private val cacheDir = context.cacheDir
  private var instance: CacheDataSource.Factory? = null

  /**
   * userAgent and listener only take effect on the first call; later calls return the stored
   * factory unchanged.
   */
  fun provide(userAgent: String, listener: TransferListener?): DataSource.Factory {
    return when (instance) {
      null -> {
        val okHttpClient = getOkHttpClient()
        val ok = OkHttpDataSource.Factory(okHttpClient)
        ok.setUserAgent(userAgent)
        ok.setTransferListener(listener)

        // Create a CacheDataSource Factory
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(
                VideoCache.getInstance(context)
            )
            .setUpstreamDataSourceFactory(ok)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // Stored so later provide calls reuse this factory, and with it the same client and cache;
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache error.
        instance = cacheDataSourceFactory
        return cacheDataSourceFactory
      }
      else -> instance!!
    }
  }

  private fun getOkHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
  }

}
