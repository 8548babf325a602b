/*
 * Declares the injection entry point that fills dependencies into a YanaApplication.
 */
package de.caldetix.yana.internal.injections

import de.caldetix.yana.YanaApplication
import javax.inject.Singleton

@Singleton
interface Graph {
    fun inject(application: YanaApplication)
}
