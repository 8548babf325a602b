/*
 * Marks an OkHttp Interceptor for backend experiments, adding no members of its own.
 */
package de.caldetix.yana.internal.abtesting

import okhttp3.Interceptor

interface IBackendExperimentsInterceptor: Interceptor
