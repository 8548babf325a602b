/*
 * Adds no members to OkHttp's Interceptor; implementations still supply intercept(chain).
 */
package de.caldetix.yana.network.api.error

import okhttp3.Interceptor

interface IErrorInterceptor : Interceptor
