/*
 * Adds A/B experiment data to outgoing HTTP requests as an OkHttp interceptor. On each call,
 * intercept rebuilds the request with the URL from appendExperimentToUrl and passes it down the
 * chain. The URL gets three query parameters only when the path check passes and the experiment is
 * non-null. Otherwise the same URL is rebuilt unchanged.
 */
package de.caldetix.yana.network.api.interceptor

import de.caldetix.yana.internal.utils.ifTrue
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase
import de.caldetix.yana.network.abtesting.usecase.IIsValidExperimentUrlUseCase
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class BackendExperimentsInterceptor @Inject constructor(
    private val isValidExperimentUrlUseCase: IIsValidExperimentUrlUseCase,
    private val getBackendExperiment: IGetBackendExperimentUseCase
) : IBackendExperimentsInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(appendExperimentToRequest(chain))

    private fun appendExperimentToRequest(chain: Interceptor.Chain): Request {
        return chain.request()
            .newBuilder()
            .url(appendExperimentToUrl(chain))
            .build()
    }

    private fun appendExperimentToUrl(chain: Interceptor.Chain): HttpUrl =
        chain.request().url.let {

            // Only the path is handed to the validity check, without host or query.
            val path = it.toUrl().path
            val builder = it.newBuilder()

            isValidExperimentUrlUseCase(path).ifTrue {
                // A null experiment leaves the URL as it is. addQueryParameter appends, so any
                // parameters with these names already on the URL are kept as well.
                getBackendExperiment()?.let { experiment ->
                    builder.addQueryParameter(
                        "abTestName",
                        experiment.name
                    )
                    builder.addQueryParameter(
                        "abTestGroup",
                        experiment.group
                    )
                    builder.addQueryParameter(
                        "abTestConfig",
                        experiment.config)
                }
            }
            builder.build().also {
                Timber.d("url after adding be experiment data - $it")
            }
        }
}
