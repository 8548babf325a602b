/*
 * Exposes one read-only flag telling callers whether gamification should be shown.
 */
package de.caldetix.yana.abtest

interface IABTestGamificationProvider {
    val show: Boolean
}
