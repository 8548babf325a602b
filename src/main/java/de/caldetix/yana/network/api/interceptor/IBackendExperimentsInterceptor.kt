/*
 * Interceptor type under which the experiment interceptor can be bound and injected.
 */
package de.caldetix.yana.network.api.interceptor

import okhttp3.Interceptor

interface IBackendExperimentsInterceptor : Interceptor
