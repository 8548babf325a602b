package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides

import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsState
import de.caldetix.yana.mynews.mvi.processor.PreFetchAdvertisementProcessor

import io.reactivex.Observable

import javax.inject.Named

/**
 * Binds module for Ads on my news page
 */
@Module
interface NewMyNewsAdFragmentBindsModule {

    companion object {

        /**
         * The Ad Unit Category ID
         */
        @Named(StreamConstants.BUNDLE_AD_UNIT_CATEGORY_ID)
        @Provides
        @JvmStatic
        fun providesAdUnitCategoryId() = "mnfeed"

        /**
         * Provides an instance of [IProcessor] of type [MyNewsResult]
         * which pre-fetches ads based on the advertisementPositionDataStream
         *
         * @param advertisementFetcher: The advertisement fetcher
         * @param advertisementPositionDataStream: The stream of ad positions
         * @return [IProcessor] instance
         */
        @Provides
        @JvmStatic
        fun providesPreFetchAdvertisementProcessor(
            advertisementFetcher: IAdvertisementFetcher,
            advertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>
        ): IProcessor<MyNewsResult> =
            PreFetchAdvertisementProcessor(
                advertisementFetcher,
                advertisementPositionDataStream,
                MyNewsState::class.java
            )
    }
}
