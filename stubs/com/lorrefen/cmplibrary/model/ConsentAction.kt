// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served); what it does:
// SpConsentLib.kt.
package com.lorrefen.cmplibrary.model

import com.lorrefen.cmplibrary.model.exposed.ActionType

class ConsentAction(val actionType: ActionType)
