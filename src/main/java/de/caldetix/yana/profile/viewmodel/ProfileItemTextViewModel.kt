/*
 * Text row for a profile list: only title and itemType are required, and every other field has a
 * default.
 */
package de.caldetix.yana.profile.viewmodel

data class ProfileItemTextViewModel(
        val title: String,
        val titleCaption: String? = null,
        val itemType: ProfileItemType,
        val onClickIntention: Any? = null,
        val notificationCount: String? = null,
        val subTitle: String? = null,
        val showBadge: Boolean = false,
        val showArrow: Boolean = false
) : ProfileItemViewModel
