/*
 * Holds a Permission list; as a data class it compares by that list.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.permission.Permission

data class RequestPermissionsResultIntention(val permissions: List<Permission>)
