/*
 * Immutable value holding account and property ids, a site name, pmId and a staging flag.
 */
package de.caldetix.yana.userconsent

data class SourcePointAccount(
        val accountId: Int,
        val siteName: String,
        val propertyId: Int,
        val pmId: String,
        val isStaging: Boolean)
