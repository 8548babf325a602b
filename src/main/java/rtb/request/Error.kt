/*
 * Failure case of Result, carrying a ResponseError to the ResultHandler.
 */
package rtb.request

internal data class Error(val responseError: ResponseError) : Result<ResponseError?>()
