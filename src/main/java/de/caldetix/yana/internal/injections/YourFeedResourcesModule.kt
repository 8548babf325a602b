/*
 * Provides one your_feed string resource id per method as a singleton-scoped Int binding. It
 * reuses the method names of ResourcesModule but returns a bare id rather than a Label. No text is
 * resolved here: the ids are compile-time constants from R, so any lookup happens wherever these
 * ints are consumed.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides
import de.caldetix.yana.R
import javax.inject.Singleton

@Module
object YourFeedResourcesModule {

    /**
     * The plain en id; providesEnUsLabel at the end returns this same value.
     */
    @Provides
    @Singleton
    internal fun providesEnLabel() = R.string.your_feed_en

    @Provides
    @Singleton
    internal fun providesDeLabel() = R.string.your_feed_de

    /**
     * The pl id has no region suffix, like those of de, fr, it and es.
     */
    @Provides
    @Singleton
    internal fun providesPlLabel() = R.string.your_feed_pl

    @Provides
    @Singleton
    internal fun providesFrLabel() = R.string.your_feed_fr

    @Provides
    @Singleton
    internal fun providesItLabel() = R.string.your_feed_it

    @Provides
    @Singleton
    internal fun providesEsLabel() = R.string.your_feed_es

    /**
     * nl_NL and nl_BE each get their own suffixed id.
     */
    @Provides
    @Singleton
    internal fun providesNlNlLabel() = R.string.your_feed_nl_NL

    @Provides
    @Singleton
    internal fun providesSvSeLabel() = R.string.your_feed_sv_SE

    @Provides
    @Singleton
    internal fun providesDaDkLabel() = R.string.your_feed_da_DK

    @Provides
    @Singleton
    internal fun providesNbNoLabel() = R.string.your_feed_nb_NO

    /**
     * The en_IE variant has its own id, unlike en_US, which falls back to plain en.
     */
    @Provides
    @Singleton
    internal fun providesEnIeLabel() = R.string.your_feed_en_IE

    @Provides
    @Singleton
    internal fun providesDeAtLabel() = R.string.your_feed_de_AT

    @Provides
    @Singleton
    internal fun providesDeChLabel() = R.string.your_feed_de_CH

    @Provides
    @Singleton
    internal fun providesFrBeLabel() = R.string.your_feed_fr_BE

    @Provides
    @Singleton
    internal fun providesNlBeLabel() = R.string.your_feed_nl_BE

    @Provides
    @Singleton
    internal fun providesPtPtLabel() = R.string.your_feed_pt_PT

    /**
     * This method returns the unsuffixed your_feed_fi id despite the FiFi method name.
     */
    @Provides
    @Singleton
    internal fun providesFiFiLabel() = R.string.your_feed_fi

    @Provides
    @Singleton
    internal fun providesRoRoLabel() = R.string.your_feed_ro_RO

    @Provides
    @Singleton
    internal fun providesRoMdLabel() = R.string.your_feed_ro_MD

    /**
     * The cs id carries no region suffix, like those of sk and hu below.
     */
    @Provides
    @Singleton
    internal fun providesCsLabel() = R.string.your_feed_cs

    @Provides
    @Singleton
    internal fun providesSkLabel() = R.string.your_feed_sk

    @Provides
    @Singleton
    internal fun providesHuLabel() = R.string.your_feed_hu

    @Provides
    @Singleton
    internal fun providesElCyLabel() = R.string.your_feed_el_CY

    @Provides
    @Singleton
    internal fun providesElGRLabel() = R.string.your_feed_el_GR

    /**
     * The first of four hbs ids, each with its own region suffix: RS, ME, HR and BA.
     */
    @Provides
    @Singleton
    internal fun providesHbsRsLabel() = R.string.your_feed_hbs_RS

    @Provides
    @Singleton
    internal fun providesHbsMeLabel() = R.string.your_feed_hbs_ME

    @Provides
    @Singleton
    internal fun providesHbsHrLabel() = R.string.your_feed_hbs_HR

    @Provides
    @Singleton
    internal fun providesHbsBaLabel() = R.string.your_feed_hbs_BA

    @Provides
    @Singleton
    internal fun providesSqXkLabel() = R.string.your_feed_sq_XK

    @Provides
    @Singleton
    internal fun providesSqAlLabel() = R.string.your_feed_sq_AL

    /**
     * The method is named Mkd, but the id uses the mkd_MK suffix.
     */
    @Provides
    @Singleton
    internal fun providesMkdLabel() = R.string.your_feed_mkd_MK

    @Provides
    @Singleton
    internal fun providesBgLabel() = R.string.your_feed_bg_BG

    /**
     * The method is named Slv, but the id uses the slv_SI suffix.
     */
    @Provides
    @Singleton
    internal fun providesSlvLabel() = R.string.your_feed_slv_SI

    @Provides
    @Singleton
    internal fun providesFrLuLabel() = R.string.your_feed_fr_LU

    @Provides
    @Singleton
    internal fun providesEstLabel() = R.string.your_feed_est_EE

    @Provides
    @Singleton
    internal fun providesEnMtLabel() = R.string.your_feed_en_MT

    /**
     * This method reuses your_feed_en, so it yields the same id as providesEnLabel;
     * ResourcesModule instead points its matching method at distinct en_US resources.
     */
    @Provides
    @Singleton
    internal fun providesEnUsLabel() = R.string.your_feed_en
}
