package de.caldetix.yana.common.helpers

import androidx.annotation.DrawableRes
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import de.caldetix.yana.common.R
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.network.api.DeviceOfflineException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * The kind of error a failed load ends with: no connection, a bad answer from the server, an answer
 * that could not be read, another network failure, or anything else. A wrapped cause is looked at
 * when the error itself says nothing.
 */
internal fun Throwable.toErrorType(): ErrorType = when (this) {
    is DeviceOfflineException, is UnknownHostException, is ConnectException -> ErrorType.OFFLINE
    is HttpException -> ErrorType.HTTP
    is JsonDataException, is JsonEncodingException -> ErrorType.CONVERSION
    is IOException -> ErrorType.NETWORK
    else -> cause?.takeIf { it !== this }?.toErrorType() ?: ErrorType.UNKNOWN
}

@JvmName("errorTypeOf")
internal fun Throwable.getErrorType(): ErrorType = toErrorType()

internal fun getErrorType(error: Throwable): ErrorType = error.toErrorType()

/**
 * The title, the optional description and the icon that an error view shows for this error.
 */
internal fun ErrorType.toErrorMessages(
    @DrawableRes iconOffline: Int,
    @DrawableRes iconError: Int
): Triple<Int, Int?, Int> = when (this) {
    ErrorType.OFFLINE -> Triple(R.string.error_offline_title, R.string.error_offline_description, iconOffline)
    else -> Triple(R.string.error_generic_title, R.string.error_generic_description, iconError)
}
