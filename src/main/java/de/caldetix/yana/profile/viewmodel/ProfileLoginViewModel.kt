/*
 * Signed-out row with a login intention, userId and a copied flag.
 */
package de.caldetix.yana.profile.viewmodel

data class ProfileLoginViewModel(
        val GoogleLoginIntention: Any,
        val userId: String,
        val copied: Boolean = false
) : ProfileItemViewModel
