/*
 * Success case of Result, carrying the parsed AdResponse to the ResultHandler.
 */
package rtb.request

import app.model.AdResponse

internal data class Success(val value: AdResponse) : Result<AdResponse?>()
