/*
 * Declares read-only environment values (platform, OS, versions, language, an optional country
 * code, display size), and its factory returns the internal default implementation for a Context.
 */
package com.zendevia.utility

import android.content.Context
import com.zendevia.utility.internal.DefaultEnvironmentInfoProvider

interface EnvironmentInfoProvider {
    val platform: String
    val OS: String
    val osVersion: String
    val hostAppVersionName: String
    val language: String
    val countryCode: String?
    val displayHeight: Int
    val displayWidth: Int

    companion object {
        fun getNewInstance(context: Context): EnvironmentInfoProvider {
            return DefaultEnvironmentInfoProvider(context)
        }
    }
}
