/*
 * OkHttp interceptor that rebuilds every outgoing request with the current backend experiment's
 * name, group and config added as query parameters, then passes it down the chain. The use case is
 * invoked synchronously on each request.
 */
package de.caldetix.yana.common.abtesting

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class BackendExperimentsInterceptor @Inject constructor(
    private val getBackendExperiment: IGetBackendExperimentUseCase
) : IBackendExperimentsInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(appendExperimentToRequest(chain))
    }

    private fun appendExperimentToRequest(chain: Interceptor.Chain): Request {
        return chain.request()
            .newBuilder()
            .url(appendExperimentToUrl(chain))
            .build()
    }

    private fun appendExperimentToUrl(chain: Interceptor.Chain): HttpUrl {
        val url = chain.request().url.newBuilder()
        // When no experiment is active (null), no parameters are added and the URL is rebuilt
        // unchanged, but it is still logged.
        getBackendExperiment()?.let {
            url.addQueryParameter("abTestName", it.name)
            url.addQueryParameter("abTestGroup", it.group)
            url.addQueryParameter("abTestConfig", it.config)
        }
        val newUrl = url.build()
        Timber.d("url after adding be experiment data - $newUrl")
        return newUrl
    }
}
