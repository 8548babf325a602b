/*
 * Builds one bid request for a list of ad slots, sends it through `CdbClient` and reports the
 * result to `callback`. `a()` is the entry point. It assembles the request from `requestData` and
 * `contextData`: publisher info, user and device data, one impression per slot, and optional regs.
 * It then tells the `CdbCallListener` held in `callback.b` that the call started. Next it loads
 * the response, stamps every returned slot with the receive time, and hands the request and
 * response to `callback.p`. If the load fails, the request and the exception go to `callback.o`
 * instead.
 */
package app.tasks

import app.device.AdType2
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager
import app.criteo.CacheAdUnit
import app.criteo.MraidVersion
import app.criteo.NestedMapConfig
import com.criteo.publisher.a0_2
import com.criteo.publisher.context.ContextData
import com.criteo.publisher.d0_2
import com.criteo.publisher.d_2
import com.criteo.publisher.model.Banner
import com.criteo.publisher.model.CdbRegs
import com.criteo.publisher.model.CdbRequest
import com.criteo.publisher.model.CdbRequestSlot
import com.criteo.publisher.model.Publisher
import com.criteo.publisher.model.User
import compat.PermissionCompat
import device.ConnectivityHelper
import device.Storage
import session.CdbCallListener

class CdbRequestTask(
    val client: CdbClient,
    val requestData: NestedMapConfig,
    val timeProvider: a0_2,
    val slots: List<CacheAdUnit>,
    val contextData: ContextData,
    val callback: d_2,
) : d0_2() {

    /**
     * Runs the whole exchange on the calling thread. `buildRequest` and the user-agent lookup sit
     * outside the `try`, so an exception there leaves `a()` directly and never reaches
     * `callback.o`. The started notification is sent before the network call, so the listener
     * always sees the start before `p` or `o` for the same request.
     */
    override fun a() {
        val request = buildRequest(
            requestData,
            slots,
            contextData
        )
        val userAgent = requestData.userAgentHolder.getUserAgent().get()

        (callback.b as CdbCallListener).onCdbCallStarted(request)

        try {
            val response = client.loadCdb(request, userAgent)
            val receivedAt = System.currentTimeMillis()
            // All slots in one response get the same timestamp in `m`, taken after the load
            // returns rather than when the request was sent.
            response.slots.forEach { it.m = receivedAt }
            callback.p(request, response)
        } catch (e: Exception) {
            // Only `Exception` is caught here, so an `Error` thrown by the client is not turned
            // into a failure callback.
            callback.o(request, e)
        }
    }

    private fun buildRequest(
        dependencyProvider: NestedMapConfig,
        slots: List<CacheAdUnit>,
        contextData: ContextData
    ): CdbRequest {
        val publisher = buildPublisher(dependencyProvider, contextData.data)
        val user = getUser(dependencyProvider)
        // This id identifies the request as a whole. `getImpressions` calls `generateId` again for
        // every slot, so a request with two slots uses three ids.
        val requestId = dependencyProvider.uniqueIdGenerator.generateId()
        val profileId = dependencyProvider.profileProvider.currentProfile().profileId
        val gdprData = dependencyProvider.privacy.gdpr.getGdprData()
        // The CDB request combines the parts built above, in this order: request id, publisher,
        // user, a fixed string, profile id, GDPR data, the impressions and the regs.
        return CdbRequest(
            requestId,
            publisher,
            user,
            "7.1.0",
            profileId,
            gdprData,
            getImpressions(dependencyProvider, slots),
            getRegs(dependencyProvider)
        )
    }

    private fun buildPublisher(
        dependencyProvider: NestedMapConfig,
        contextData: Map<String, Any?>
    ): Publisher {
        val unifiedContextData = NestedMapConfig.nest(contextData)
        return Publisher(
            dependencyProvider.context.packageName,
            dependencyProvider.publisherId,
            dependencyProvider.groupId,
            unifiedContextData
        )
    }

    private fun getUser(dependencyProvider: NestedMapConfig): User {
        val deviceData = getDeviceData(dependencyProvider.storage)

        // The flat device map from `getDeviceData` is combined with the current user data from
        // `userDataHolder` into one nested map for the `User`.
        val userData = NestedMapConfig.nestMerged(
            deviceData,
            dependencyProvider.userDataHolder.valueRef.get().data
        )
        val privacy = dependencyProvider.privacy
        // The two privacy strings are read with an empty default. An absent or empty stored value
        // becomes null, so that field is left unset rather than sent empty.
        return User(
            dependencyProvider.deviceIdProvider.currentDeviceId().id,
            privacy.preferences.getString("IABUSPrivacy_String", "").ifEmpty { null },
            privacy.preferences.getString("USPrivacy_Optout", "").ifEmpty { null },
            userData
        )
    }

    private fun getDeviceData(storage: Storage): Map<String, Any?> {
        // "unknown" is the platform's placeholder for these fields. Mapping it to null lets
        // `filterValues` below drop it.
        val make = Build.MANUFACTURER.takeUnless { it == "unknown" }
        val model = Build.MODEL.takeUnless { it == "unknown" }
        val connectionType = getConnectionType(storage.connectivity)

        val widthPoint = Point()
        (storage.context.getSystemService("window") as WindowManager).defaultDisplay.getRealSize(widthPoint)
        val heightPoint = Point()
        (storage.context.getSystemService("window") as WindowManager).defaultDisplay.getRealSize(heightPoint)

        val screenSize = storage.screenInfo.display.getScreenSize()
        // Equal width and height count as Landscape. For example, 1080 by 2340 gives Portrait, and
        // 2340 by 1080 gives Landscape.
        val orientation = if (screenSize.width < screenSize.height) "Portrait" else "Landscape"

        // Country comes from the first locale whose country is not blank, while languages are
        // collected from every locale, deduplicated, and nulled when empty. For locales en-US,
        // en-GB and fr, the result is country US and languages [en, fr].
        val country = Storage.getLocales()
            .mapNotNull { locale -> locale.country.takeUnless { it.isBlank() } }
            .firstOrNull()
        val languages = Storage.getLocales()
            .mapNotNull { locale -> locale.language.takeUnless { it.isBlank() } }
            .distinct()
            .takeIf { it.isNotEmpty() }

        // Elapsed time since `session.c`, in whole seconds. Integer division truncates, so 125,900
        // ms gives 125.
        val sessionDuration = ((System.currentTimeMillis() - storage.session.c) / 1000).toInt()

        // The keys are dotted paths so `nestMerged` can nest them. `filterValues` removes every
        // null entry, so unavailable data is omitted rather than sent as null.
        return mapOf(
            "device.make" to make,
            "device.model" to model,
            "device.contype" to connectionType,
            "device.w" to widthPoint.x,
            "device.h" to heightPoint.y,
            "data.orientation" to orientation,
            "user.geo.country" to country,
            "data.inputLanguage" to languages,
            "data.sessionDuration" to sessionDuration
        ).filterValues { it != null }
    }

    // 1 ethernet, 2 wifi, 3 unknown cellular, 4 to 7 cellular 2G to 5G; null when unknown or offline
    private fun getConnectionType(helper: ConnectivityHelper): Int? {
        val context = helper.context
        val manager = context.getSystemService("connectivity") as? ConnectivityManager
        // 0 is used internally for "no usable type" and is turned into null at the end. This
        // covers a missing `ConnectivityManager`, no active network, or an unmatched transport.
        val type = if (manager != null) {
            try {
                // Tries the legacy `NetworkInfo` API first. A `LinkageError` from it switches to
                // the capabilities API below, which yields the same codes.
                val activeNetworkInfo = manager.activeNetworkInfo
                when (activeNetworkInfo?.type) {
                    9 -> 1
                    1 -> 2
                    // This branch is reached only when `activeNetworkInfo.type` matched 0, so
                    // `activeNetworkInfo` is non-null here.
                    0 -> mobileConnectionType(activeNetworkInfo!!.subtype)
                    else -> 0
                }
            } catch (e: LinkageError) {
                helper.logger.debug("Deprecated way to get connection type is not available, fallback on new API", e)
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                when {
                    capabilities == null -> 0
                    capabilities.hasTransport(3) -> 1
                    capabilities.hasTransport(1) -> 2
                    capabilities.hasTransport(0) -> {
                        // `dataNetworkType` is read only with `READ_PHONE_STATE` granted (0 is
                        // `PERMISSION_GRANTED`). Without the permission, or without a
                        // `TelephonyManager`, the result is the generic cellular code 3.
                        val telephonyManager = context.getSystemService("phone") as? TelephonyManager
                        if (telephonyManager != null &&
                            PermissionCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0
                        ) {
                            mobileConnectionType(telephonyManager.dataNetworkType)
                        } else {
                            3
                        }
                    }
                    else -> 0
                }
            }
        } else {
            0
        }
        // Returning null instead of 0 makes `getDeviceData` drop the `device.contype` entry.
        return if (type != 0) type else null
    }

    // Maps telephony network types to 2G (4), 3G (5), 4G (6) and 5G (7); others are unknown cellular (3)
    private fun mobileConnectionType(networkType: Int): Int = when (networkType) {
        1, 2, 4, 7, 11, 16 -> 4
        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
        13, 18, 19 -> 6
        20 -> 7
        else -> 3
    }

    private fun getImpressions(
        dependencyProvider: NestedMapConfig,
        slots: List<CacheAdUnit>
    ): List<CdbRequestSlot> {
        // Each slot becomes one `CdbRequestSlot`, in the same order as `slots`, and each gets a
        // freshly generated id.
        return slots.map {
            CdbRequestSlot(
                dependencyProvider.uniqueIdGenerator.generateId(),
                it.placementId,
                if (it.adUnitType === AdType2.CRITEO_CUSTOM_NATIVE) true else null,
                if (it.adUnitType === AdType2.CRITEO_INTERSTITIAL) true else null,
                if (it.adUnitType === AdType2.CRITEO_REWARDED) true else null,
                listOf(it.size.formattedSize),
                createBanner(dependencyProvider)
            )
        }
    }

    private fun createBanner(dependencyProvider: NestedMapConfig): Banner? {
        val mraid = ArrayList<MraidVersion>()
        // `== true` treats a null setting as disabled. With both enabled, the banner lists MRAID_1
        // then MRAID_2. With neither enabled, the slot gets no banner at all.
        if (dependencyProvider.featureSettings.config.mraidEnabled == true) mraid.add(MraidVersion.MRAID_1)
        if (dependencyProvider.featureSettings.config.mraid2Enabled == true) mraid.add(MraidVersion.MRAID_2)
        return if (mraid.isEmpty()) null else Banner(mraid.map { it.value })
    }

    private fun getRegs(dependencyProvider: NestedMapConfig): CdbRegs? {

        val tagForUnderAgeOfConsent = dependencyProvider.privacy.childDirected
        // Regs are sent only when `childDirected` has a value. A null value omits the regs object
        // entirely.
        return if (tagForUnderAgeOfConsent != null) CdbRegs(tagForUnderAgeOfConsent) else null
    }
}
