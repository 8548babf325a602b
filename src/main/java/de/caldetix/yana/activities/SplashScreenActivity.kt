/*
 * Concrete splash screen; all its behavior comes from BaseSplashActivity.
 */
package de.caldetix.yana.activities

class SplashScreenActivity : BaseSplashActivity()
