/*
 * Supplies the alternative special-card wiring. An ISpecialCardPositionsInteractor is built from a
 * position provider and a CSV parser, and it then feeds a StreamAdvertisementPositionInteractor.
 * Both providers sit in the companion object so the module can stay an interface. Both are
 * unscoped, so each request builds new instances.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides
import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor
import de.caldetix.yana.common.interactors.streams.SpecialCardPositionsInteractor
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.internal.parsers.ICSVParser

@Module
interface FragmentAlternativeSpecialCardsBindsModule {

    companion object {

        /**
         * The return type is inferred as the concrete StreamAdvertisementPositionInteractor, so
         * only that class is bound here, not an interface.
         */
        @Provides
        fun providesAlternativeStreamAdvertisementPositionInteractor(specialCardPositionsInteractor: ISpecialCardPositionsInteractor)
                = StreamAdvertisementPositionInteractor(specialCardPositionsInteractor)

        @Provides
        fun providesAlternativeSpecialCardPositionsInteractor(specialCardPositionProvider: ISpecialCardPositionProvider,
                                                              csvParser: ICSVParser)
                : ISpecialCardPositionsInteractor = SpecialCardPositionsInteractor(specialCardPositionProvider, csvParser)
    }
}
