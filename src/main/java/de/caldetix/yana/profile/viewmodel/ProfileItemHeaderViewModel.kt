/*
 * Header row for a profile list, with its title held as an Int.
 */
package de.caldetix.yana.profile.viewmodel

data class ProfileItemHeaderViewModel(val title: Int) : ProfileItemViewModel
