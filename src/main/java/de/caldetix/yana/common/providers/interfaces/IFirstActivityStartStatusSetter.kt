/*
 * Declares the write side: one method taking a FirstActivityStartStatus value.
 */
package de.caldetix.yana.common.providers.interfaces

interface IFirstActivityStartStatusSetter {
    fun setFirstActivityStartStatus(status: FirstActivityStartStatus)
}
