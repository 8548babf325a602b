package com.melnoto.sdk

import android.util.Log
import ad.callbacks.ResponseStore
import logging.Logger2

/**
 * The RTBUserTargeting class is used to define the user targeting parameters of an RTB ad request
 * @see RTBAbstractRequestConfiguration
 *
 * @param userID unique user ID
 * @param gender device user's gender
 * @param keywords keyword tags that should be provided to demand partners
 * @param yearOfBirth the 4-digit year of birth of the user
 */

class RTBUserTargeting constructor(
    userID: String? = null,
    gender: RTBGender? = null,
    keywords: List<String>? = null,
    yearOfBirth: Int? = null
)
{
    companion object {
        private val tag2: String
            get() {
                return "RTBUserTargeting"
            }
    }

    private val logger2 = ResponseStore(22)

    var userID: String? = userID

    var gender: RTBGender? = gender

    var keywords: List<String>? = keywords

    /**
     * Starts as null instead of the constructor argument. The init block assigns the argument
     * through this setter, so constructor values are validated too.
     */
    var yearOfBirth: Int? = null
        set(newValue){
            // Only years from 1000 to 9999 are kept. A value such as 85 or 19850 is logged and
            // sets the field to null, which drops any earlier valid year.
            if(newValue == null || newValue in 1000..9999) {
                field = newValue
            } else {
                if (Logger2.isLoggable(Log.ERROR)) {
                    Logger2.log(
                        Log.ERROR, Logger2.withTag(
                            logger2, "Invalid value for yearOfBirth parameter " + newValue.toString()
                                    + ". please pass a 4-digit value.\nIgnoring yearOfBirth!"
                        )
                    )
                }
                field = null
            }
        }

    init {
        this.yearOfBirth = yearOfBirth
    }
}
