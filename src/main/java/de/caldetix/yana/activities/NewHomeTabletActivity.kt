/*
 * Tablet home screen activity that inherits everything from HomeActivity, adding nothing.
 */
package de.caldetix.yana.activities

class NewHomeTabletActivity : HomeActivity()
