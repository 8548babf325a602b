/*
 * Declares a tablet activity type that inherits everything from HomeActivity unchanged.
 */
package de.caldetix.yana.activities

import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
class HomeTabletActivity: HomeActivity()
