/*
 * Specializes IStore for SocialUser values without adding members of its own.
 */
package de.caldetix.yana.internal.models.stores.interfaces;

import de.caldetix.yana.internal.beans.SocialUser;

public interface ISocialUserStore extends IStore<SocialUser> { }
