// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served); what it does:
// SpConsentLib.kt.
package com.lorrefen.cmplibrary.creation

import com.lorrefen.cmplibrary.data.network.util.CampaignsEnv
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.SpConfig

class SpConfigBuilder {
    var accountId: Int = 0
    var propertyId: Int = 0
    var propertyName: String = ""
    var campaignsEnv: CampaignsEnv = CampaignsEnv.PUBLIC
    var messLanguage: MessageLanguage = MessageLanguage.ENGLISH
    var messageTimeout: Long = 0
    private val campaigns = mutableListOf<CampaignType>()

    operator fun CampaignType.unaryPlus() {
        campaigns += this
    }

    fun build() = SpConfig(accountId, propertyId, propertyName, campaignsEnv, messLanguage, messageTimeout, campaigns)
}

fun config(block: SpConfigBuilder.() -> Unit): SpConfig = SpConfigBuilder().apply(block).build()
