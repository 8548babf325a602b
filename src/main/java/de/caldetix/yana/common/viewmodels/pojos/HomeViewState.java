/*
 * Abstract Parcelable base for the home view state; it declares no members of its own.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import android.os.Parcelable;

public abstract class HomeViewState implements Parcelable {
}
