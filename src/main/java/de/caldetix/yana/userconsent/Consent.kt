package de.caldetix.yana.userconsent

/**
 * SP consent details
 */

object Consent {

    /**
     * These ids must match the strings checked in updatePreferences. Order does not matter,
     * because they are merged by union.
     */
    object Vendor {
        /**
         * List of mandatory vendor ids
         *
         * specified in Source Point configuration
         */
        val MANDATORY = listOf(
            "5eaaa739a55a2d743f32f7c3", // Snowplow
            "5e68f9f669e7a93e0b25906d", // Crashlytics
            "5ed8c49c4b8ce4571c7ad801", // Braze
            "5e68dbc769e7a93e0b25902f", // Firebase
            "5efefe25b8e05c065164a2e2", // IVM
            "5efefe25b8e05c06542b2a77"  // Comscore
        )
    }
}
