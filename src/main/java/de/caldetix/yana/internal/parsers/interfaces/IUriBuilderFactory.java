/*
 * Gives callers IUriBuilder instances through create() without tying them to the implementing
 * class.
 */
package de.caldetix.yana.internal.parsers.interfaces;

import androidx.annotation.NonNull;

public interface IUriBuilderFactory {

    @NonNull
    IUriBuilder create();
}
