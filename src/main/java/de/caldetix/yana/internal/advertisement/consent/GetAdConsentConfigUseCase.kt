/*
 * Builds the ad consent configuration from three remote config CSV properties: modes, targets and
 * consent strings. Each list is parsed and the three are paired by position into one target config
 * per index. The three lists must have equal lengths. An unknown mode fails the whole build, while
 * an unknown target name falls back to UNKNOWN.
 */
package de.caldetix.yana.internal.advertisement.consent

import de.caldetix.yana.internal.models.advertisement.AdConsentConfig
import de.caldetix.yana.internal.models.advertisement.AdConsentMode
import de.caldetix.yana.internal.models.advertisement.AdConsentTarget
import de.caldetix.yana.internal.models.advertisement.AdConsentTargetConfig
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.InvalidRemoteConfigException
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import javax.inject.Inject

import kotlin.math.min

class GetAdConsentConfigUseCase @Inject constructor(
        private val remoteConfigService: IRemoteConfigService,
        private val csvParser: ICSVParser
) : IGetAdConsentConfigUseCase {

    /**
     * Each property is read once through PropertyUnsafe.asConstant and passed on as a raw CSV
     * string.
     */
    override fun getAdConfigConsent(): AdConsentConfig =
            getTargetsData(modes = PropertyUnsafe.asConstant(remoteConfigService.adConsentModes),
                    targets = PropertyUnsafe.asConstant(remoteConfigService.adConsentTargets),
                    consentStrings = PropertyUnsafe.asConstant(remoteConfigService.adConsentStrings))


    private fun getTargetsData(
            modes: String,
            targets: String,
            consentStrings: String): AdConsentConfig {

        // Mode lookup runs during parsing, so an unknown mode throws here before the size check.
        val modesParsed = csvParser.parse(modes).map { getConsentMode(it) }
        val targetsParsed = csvParser.parse(targets).map { getAdTarget(it) }
        val consentStringsParsed = csvParser.parse(consentStrings)
        // Mismatched counts throw, for example three modes, three targets and two consent strings.
        if (targetsParsed.count() != consentStringsParsed.count() ||
                consentStringsParsed.count() != modesParsed.count()) {
            throw InvalidRemoteConfigException("Different sizes for " +
                    "ad_consent_modes, ad_consent_targets, ad_consent_strings")
        }

        // Zipping gives (mode, target) pairs, so element i of each list ends up in the same
        // AdConsentTargetConfig.
        val modesByTargets = modesParsed.zip(targetsParsed)

        val modesIter = modesByTargets.iterator()
        val consentIter = consentStringsParsed.iterator()
        // After the size check both counts are equal, so this is simply the capacity of the result
        // list.
        val minSize = min(modesByTargets.count(), consentStringsParsed.count())
        val targetsComposite = ArrayList<AdConsentTargetConfig>(minSize)

        // Walks both iterators in step, building one config per index in the original CSV order.
        while (modesIter.hasNext() && consentIter.hasNext()) {
            val (mode, target) = modesIter.next()
            val consent = consentIter.next()
            targetsComposite.add(AdConsentTargetConfig(mode, target, consent))
        }

        return AdConsentConfig(targetsComposite)
    }

    /**
     * Target names match exactly against each enum constant's targetName, with UNKNOWN for
     * anything unmatched.
     */
    private fun getAdTarget(targetName: String): AdConsentTarget =
            AdConsentTarget.values()
                    .find { it.targetName == targetName } ?: AdConsentTarget.UNKNOWN

    /**
     * Unlike targets, an unmatched mode is a config error.
     */
    private fun getConsentMode(mode: String): AdConsentMode =
            AdConsentMode.values().find { it.mode == mode } ?:
            throw InvalidRemoteConfigException("Unknown ad_consent_mode $mode")
}
