/*
 * Creates one Label per provider method and binds LabelProvider as ILabelProvider. Each Label
 * pairs a top-news breaking-message string resource with the new-message resource of the same
 * suffix. Every binding is singleton-scoped, so each Label and the LabelProvider are built once
 * per component and then shared. As a Kotlin object, the module holds no state. Its methods only
 * wrap compile-time resource ids, so adding a variant means adding a method and both matching
 * string resources, or the R references fail to compile.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides
import de.caldetix.yana.R
import de.caldetix.yana.common.beans.Label
import de.caldetix.yana.common.providers.LabelProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import javax.inject.Singleton

@Module
object ResourcesModule {

    /**
     * The breaking-message id always comes first and the new-message id second; both are resource
     * ids, so a swapped pair would still compile, and new methods must keep this order.
     */
    @Provides
    @Singleton
    internal fun providesEnLabel() = Label(
            R.string.top_news_breaking_message_en,
            R.string.top_news_new_message_en)

    /**
     * The plain de pair; the de_AT and de_CH variants further down use their own resources.
     */
    @Provides
    @Singleton
    internal fun providesDeLabel() = Label(
            R.string.top_news_breaking_message_de,
            R.string.top_news_new_message_de)
    /**
     * The pl resources carry no region suffix, unlike the nl_NL or sv_SE pairs.
     */
    @Provides
    @Singleton
    internal fun providesPlLabel() = Label(
            R.string.top_news_breaking_message_pl,
            R.string.top_news_new_message_pl)
    /**
     * The plain fr pair; fr_BE and fr_LU get their own methods below.
     */
    @Provides
    @Singleton
    internal fun providesFrLabel() = Label(
            R.string.top_news_breaking_message_fr,
            R.string.top_news_new_message_fr)

    /**
     * The it resources have no regional variant in this module.
     */
    @Provides
    @Singleton
    internal fun providesItLabel() = Label(
            R.string.top_news_breaking_message_it,
            R.string.top_news_new_message_it)

    /**
     * The es resources have no regional variant in this module.
     */
    @Provides
    @Singleton
    internal fun providesEsLabel() = Label(
            R.string.top_news_breaking_message_es,
            R.string.top_news_new_message_es)

    /**
     * The region-suffixed nl_NL pair; nl_BE is provided separately below.
     */
    @Provides
    @Singleton
    internal fun providesNlNlLabel() = Label(
            R.string.top_news_breaking_message_nl_NL,
            R.string.top_news_new_message_nl_NL)

    /**
     * The method name drops the underscore, but the resource names keep the sv_SE suffix.
     */
    @Provides
    @Singleton
    internal fun providesSvSeLabel() = Label(
            R.string.top_news_breaking_message_sv_SE,
            R.string.top_news_new_message_sv_SE)

    @Provides
    @Singleton
    internal fun providesDaDkLabel() = Label(
            R.string.top_news_breaking_message_da_DK,
            R.string.top_news_new_message_da_DK)

    @Provides
    @Singleton
    internal fun providesNbNoLabel() = Label(
            R.string.top_news_breaking_message_nb_NO,
            R.string.top_news_new_message_nb_NO)

    /**
     * The en_IE variant is kept apart from the plain en pair in providesEnLabel.
     */
    @Provides
    @Singleton
    internal fun providesEnIeLabel() = Label(
            R.string.top_news_breaking_message_en_IE,
            R.string.top_news_new_message_en_IE)

    /**
     * The first regional form of de; the plain de pair is in providesDeLabel.
     */
    @Provides
    @Singleton
    internal fun providesDeAtLabel() = Label(
            R.string.top_news_breaking_message_de_AT,
            R.string.top_news_new_message_de_AT)
    /**
     * The de_CH variant, the second regional form of de in this module.
     */
    @Provides
    @Singleton
    internal fun providesDeChLabel() = Label(
            R.string.top_news_breaking_message_de_CH,
            R.string.top_news_new_message_de_CH)

    @Provides
    @Singleton
    internal fun providesFrBeLabel() = Label(
            R.string.top_news_breaking_message_fr_BE,
            R.string.top_news_new_message_fr_BE)

    /**
     * The nl_BE variant, counterpart to the nl_NL pair above.
     */
    @Provides
    @Singleton
    internal fun providesNlBeLabel() = Label(
            R.string.top_news_breaking_message_nl_BE,
            R.string.top_news_new_message_nl_BE)

    /**
     * pt_PT is the only pt pair here; no plain pt resources are referenced.
     */
    @Provides
    @Singleton
    internal fun providesPtPtLabel() = Label(
            R.string.top_news_breaking_message_pt_PT,
            R.string.top_news_new_message_pt_PT)

    /**
     * Despite the FiFi name, this method uses the unsuffixed fi resources.
     */
    @Provides
    @Singleton
    internal fun providesFiFiLabel()  = Label(
            R.string.top_news_breaking_message_fi,
            R.string.top_news_new_message_fi)

    /**
     * The ro_RO pair; the ro_MD variant follows as a separate binding.
     */
    @Provides
    @Singleton
    internal fun providesRoRoLabel()  = Label(
            R.string.top_news_breaking_message_ro_RO,
            R.string.top_news_new_message_ro_RO)

    @Provides
    @Singleton
    internal fun providesRoMdLabel()  = Label(
            R.string.top_news_breaking_message_ro_MD,
            R.string.top_news_new_message_ro_MD)

    /**
     * The cs resources carry no region suffix, like those of sk and hu below.
     */
    @Provides
    @Singleton
    internal fun providesCsLabel()  = Label(
            R.string.top_news_breaking_message_cs,
            R.string.top_news_new_message_cs)

    @Provides
    @Singleton
    internal fun providesSkLabel()  = Label(
            R.string.top_news_breaking_message_sk,
            R.string.top_news_new_message_sk)

    @Provides
    @Singleton
    internal fun providesHuLabel()  = Label(
            R.string.top_news_breaking_message_hu,
            R.string.top_news_new_message_hu)

    /**
     * The el_CY variant; el_GR is provided by the next method.
     */
    @Provides
    @Singleton
    internal fun providesElCyLabel()  = Label(
            R.string.top_news_breaking_message_el_CY,
            R.string.top_news_new_message_el_CY)

    @Provides
    @Singleton
    internal fun providesElGRLabel()  = Label(
            R.string.top_news_breaking_message_el_GR,
            R.string.top_news_new_message_el_GR)

    /**
     * The first of four hbs variants, each with its own region suffix: RS, ME, HR and BA.
     */
    @Provides
    @Singleton
    internal fun providesHbsRsLabel() = Label(
            R.string.top_news_breaking_message_hbs_RS,
            R.string.top_news_new_message_hbs_RS)

    @Provides
    @Singleton
    internal fun providesHbsMeLabel() = Label(
            R.string.top_news_breaking_message_hbs_ME,
            R.string.top_news_new_message_hbs_ME)

    @Provides
    @Singleton
    internal fun providesHbsHrLabel() = Label(
            R.string.top_news_breaking_message_hbs_HR,
            R.string.top_news_new_message_hbs_HR)

    @Provides
    @Singleton
    internal fun providesHbsBaLabel() = Label(
            R.string.top_news_breaking_message_hbs_BA,
            R.string.top_news_new_message_hbs_BA)

    /**
     * The sq_XK variant; sq_AL follows as a separate binding.
     */
    @Provides
    @Singleton
    internal fun providesSqXkLabel() = Label(
            R.string.top_news_breaking_message_sq_XK,
            R.string.top_news_new_message_sq_XK)

    @Provides
    @Singleton
    internal fun providesSqAlLabel() = Label(
            R.string.top_news_breaking_message_sq_AL,
            R.string.top_news_new_message_sq_AL)

    /**
     * The method is named Mkd, but the resources use the mkd_MK suffix.
     */
    @Provides
    @Singleton
    internal fun providesMkdLabel() = Label(
            R.string.top_news_breaking_message_mkd_MK,
            R.string.top_news_new_message_mkd_MK)

    /**
     * The bg_BG pair, though the method name carries only Bg.
     */
    @Provides
    @Singleton
    internal fun providesBgLabel() = Label(
            R.string.top_news_breaking_message_bg_BG,
            R.string.top_news_new_message_bg_BG)

    /**
     * The method is named Slv, but the resources use the slv_SI suffix.
     */
    @Provides
    @Singleton
    internal fun providesSlvLabel() = Label(
            R.string.top_news_breaking_message_slv_SI,
            R.string.top_news_new_message_slv_SI)

    /**
     * The fr_LU variant, the third form of fr here after plain fr and fr_BE.
     */
    @Provides
    @Singleton
    internal fun providesFrLuLabel() = Label(
            R.string.top_news_breaking_message_fr_LU,
            R.string.top_news_new_message_fr_LU)

    /**
     * The method is named Est, but the resources use the est_EE suffix.
     */
    @Provides
    @Singleton
    internal fun providesEstLabel() = Label(
            R.string.top_news_breaking_message_est_EE,
            R.string.top_news_new_message_est_EE)

    /**
     * The en_MT variant, separate from the plain en and en_IE pairs.
     */
    @Provides
    @Singleton
    internal fun providesEnMtLabel() = Label(
            R.string.top_news_breaking_message_en_MT,
            R.string.top_news_new_message_en_MT)

    /**
     * This method uses distinct en_US resources, whereas YourFeedResourcesModule maps its EnUs
     * method to the plain your_feed_en id.
     */
    @Provides
    @Singleton
    internal fun providesEnUsaLabel() = Label(
        R.string.top_news_breaking_message_en_US,
        R.string.top_news_new_message_en_US)

    /**
     * Provide a [ILabelProvider] to access localization labels.
     */
    @Provides
    @Singleton
    internal fun providesLabelProvider(labelProvider: LabelProvider): ILabelProvider = labelProvider
}
