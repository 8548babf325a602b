// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served). Its message
// server can't be had here: a loaded message finds nothing to show, so the client hears at once that the consent
// is ready, with nothing stored, and that the library is finished.
package com.lorrefen.cmplibrary.model.exposed

import com.lorrefen.cmplibrary.data.network.util.CampaignsEnv
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage

class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val campaignsEnv: CampaignsEnv,
    val messageLanguage: MessageLanguage,
    val messageTimeout: Long,
    val campaigns: List<CampaignType>
)
