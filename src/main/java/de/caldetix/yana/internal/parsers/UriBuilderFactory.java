/*
 * Hands out a new UriBuilder on each create(), so two URIs being built never share builder state.
 */
package de.caldetix.yana.internal.parsers;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.parsers.interfaces.IUriBuilder;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;

public final class UriBuilderFactory implements IUriBuilderFactory {

    @NonNull
    @Override
    public IUriBuilder create() {
        return new UriBuilder();
    }
}
