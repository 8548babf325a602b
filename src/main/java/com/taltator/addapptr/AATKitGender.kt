package com.taltator.addapptr

/**
 * Gender targeting parameter to be used in [AATKitUserTargeting].
 *
 * Use these keys to set gender with info got from your hosting application.
 */
enum class AATKitGender(val value: String) {
    /**
     * if gender is MALE.
     */
    MALE("M"),

    /**
     * if gender is FEMALE.
     */
    FEMALE("F"),

    /**
     * if gender is OTHER.
     */
    OTHER("O"),
}
