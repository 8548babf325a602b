/*
 * Writes the given resource provider into the res field of an existing splash activity.
 */
package de.caldetix.yana.activities;

import de.caldetix.yana.internal.providers.IResourceProvider;

public final class BaseSplashActivity_MembersInjector {
  public static void injectRes(BaseSplashActivity instance, IResourceProvider res) {
    instance.res = res;
  }
}
