/*
 * Lists the three PmType values that toMessageSubCategory maps one to one.
 */
package com.lorrefen.cmplibrary.model.exposed

internal enum class PmType {
    OTT_V1,
    OTT_V2,
    APP_V1,
}
