/*
 * Lazily builds and caches one Retrofit-backed ChatApi and one LivestreamApi, each with its own
 * OkHttpClient and a 30-second connect timeout. Each getter returns the cached instance when one
 * is present. Otherwise it builds the client under a lock on the class object and then returns the
 * stored field.
 */
package com.velsalin.fireworklibrary.api

import com.google.gson.GsonBuilder
import com.velsalin.fireworklibrary.livestream.api.LivestreamApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitImplProvider {
  private var chatApi: ChatApi? = null
  private var livestreamApi: LivestreamApi? = null

  // The first created instance is reused for every later call, whatever host is passed.
  fun getChatApiImpl(host: String): ChatApi {
    chatApi?.let {
      return it
    } ?: run {
      synchronized(RetrofitImplProvider::class) {
        val logging = HttpLoggingInterceptor()
        // Only the connect timeout is set, so read and write timeouts keep OkHttp's defaults.
        val client = OkHttpClient.Builder()
          .addInterceptor(logging)
          .connectTimeout(30, TimeUnit.SECONDS)
          .build()
        chatApi = Retrofit.Builder()
          .baseUrl(host)
          .client(client)
          .addConverterFactory(ScalarsConverterFactory.create())
          .addConverterFactory(GsonConverterFactory.create())
          .build().create(ChatApi::class.java)
      }
      return chatApi!!
    }
  }


  // The first created instance is reused for every later call, whatever host is passed.
  fun getLivestreamApiImpl(host: String): LivestreamApi {
    livestreamApi?.let {
      return it
    } ?: run {
      synchronized(RetrofitImplProvider::class) {
        val logging = HttpLoggingInterceptor()
        val client = OkHttpClient.Builder()
          .addInterceptor(logging)
          .connectTimeout(30, TimeUnit.SECONDS)
          .build()
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        val gson = GsonBuilder()
          .setLenient()
          .create()

        livestreamApi = Retrofit.Builder()
          .baseUrl(host)
          .client(client)
          .addConverterFactory(ScalarsConverterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .build().create(LivestreamApi::class.java)
      }
      return livestreamApi!!
    }
  }
}
