/*
 * Immutable Permission outcome pairing an id and grant flag with its request code.
 */
package de.caldetix.yana.internal.permission

internal data class DefaultPermission(
    private val code: Int,
    override val id: Permission.Id,
    override val grant: Boolean
): Permission
