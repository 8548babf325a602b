/*
 * Maps each PmType to a MessageSubCategory. The when has no else branch, so every new PmType value
 * needs its own case.
 */
package com.lorrefen.cmplibrary.model.exposed

internal fun PmType.toMessageSubCategory(): MessageSubCategory {
    return when(this) {
        PmType.OTT_V1 -> MessageSubCategory.OTT
        PmType.OTT_V2 -> MessageSubCategory.NATIVE_OTT
        PmType.APP_V1 -> MessageSubCategory.TCFv2
    }
}
