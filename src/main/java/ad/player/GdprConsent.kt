/*
 * Acts both as a small tagged value, an int kind plus optional text printed according to kind, and
 * as the reader of stored TCF v2 consent. loadConsent reads IABTCF keys from the app's default
 * shared preferences and stores the consent string in text. It then sets two companion flags,
 * advertisingConsent and locationConsent, which stay null when no v2 string is stored. parseCodec
 * builds a kind-4 instance whose text is a codec string derived from two bytes. Because the flags
 * live in the companion, each loadConsent call overwrites what every reader sees.
 */
package ad.player

import android.content.Context
import android.text.TextUtils
import com.google.firebase.messaging.a0_2
import logging.Logger
import media.ByteArrayHolder
import tagging.TaggedTask

class GdprConsent : TaggedTask {

    /**
     * kind selects the toString format: 0 for error, 1 for phase, 3 for plain text. Any other kind
     * falls back to Object.toString.
     */
    @JvmField
    val kind: Int

    @JvmField
    var text: String? = null

    /**
     * This constructor leaves text null.
     */
    constructor(type: Int) {
        this.kind = type
    }

    companion object {
        private const val TYPE_ERROR = 0
        private const val TYPE_PHASE = 1

        private const val TYPE_INFO = 3

        @JvmStatic
        fun parseCodec(parser: ByteArrayHolder): GdprConsent? {
            // After skipping two bytes, two more are read, so the holder needs four bytes from its
            // current position.
            parser.skip(2)
            val firstByte = parser.readUnsignedByte()
            // The profile is the top seven bits of the first byte.
            val profileType = firstByte shr 1

            val secondByte = parser.readUnsignedByte()
            // The low bit of the first byte becomes bit 5 of the level, and the top five bits of
            // the second byte become bits 0 to 4. For example, bytes 0x10 and 0x30 give profile 8
            // and level 6.
            val level = ((secondByte shr 3) and 0x1F) or ((firstByte and 1) shl 5)

            val codecTag: String
            var separator = "."
            // Only profiles 4, 5, 7, 8 and 9 map to a tag; any other profile returns null.
            when (profileType) {
                4, 5, 7 -> codecTag = "dvhe"
                8 -> codecTag = "hev1"
                9 -> codecTag = "avc3"
                else -> return null
            }
            // Levels below 10 get a leading zero, and the profile always has ".0" before it. For
            // example, profile 8 and level 6 give "hev1.08.06".
            if (level < 10) {
                separator = ".0"
            }
            val codecData = codecTag + ".0" + profileType +
                    separator + level
            // Kind 4 has no case in toString, so printing this instance uses the default.
            return GdprConsent(codecData, 4)
        }

        /**
         * Null means the last loadConsent found no v2 consent string, or that loadConsent has not
         * run.
         */
        @JvmField
        var advertisingConsent: Boolean? = null

        @JvmField
        var locationConsent: Boolean? = null
    }

    fun loadConsent(context: Context) {
        val TCF_CONSENT_STRING_V2_KEY = "IABTCF_TCString"
        val TCF_VENDOR_CONSENTS_KEY = "IABTCF_VendorConsents"
        val TCF_VENDOR_LEGITIMATE_INTERESTS_KEY = "IABTCF_VendorLegitimateInterests"
        val TCF_PURPOSE_CONSENTS_KEY = "IABTCF_PurposeConsents"
        val TCF_PURPOSE_LEGITIMATE_INTERESTS_KEY = "IABTCF_PurposeLegitimateInterests"
        val TCF_SPECIAL_FEATURES_OPT_INS_KEY = "IABTCF_SpecialFeaturesOptIns"
        // Android uses the package name plus "_preferences" as the name of the default shared
        // preferences.
        val preferences =
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

        val version: Int

        val consentString = preferences.getString(TCF_CONSENT_STRING_V2_KEY, null)

        // Any non-null stored value counts as v2. Only a missing key takes the version 1 path.
        if (consentString != null) {
            version = 2
            if (Logger.isLoggable(2)) {
                Logger.log(2, Logger.format(this, "Found consent string v2"))
            }
        } else {

            if (Logger.isLoggable(2)) {
                Logger.log(2, Logger.format(this, "No consent string found"))
            }
            version = 1
        }

        if (Logger.isLoggable(2)) {
            Logger.log(2, Logger.format(this,
                    "Reading consent string from shared preferences: " + consentString))
        }
        // text becomes null when no string is stored.
        this.text = consentString

        if (version == 2) {
            val consentHolder = a0_2()
            consentHolder.b = consentHolder.c(context, TCF_VENDOR_CONSENTS_KEY)
            consentHolder.c = consentHolder.c(context, TCF_VENDOR_LEGITIMATE_INTERESTS_KEY)
            consentHolder.a = consentHolder.c(context, TCF_PURPOSE_CONSENTS_KEY)
            consentHolder.d = consentHolder.c(context, TCF_PURPOSE_LEGITIMATE_INTERESTS_KEY)
            consentHolder.e = consentHolder.c(context, TCF_SPECIAL_FEATURES_OPT_INS_KEY)

            val ADVERTISING_VENDOR_ID = 377
            val ACCESS_DEVICE_STORAGE_PURPOSE_ID = 1
            val CREATE_PERSONALISED_ADS_PURPOSE_ID = 4
            val CREATE_BASIC_ADS_PROFILE_PURPOSE_ID = 3

            val USE_PRECISE_GEOLOCATION_DATA_SPECIAL_FEATURE_ID = 1

            val vendorConsents = consentHolder.b as String?
            val vendorLegitimateInterests = consentHolder.c as String?
            val purposeConsents = consentHolder.a as String?
            val purposeLegitimateInterests = consentHolder.d as String?
            val specialFeaturesOptIn = consentHolder.e as String?

            val isAdvertisingAllowed =
                    consentHolder.d(ADVERTISING_VENDOR_ID, vendorConsents, "vendor") &&

                            consentHolder.d(
                                    ACCESS_DEVICE_STORAGE_PURPOSE_ID, purposeConsents, "purpose") &&

                            (consentHolder.d(
                                    CREATE_BASIC_ADS_PROFILE_PURPOSE_ID, purposeConsents, "purpose") ||

                                    (consentHolder.d(
                                            ADVERTISING_VENDOR_ID, vendorLegitimateInterests, "legitimate interest for vendor") &&

                                            consentHolder.d(
                                                    CREATE_BASIC_ADS_PROFILE_PURPOSE_ID, purposeLegitimateInterests, "legitimate interest for purpose"))) &&

                            (consentHolder.d(
                                    CREATE_PERSONALISED_ADS_PURPOSE_ID, purposeConsents, "purpose") ||

                                    (consentHolder.d(
                                            ADVERTISING_VENDOR_ID, vendorLegitimateInterests, "legitimate interest for vendor") &&

                                            consentHolder.d(
                                                    CREATE_PERSONALISED_ADS_PURPOSE_ID, purposeLegitimateInterests, "legitimate interest for purpose")))
            // The result is true only when all of these checks pass: vendor 377 against vendor
            // consents, and purpose 1 against purpose consents. In addition, each of purposes 3
            // and 4 must pass either its purpose-consent check or both the vendor 377 and that
            // purpose's legitimate-interest checks. Short-circuiting skips the later checks once
            // the outcome is decided.
            advertisingConsent = isAdvertisingAllowed

            // Location needs advertising allowed plus special feature 1. When advertising is not
            // allowed, the feature check never runs.
            locationConsent =
                    isAdvertisingAllowed &&
                            consentHolder.d(
                                    USE_PRECISE_GEOLOCATION_DATA_SPECIAL_FEATURE_ID, specialFeaturesOptIn, "special feature")

        } else {
            // Both flags are reset to null here, so values from an earlier v2 read don't persist.
            advertisingConsent = null
            locationConsent = null
        }

        if (Logger.isLoggable(2)) {
            Logger.log(2, Logger.format(this, "Parsed AddApptr consent for advertising ID: " + advertisingConsent))
        }

        if (Logger.isLoggable(2)) {
            Logger.log(2, Logger.format(this, "Parsed AddApptr consent for location: " + locationConsent))
        }

    }

    override fun getTag(): String {
        return "RTBGDPRConsentImplementation"
    }

    /**
     * This builds an error-kind instance; an empty message becomes "Unknown error".
     */
    constructor(message: String) {
        this.kind = TYPE_ERROR
        this.text = if (TextUtils.isEmpty(message)) "Unknown error" else message
    }

    constructor(text: String?, type: Int) {
        this.kind = type
        this.text = text
    }

    override fun toString(): String {
        when (this.kind) {
            TYPE_ERROR -> return "PlayerInfo{message='" + text + "'}"
            TYPE_PHASE -> return "Phase('" + text + "')"
            // Kind 3 prints the bare text, or "null" when text is unset.
            TYPE_INFO -> return text.toString()
        }
        return super.toString()
    }
}
