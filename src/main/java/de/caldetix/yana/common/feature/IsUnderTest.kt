/*
 * Declares IsUnderTest, an empty interface with no members.
 */
package de.caldetix.yana.common.feature

interface IsUnderTest
