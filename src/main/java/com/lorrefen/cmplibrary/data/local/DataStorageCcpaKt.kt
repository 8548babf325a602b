/*
 * Creates the CCPA local storage and reads the saved CCPA consent back as a model. The model is
 * built from the stored JSON response plus the separately stored UUID and applies flag.
 */
package com.lorrefen.cmplibrary.data.local

import android.content.Context
import com.lorrefen.cmplibrary.core.Either
import com.lorrefen.cmplibrary.data.network.converter.fail
import com.lorrefen.cmplibrary.data.network.model.toCCPAUserConsent
import com.lorrefen.cmplibrary.model.exposed.CCPAConsentInternal
import com.lorrefen.cmplibrary.model.toTreeMap
import com.lorrefen.cmplibrary.util.check
import org.json.JSONObject

internal fun DataStorageCcpa.Companion.create(context: Context): DataStorageCcpa {
    return DataStorageCcpaImpl(context)
}

internal fun DataStorageCcpa.getCCPAConsent(): Either<CCPAConsentInternal> {
    return check {
        with(ccpaConsentResp) {
            // A null or blank stored response goes to fail inside check, so the JSON is never
            // parsed without data.
            if (isNullOrBlank()) {
                fail("CCPAConsent is not saved in the the storage!!")
            }
            // The UUID and applies flag come from their own stored fields, not from the parsed
            // JSON.
            JSONObject(this).toTreeMap().toCCPAUserConsent(ccpaConsentUuid, ccpaApplies)
        }
    }
}
