/*
 * Parcelable state with no properties: the CREATOR builds a fresh instance without reading the
 * parcel, which matches writeToParcel writing nothing.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import android.os.Parcel;

final class AutoValue_HomeViewState extends $AutoValue_HomeViewState {

  public static final Creator<AutoValue_HomeViewState> CREATOR = new Creator<AutoValue_HomeViewState>() {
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
   * 0 means the parcel holds no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  // No properties to write.
  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
