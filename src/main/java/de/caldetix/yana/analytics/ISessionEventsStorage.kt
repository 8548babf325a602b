package de.caldetix.yana.analytics

/**
 * Session events storage
 */
interface ISessionEventsStorage {
    /**
     * Allows to set or get the last time in millis when the last session was closed
     */
    var lastSessionCloseTime: Long
}
