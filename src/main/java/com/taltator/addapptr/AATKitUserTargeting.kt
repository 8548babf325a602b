package com.taltator.addapptr

import android.util.Log

import com.taltator.addapptr.internal.module.Logger

/**
 * Holds the information about the users of the app which help in ad campaign targeting.
 */
class AATKitUserTargeting(
    /**
     * User ID.
     */
    var userID: String? = null,

    /**
     * Gender.
     * See the [AATKitGender] enum class.
     */
    var gender: AATKitGender? = null,

    /**
     * The year of birth of user in YYYY format, example - 1970 for 1970.
     */
    yearOfBirth: Int? = null,

    /**
     * Optional keywords associated with the user.
     */
    var keywords: MutableList<String>? = null
) {
    /**
     * Year of birth of the user. Should be always set in YYYY format, other values are ignored.
     */
    var yearOfBirth: Int? = null
        set(value) {
            // Accepts any four-digit year in 1000..9999 inclusive. For example, 1970 is kept,
            // while 70 or 19700 are logged and stored as null.
            field = if (value == null || value in 1000..9999) {
                value
            } else {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(
                        Log.ERROR,
                        Logger.formatMessage(this, "Invalid value for yearOfBirth parameter $value. please pass a 4-digit value.\nIgnoring yearOfBirth!")
                    )
                }
                null
            }
        }


    /**
     * Sends the constructor argument through the setter so it is validated. The property's null
     * initializer runs before this block.
     */
    init {
        this.yearOfBirth = yearOfBirth
    }
}
