/*
 * Marker interface that adds nothing to OkHttp's Interceptor except a distinct type.
 */
package de.caldetix.yana.common.abtesting

import okhttp3.Interceptor

interface IBackendExperimentsInterceptor : Interceptor
