/*
 * Answers two questions from the injected Context: its package name, wrapped in an Option, and
 * whether Settings lets this app draw over other apps.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.provider.Settings

import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

class ContextProvider @Inject constructor(private val context: Context) : IContextProvider {

    override fun getPackageName(): Option<String> = Option.ofObj(context.packageName)

    override fun canDrawOverlays() = Settings.canDrawOverlays(context)
}
