/*
 * Parcelable form of a view-pager instruction: writeToParcel writes the displayables list and then
 * the optional forced position, and the CREATOR reads them back in that same order.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import android.os.Parcel;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

final class AutoValue_ViewPagerInstruction extends $AutoValue_ViewPagerInstruction {

  /**
   * One shared adapter converts the Option to and from the parcel for every instance.
   */
  private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();

  public static final Creator<AutoValue_ViewPagerInstruction> CREATOR =
    new Creator<AutoValue_ViewPagerInstruction>() {
    @Override
    public AutoValue_ViewPagerInstruction createFromParcel(Parcel in) {
      // The list is read with ViewPagerInstruction's class loader so its elements can be restored;
      // swapping the two reads would misalign the parcel.
      return new AutoValue_ViewPagerInstruction(
        in.readArrayList(ViewPagerInstruction.class.getClassLoader()),
        OPTION_ADAPTER.fromParcel(in)
      );
    }

    @Override
    public AutoValue_ViewPagerInstruction[] newArray(int size) {
      return new AutoValue_ViewPagerInstruction[size];
    }
    };

  AutoValue_ViewPagerInstruction(
      List<Displayable> displayables,
      Option<Integer> forcedPosition) {
    super(displayables, forcedPosition);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(displayables());
    OPTION_ADAPTER.toParcel(forcedPosition(), dest);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
