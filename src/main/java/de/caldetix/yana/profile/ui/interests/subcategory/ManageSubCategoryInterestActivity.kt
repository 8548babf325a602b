/*
 * Hosts the sub-category interest screen by supplying only its layout to BaseProfileActivity.
 */
package de.caldetix.yana.profile.ui.interests.subcategory

import de.caldetix.yana.profile.ui.BaseProfileActivity
import de.caldetix.yana.profile.ui.R

class ManageSubCategoryInterestActivity: BaseProfileActivity() {

    override val layoutResId: Int
        get() = R.layout.manage_sub_category_activity

}
