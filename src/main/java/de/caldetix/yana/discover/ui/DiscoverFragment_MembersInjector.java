/*
 * Assigns the time difference provider straight into a DiscoverFragment field, so the fragment
 * receives it without a constructor argument.
 */
package de.caldetix.yana.discover.ui;

import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;

public final class DiscoverFragment_MembersInjector {
  public static void injectTimeDiffProvider(DiscoverFragment instance,
      ITimeDifferenceProvider timeDiffProvider) {
    instance.timeDiffProvider = timeDiffProvider;
  }
}
