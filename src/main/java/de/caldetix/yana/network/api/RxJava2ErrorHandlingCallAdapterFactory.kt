/*
 * Wraps Retrofit's standard RxJava2 call adapter factory so that every Observable, Flowable,
 * Single, Maybe or Completable it produces fails with a RetrofitException instead of the raw
 * throwable. The factory asks the standard factory for an adapter and wraps any adapter it gets.
 * The wrapper first lets that adapter build the reactive type, then adds an error-mapping step to
 * it. HTTP errors keep the request URL, the response and the Retrofit instance, IOExceptions
 * become network errors, and all other throwables become unexpected errors.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.error.RetrofitException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxJava2ErrorHandlingCallAdapterFactory private constructor(scheduler: Scheduler?) : CallAdapter.Factory() {
    /**
     * With a scheduler, the standard factory builds synchronous streams that subscribe on that
     * scheduler; without one, createAsync makes streams that run the call asynchronously.
     */
    private val original: RxJava2CallAdapterFactory = scheduler
            ?.run { RxJava2CallAdapterFactory.createWithScheduler(this) }
            ?: RxJava2CallAdapterFactory.createAsync()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val wrapped = original.get(returnType, annotations, retrofit)
        // Null means the standard factory cannot handle this return type, so Retrofit goes on to
        // the next registered factory.
        return wrapped?.let { RxCallAdapterWrapper(retrofit, wrapped) }
    }

    private class RxCallAdapterWrapper(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<*, *>
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any =
            (wrapped as CallAdapter<Any, Any>).adapt(call).let {
                // Only these five types get error mapping; any other adapted value is returned
                // unchanged.
                when (it) {
                    is Observable<*> -> (it as Observable<Any>).onErrorResumeNext { throwable: Throwable ->
                        Observable.error(asRetrofitException(throwable))
                    }
                    is Flowable<*> -> (it as Flowable<Any>).onErrorResumeNext { throwable: Throwable ->
                        Flowable.error(asRetrofitException(throwable))
                    }
                    is Single<*> -> (it as Single<Any>).onErrorResumeNext { throwable: Throwable ->
                        Single.error(asRetrofitException(throwable))
                    }
                    is Maybe<*> -> (it as Maybe<Any>).onErrorResumeNext { throwable: Throwable ->
                        Maybe.error(asRetrofitException(throwable))
                    }
                    is Completable -> it.onErrorResumeNext { throwable: Throwable ->
                        Completable.error(asRetrofitException(throwable))
                    }
                    else -> it
                }
            }

        private fun asRetrofitException(e: Throwable): RetrofitException {
            if (e is HttpException) {
                val response = e.response()
                // The URL comes from the request on the raw OkHttp response.
                return RetrofitException.httpError(
                    (response?.raw() as okhttp3.Response).request.url.toString(),
                    response!!,
                    retrofit)
            }
            // IOExceptions, such as connection failures, become NETWORK errors and keep the
            // original as the cause.
            return if (e is IOException) {
                RetrofitException.networkError(e)
            } else {
                RetrofitException.unexpectedError(e)
            }
        }
    }

    companion object {
        /**
         * With no argument, the scheduler is null and the asynchronous variant is used.
         */
        fun create(scheduler: Scheduler? = null): CallAdapter.Factory =
            RxJava2ErrorHandlingCallAdapterFactory(scheduler)
    }
}
