/*
 * Creates the GDPR local storage and reads the saved GDPR consent back as a model. The model is
 * built from the stored JSON response plus the separately stored UUID and applies flag.
 */
package com.lorrefen.cmplibrary.data.local

import android.content.Context
import com.lorrefen.cmplibrary.core.Either
import com.lorrefen.cmplibrary.data.network.converter.fail
import com.lorrefen.cmplibrary.data.network.model.toGDPRUserConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRConsentInternal
import com.lorrefen.cmplibrary.model.toTreeMap
import com.lorrefen.cmplibrary.util.check
import org.json.JSONObject

internal fun DataStorageGdpr.Companion.create(context: Context): DataStorageGdpr {
    return DataStorageGdprImpl(context)
}

internal fun DataStorageGdpr.getGDPRConsent(): Either<GDPRConsentInternal> {
    return check {
        with(gdprConsentResp) {
            // A null or blank stored response goes to fail inside check, so the JSON is never
            // parsed without data.
            if (isNullOrBlank()) {
                fail("GDPRConsent is not saved in the the storage!!")
            }
            // The UUID and applies flag come from their own stored fields, not from the parsed
            // JSON.
            JSONObject(this).toTreeMap().toGDPRUserConsent(gdprConsentUuid, gdprApplies)
        }
    }
}
