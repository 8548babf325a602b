/*
 * Adds the current backend experiment to the URL of each request that passes through this OkHttp
 * interceptor. On every call it asks the use case for an experiment. If one is returned, its name,
 * group and config are added as query parameters. Otherwise the URL is rebuilt unchanged. The
 * rebuilt request then goes on down the chain.
 */
package de.caldetix.yana.internal.abtesting

import de.caldetix.yana.internal.models.abtesting.BackendExperiment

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
        return chain.proceed(chain.appendExperimentToRequest())
    }

    private fun Interceptor.Chain.appendExperimentToRequest(): Request =
            request()
                    .newBuilder()
                    .url(
                            this.appendExperimentToUrl()
                    ).build()

    private fun Interceptor.Chain.appendExperimentToUrl(): HttpUrl =
            request()
                    .url
                    .newBuilder()
                    .apply {
                        // The use case is called again for every request, so a changed experiment
                        // shows on the next request. A null result adds nothing. Because
                        // addQueryParameter appends, any parameter already present with the same
                        // name stays alongside the new one.
                        getBackendExperiment()?.let { backendExperiment: BackendExperiment ->
                            addQueryParameter("abTestName", backendExperiment.name)
                            addQueryParameter("abTestGroup", backendExperiment.group)
                            addQueryParameter("abTestConfig", backendExperiment.config)
                        }
                    }
                    .build()
                    .also {
                        // Logs the final URL, including any experiment parameters, for each
                        // request.
                        Timber.d("url after adding be experiment data - $it")
                    }
}
