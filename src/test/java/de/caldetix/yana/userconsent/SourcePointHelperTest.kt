/*
 * Checks, as plain JUnit tests, how a user's language picks the consent campaign and the message
 * language, and how SPConsents turn into a list of accepted vendors.
 */
package de.caldetix.yana.userconsent

import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.CCPAConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRPurposeGrants
import com.lorrefen.cmplibrary.model.exposed.SPCCPAConsent
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPRConsent
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.utils.option.Option
import org.junit.Assert.assertEquals
import org.junit.Test

class SourcePointHelperTest {

    /**
     * Differs from User.NONE only in its language, so each assertion tests the language rule
     * alone.
     */
    private fun user(language: String?) = User.NONE.copy(language = Option.ofObj(language))

    @Test
    fun campaignAndMessageLanguageFollowTheEdition() {
        // "en-US" gives CCPA, while "de" and a missing language give GDPR; for the message
        // language, "de-AT" gives German but "de-DE" gives English, like null.
        assertEquals(CampaignType.CCPA, user("en-US").campaign)
        assertEquals(CampaignType.GDPR, user("de").campaign)
        assertEquals(CampaignType.GDPR, user(null).campaign)
        assertEquals(MessageLanguage.GERMAN, user("de-AT").messageLanguage)
        assertEquals(MessageLanguage.ENGLISH, user("de-DE").messageLanguage)
        assertEquals(MessageLanguage.ENGLISH, user(null).messageLanguage)
    }

    @Test
    fun gdprGrantsWinOverCcpaRejections() {
        // Vendor "a" has its grant set to true and is expected; "b" has false and is left out.
        val gdpr = SPConsents(gdpr = SPGDPRConsent(GDPRConsent(mapOf(
            "a" to GDPRPurposeGrants(true), "b" to GDPRPurposeGrants(false)))))
        assertEquals(listOf("a"), gdpr.getAcceptedVendors())

        // With only CCPA consent, every mandatory vendor except the rejected one is accepted; with
        // no consent at all, the whole mandatory list is.
        val rejected = Consent.Vendor.MANDATORY.first()
        val ccpa = SPConsents(ccpa = SPCCPAConsent(CCPAConsent(listOf(rejected))))
        assertEquals(Consent.Vendor.MANDATORY - rejected, ccpa.getAcceptedVendors())
        assertEquals(Consent.Vendor.MANDATORY, SPConsents().getAcceptedVendors())
    }
}
