/*
 * Declares an optional profile picture URI lookup by size and a check of activity request codes.
 */
package de.caldetix.yana.internal.authentication.facebook.interfaces

import de.caldetix.yana.internal.utils.option.Option

interface IFacebookSdkProvider {
    fun getProfilePictureUri(width: Int, height: Int): Option<String>
    fun isFacebookRequestCode(requestCode: Int): Boolean
}
