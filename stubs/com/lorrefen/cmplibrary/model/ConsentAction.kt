// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served). Its message
// server can't be had here: a loaded message finds nothing to show, so the client hears at once that the consent
// is ready, with nothing stored, and that the library is finished.
package com.lorrefen.cmplibrary.model

import com.lorrefen.cmplibrary.model.exposed.ActionType

class ConsentAction(val actionType: ActionType)
