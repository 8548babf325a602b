/*
 * Assigns the given IResourceProvider straight into a BlockedSourcesFragment's non-private
 * resourceProvider field, replacing any earlier value.
 */
package de.caldetix.yana.profile.ui;

import de.caldetix.yana.internal.providers.IResourceProvider;

public final class BlockedSourcesFragment_MembersInjector {
  public static void injectResourceProvider(BlockedSourcesFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
