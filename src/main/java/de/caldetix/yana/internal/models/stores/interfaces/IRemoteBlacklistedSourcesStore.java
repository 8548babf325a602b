/*
 * Specializes IStore for Source values without adding members of its own.
 */
package de.caldetix.yana.internal.models.stores.interfaces;

import de.caldetix.yana.internal.beans.Source;

public interface IRemoteBlacklistedSourcesStore extends IStore<Source> {}
