/*
 * Row for a signed-in user: only logoutIntention and userId are non-null, and copied defaults to
 * false.
 */
package de.caldetix.yana.profile.viewmodel

import java.net.URI

data class ProfileLoggedInViewModel(
        val displayName: String?,
        val email: String?,
        val phootoURI: URI?,
        val provider: String?,
        val logoutIntention: Any,
        val userId: String,
        val copied: Boolean = false
) : ProfileItemViewModel
