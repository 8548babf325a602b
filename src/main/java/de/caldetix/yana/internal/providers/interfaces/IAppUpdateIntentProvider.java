/*
 * Returns an Option of Intent, so callers must handle the empty case.
 */
package de.caldetix.yana.internal.providers.interfaces;

import android.content.Intent;

import de.caldetix.yana.internal.utils.option.Option;

public interface IAppUpdateIntentProvider {
    Option<Intent> getIntent();
}
