/*
 * Subclasses HomeActivity without adding or overriding any members.
 */
package de.caldetix.yana.activities

class TabletHomeActivity : HomeActivity()
