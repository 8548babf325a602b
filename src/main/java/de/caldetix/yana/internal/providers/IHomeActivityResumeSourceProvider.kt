package de.caldetix.yana.internal.providers

/**
 * Contract to set if home activity should be resumed from sub-activity on Home activity.
 */
interface IHomeActivityResumeSourceProvider {
    fun setResumeFromSubActivity()
}
