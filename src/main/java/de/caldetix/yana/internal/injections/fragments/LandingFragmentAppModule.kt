/*
 * Binds ExploreStoriesSortKeyUseCase for a landing fragment with the property text
 * "tags,category,subcategory", built anew on each request.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase
import de.caldetix.yana.remoteconfig.TestProperty

@Module
interface LandingFragmentAppModule {

  companion object {

    @Provides
    fun providesExploreStoriesSortKeyProvider(): ExploreStoriesSortKeyUseCase {
      return ExploreStoriesSortKeyUseCase(TestProperty.createProperty("tags,category,subcategory"))
    }
  }
}
