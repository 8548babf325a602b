package de.caldetix.yana.snowplow

import de.caldetix.yana.snowplow.interfaces.IConsentExpiryDateUseCase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Consent expiration time shall be 100 years in the future
 */
class ConsentExpiryDateUseCase @Inject constructor() : IConsentExpiryDateUseCase {
    override operator fun invoke(): String {
        // Define a date 100 years in the future
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device's default time zone and locale.
        calendar.add(Calendar.YEAR, 100)

        // Format future date in ISO format
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        return sdf.format(calendar.time)
    }
}
