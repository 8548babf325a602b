package com.velsalin.fireworklibrary

object VideoFeedProperties {

    /**
     *  Should ads from Firework be marked with a label indicating they are an ad.
     */
    var displayAdLabel: Boolean = false
        /**
         * Only this object can change it.
         */
        private set

    private var _customAdLabelType: Int = AdLabelType.SPONSORED.type

    /**
     * Defaults to the SPONSORED label type and is visible only inside this module.
     */
    internal var customAdLabelType: Int
        set(value) {
            _customAdLabelType = value
        }
        get() {
            return _customAdLabelType
        }
}
