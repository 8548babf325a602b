package de.caldetix.yana.worker.entity

/**
 * Define which states the network is considered available
 *
 * <ul>
 *     <li>[NOT_REQUIRED] means a network connection is not required to run this work</li>
 *     <li>[CONNECTED] means this work requires network connection</li>
 *     <li>[UNMETERED] means this work requires an unmetered network connection.</li>
 *     <li>[NOT_ROAMING] means this work requires network connection that is not roaming.</li>
 *     <li>[METERED] means this work requires a metered network connection.</li>
 *  </ul>
 *
 * @see [WorkConstraintsBuilder.network]
 */
enum class Network {
    /**
     * Each constant maps by name to androidx NetworkType in toNetworkType; a constant added here
     * must be mapped there too.
     */
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}
