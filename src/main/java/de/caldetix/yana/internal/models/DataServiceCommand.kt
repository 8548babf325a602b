/*
 * Commands for the data service; FETCH is the only one defined.
 */
package de.caldetix.yana.internal.models

enum class DataServiceCommand {
    FETCH
}
