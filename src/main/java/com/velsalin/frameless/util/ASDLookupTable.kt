/*
 * Holds an in-memory table of radian/scale pairs keyed by source size, destination size and edge,
 * and writes each valid pair into both maps at once. getMaxPair reads from maxValues, and
 * out-of-range pairs are dropped silently.
 */
package com.velsalin.frameless.util

object ASDLookupTable {

    private var maxValues = HashMap<String, ASDValuePair>()
    private var updatedValues = HashMap<String, ASDValuePair>()

    private const val ASD_PREFS_FILENAME = "ASDTable"
    private const val ASD_PREFIX = "asd"

    private fun encodeString(width: Int, height: Int, dstWidth: Int, dstHeight: Int, edge: Int): String {
        // Builds keys such as "1920x1080:640x360:8" for a 1920x1080 source, a 640x360 destination
        // and edge 8.
        return "${width}x$height:${dstWidth}x$dstHeight:$edge"
    }

    fun getMaxPair(width: Int, height: Int, dstWidth: Int, dstHeight: Int, edge: Int): ASDValuePair? {
        return maxValues[encodeString(width, height, dstWidth, dstHeight, edge)]
    }

    fun putValue(rad: Double, scale: Double, width: Int, height: Int, dstWidth: Int, dstHeight: Int, edge: Int) {
        // A rejected pair leaves both maps untouched, so any earlier entry for that key stays.
        if (!isRadValid(rad) || !isScaleValid(scale))
            return
        // A later valid put for the same key overwrites the pair rather than keeping a larger one.
        maxValues[encodeString(width, height, dstWidth, dstHeight, edge)] = ASDValuePair(rad, scale)
        updatedValues[encodeString(width, height, dstWidth, dstHeight, edge)] = ASDValuePair(rad, scale)
    }

    /**
     * This is a check for radian value to see it is within the accepted range of 0 to pi/2.
     */
    private fun isRadValid(rad: Double): Boolean {
        return rad >= 0 && rad <= 1.5707963267948966
    }

    private fun isScaleValid(scale: Double): Boolean {
        // Both bounds are exclusive, so 0 and 100 are rejected.
        return 0 < scale && scale < 100
    }
}
