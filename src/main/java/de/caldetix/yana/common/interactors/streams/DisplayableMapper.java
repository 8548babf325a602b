/*
 * Maps a Displayable to its string id so presenters can look items up by id; the argument is
 * passed through Preconditions.get before its id is read.
 */
package de.caldetix.yana.common.interactors.streams;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper;
import de.caldetix.yana.internal.pojos.Displayable;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public final class DisplayableMapper implements IMapper<Displayable, String> {
    @Override
    public String id(@NonNull final Displayable displayable) {
        get(displayable);
        return displayable.id();
    }
}
