/*
 * Gathers device, SDK and ad-slot data into a serializable object and turns it into a flat map of
 * request query parameters. Most fields are fixed at construction: device and OS values come from
 * Build, SDK values from DeviceInfo, coordinates from LocationHelper, and the paid and
 * child-directed flags from RTBSDKManager. The var fields are set by the caller after construction
 * and before buildParams, which reads them at call time. buildParams walks every ParamKeys value
 * and writes one entry for each key it handles, under the name VisxUtils.paramNameForKey gives,
 * skipping optional values that are null.
 */
package app.rtb.request

import android.os.Build
import app.consent.DeviceInfo
import app.consent.ParamKeys
import app.flags.FlagValues
import app.geo.LocationHelper
import visx.util.VisxUtils
import com.melnoto.sdk.RTBSDKManager
import java.io.Serializable
import java.util.HashMap

/**
 * format selects the ad type code and must be 1, 2 or 3; placement is written as its decimal
 * string and appBundle as given.
 */
class RtbRequestParams(
    val format: Int,
    val placement: Int,
    val appBundle: String,
) : Serializable {
    /**
     * Read from the http.agent system property at construction; when it is null, the user agent
     * key is left out of the map.
     */
    val userAgent: String? = System.getProperty("http.agent")
    val sdkName: String? = DeviceInfo.sdk.value
    val sdkType: Int = 1
    val sdkPlatformName: String? = android.support.v4.media.session.b_2.a_5
    val sdkSessionId: String? = DeviceInfo.sessionId()
    val osName: String = "Android"
    val osVersion: String = Build.VERSION.SDK_INT.toString()
    val deviceModel: String? = Build.MODEL
    val deviceBrand: String = Build.BRAND
    /**
     * Set to 1 when DeviceInfo.isAdTrackingLimited() is true and to 2 otherwise; buildParams turns
     * it into "1" or "0" for the limitAdTracking key.
     */
    val childDirectedFlag: Int = if (DeviceInfo.isAdTrackingLimited()) 1 else 2
    val deviceHardware: String = Build.HARDWARE
    val sdkLibraryName: String? = android.support.v4.media.session.b_2.b
    /**
     * Both coordinates are read from LocationHelper.location in the init block below; when no
     * location is available, both stay null and neither key is written.
     */
    val latitude: Float?
    val longitude: Float?

    init {
        val locationProvider = LocationHelper
        latitude = locationProvider.location?.latitude?.toFloat()
        longitude = locationProvider.location?.longitude?.toFloat()
    }

    /**
     * Property initialisers and init blocks run in source order, so this is read after the
     * coordinates and before the flag init block.
     */
    val sdkBuildName: String? = DeviceInfo.build.value

    // 0 = not set, 1 = false, 2 = true
    var paidFlag: Int = 0
    /**
     * Uses the same 0/1/2 encoding as paidFlag and is filled from RTBSDKManager.isChildDirected()
     * in the init block below; 0 means the childDirectedFlag key is left out.
     */
    var childDirectedFlagDefault: Int = 0
    /**
     * Optional values the caller sets before calling buildParams; each one that is still null is
     * left out of the map.
     */
    var videoDuration: Int? = null
    var sequenceNumber: Int? = null
    var density: Float? = null
    var widthParam: Int? = null
    var heightParam: Int? = null
    var consentString: String? = null
    var extraParam: String? = null
    var appBundleHolder: String? = null
    var adUnit: String? = null

    /**
     * A null answer from RTBSDKManager leaves a flag at 0; true maps to 2 and false to 1, so
     * isPaid() returning false gives paidFlag 1.
     */
    init {
        RTBSDKManager.isPaid()?.let {
            paidFlag = if (it) 2 else 1
        }
        RTBSDKManager.isChildDirected()?.let {
            childDirectedFlagDefault = if (it) 2 else 1
        }
    }

    /**
     * Builds a new map on each call, so later changes to the var fields show up in the next call.
     * Keys of ParamKeys without a branch here fall to else and are not written.
     */
    fun buildParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        ParamKeys.values().forEach { key ->
            when (key) {
                // Maps format 1, 2 and 3 to "v", "b" and "n"; any other value makes the whole call
                // throw NullPointerException before the map is returned.
                ParamKeys.format -> params[VisxUtils.paramNameForKey(key)] =
                    when (format) {
                        1 -> "v"
                        2 -> "b"
                        3 -> "n"
                        else -> throw NullPointerException()
                    }

                ParamKeys.responseFormat -> params[VisxUtils.paramNameForKey(key)] = "json"
                ParamKeys.responseMode -> params[VisxUtils.paramNameForKey(key)] = "api"
                ParamKeys.placement -> params[VisxUtils.paramNameForKey(key)] = "$placement"
                // Nullable values are written only when present, and numbers go through string
                // templates, so density 2.0f is written as "2.0".
                ParamKeys.userAgent -> userAgent?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                ParamKeys.videoDuration -> videoDuration?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }

                ParamKeys.sequenceNumber -> sequenceNumber?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }

                ParamKeys.density -> density?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }

                ParamKeys.sdkName -> sdkName?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                ParamKeys.width -> widthParam?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }

                ParamKeys.sdkType -> params[VisxUtils.paramNameForKey(key)] = "$sdkType"
                ParamKeys.sdkPlatformName -> sdkPlatformName?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                ParamKeys.appBundle -> params[VisxUtils.paramNameForKey(key)] = appBundle
                ParamKeys.sdkSessionId -> sdkSessionId?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                ParamKeys.osName -> params[VisxUtils.paramNameForKey(key)] = osName
                ParamKeys.deviceModel -> deviceModel?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                ParamKeys.deviceBrand -> params[VisxUtils.paramNameForKey(key)] = deviceBrand
                // Trace: isAdTrackingLimited() returning true gives childDirectedFlag 1 and the
                // value "1"; returning false gives 2 and "0".
                ParamKeys.limitAdTracking -> params[VisxUtils.paramNameForKey(key)] =
                    if (childDirectedFlag == 1) "1" else "0"

                ParamKeys.deviceHardware -> params[VisxUtils.paramNameForKey(key)] = deviceHardware
                ParamKeys.osVersion -> params[VisxUtils.paramNameForKey(key)] = osVersion
                // Written only when the init block or the caller has set the flag; the 1 or 2 is
                // turned into text by FlagValues.paramValue.
                ParamKeys.paidFlag -> if (paidFlag != 0) params[VisxUtils.paramNameForKey(key)] =
                    "${FlagValues.paramValue(paidFlag)}"

                ParamKeys.sdkName2 -> sdkLibraryName?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                ParamKeys.latitude -> latitude?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }

                ParamKeys.longitude -> longitude?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }

                // Follows the same rule as paidFlag: 0 leaves the key out, and 1 or 2 goes through
                // FlagValues.paramValue.
                ParamKeys.childDirectedFlag -> if (childDirectedFlagDefault != 0) params[VisxUtils.paramNameForKey(
                    key
                )] =
                    "${FlagValues.paramValue(childDirectedFlagDefault)}"
                ParamKeys.consentString -> consentString?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }
                ParamKeys.sdkBuildName -> sdkBuildName?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }
                // These keys get fixed strings or the version from RTBSDKManager.getSdkVersion(),
                // whatever the object's fields hold.
                ParamKeys.OrtbSupportParam -> params[VisxUtils.paramNameForKey(key)] = "1"
                ParamKeys.mediatorId -> params[VisxUtils.paramNameForKey(key)] = "addapptr"
                ParamKeys.SDKVersion -> params[VisxUtils.paramNameForKey(key)] =
                    RTBSDKManager.getSdkVersion()

                ParamKeys.sdkLibraryName -> params[VisxUtils.paramNameForKey(key)] =
                    "gravite_rtbsdk"

                ParamKeys.sdkLibraryVersion -> params[VisxUtils.paramNameForKey(key)] =
                    RTBSDKManager.getSdkVersion()

                ParamKeys.extraParam -> extraParam?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }
                ParamKeys.appText -> appBundleHolder?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }
                ParamKeys.height -> heightParam?.let {
                    params[VisxUtils.paramNameForKey(key)] = "$it"
                }
                ParamKeys.adTagId -> adUnit?.let {
                    params[VisxUtils.paramNameForKey(key)] = it
                }

                else -> {}
            }
        }

        return params
    }
}
