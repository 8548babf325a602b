/*
 * Writes the given Picasso instance directly into ProfileFragment's non-private picasso field.
 */
package de.caldetix.yana.profile.ui;

import com.squareup.picasso.Picasso;

public final class ProfileFragment_MembersInjector {
  public static void injectPicasso(ProfileFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
