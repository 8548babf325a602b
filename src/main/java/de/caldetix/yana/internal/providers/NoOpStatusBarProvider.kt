/*
 * Status bar provider that accepts colour-scheme and background-colour requests and ignores all of
 * them, for places that need an IStatusBarProvider but must leave the status bar unchanged.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme

import javax.inject.Inject

class NoOpStatusBarProvider
@Inject constructor() : IStatusBarProvider {
    override fun setColorScheme(statusBarColorScheme: StatusBarColorScheme) {}
    override fun setBackgroundColor(color: Int) {}
    override fun setBackgroundColorRes(colorRes: Int) {}
}
