/*
 * Write side for the status type that IFirstActivityStartStatusProvider streams, kept as its own
 * interface.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.providers.FirstActivityStartStatusProvider

interface IFirstActivityStartStatusSetter {
    fun setFirstActivityStartStatus(status: FirstActivityStartStatusProvider.FirstActivityStartStatus)
}
