/*
 * Supplies an app update Intent wrapped in the project's Option type rather than as a bare Intent.
 */
package de.caldetix.yana.common.providers.interfaces;

import android.content.Intent;

import de.caldetix.yana.internal.utils.option.Option;

public interface IAppUpdateIntentProvider {

    Option<Intent> getIntent();
}
