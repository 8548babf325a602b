// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served); what it does:
// SpConsentLib.kt.
package com.lorrefen.cmplibrary.creation.delegate

import android.app.Activity
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.model.exposed.SpConfig

class SpConsentLibBuilder {
    lateinit var activity: Activity
    lateinit var spClient: SpClient
    lateinit var spConfig: SpConfig

    fun build() = SpConsentLib(activity, spClient, spConfig)
}

fun spConsentLibLazy(block: SpConsentLibBuilder.() -> Unit): Lazy<SpConsentLib> =
    lazy { SpConsentLibBuilder().apply(block).build() }
