package de.caldetix.yana.worker.entity

/**
 * Type of a [WorkRequest]
 * <ul>
 * <li>[OneTime] to emit the request once during its lifetime, analogous to androidx.work.OneTimeWorkRequest</li>
 * <li>[Periodic] to emit the request over and over again after specific intervals in between, analogous to
 *  androidx.work.PeriodicWorkRequest</li>
 * </ul>
 */
sealed class Type {
    /**
     * As a data class, two Periodic types are equal when their periods compare equal.
     */
    data class Periodic(val period: Period): Type()
    /**
     * There is a single instance, so all OneTime types compare equal.
     */
    object OneTime: Type()
}
