/*
 * Abstract BaseActivity subtype that adds no members of its own.
 */
package de.caldetix.yana.activities;

import de.caldetix.yana.ui.base.BaseActivity;

public abstract class MainBaseActivity extends BaseActivity {
}
