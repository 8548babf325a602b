/*
 * Concrete Parcelable form of HomeViewState that carries no fields: writing to a Parcel stores
 * nothing, and reading from one just builds a fresh empty instance.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HomeViewState extends $AutoValue_HomeViewState {
  public static final Parcelable.Creator<AutoValue_HomeViewState> CREATOR = new Parcelable.Creator<AutoValue_HomeViewState>() {
    @Override
    public AutoValue_HomeViewState createFromParcel(Parcel in) {
        return new AutoValue_HomeViewState();
    }
    @Override
    public AutoValue_HomeViewState[] newArray(int size) {
        return new AutoValue_HomeViewState[size];
    }
  };

  /**
   * Writes nothing, which is why createFromParcel reads nothing; the two must stay in step if
   * state is ever written here.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
