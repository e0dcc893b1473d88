/*
 * Holds a warning's title and body as two string resource ids and turns them into text only when
 * getStrings is given Resources. It can travel through a Parcel: writeToParcel writes the title id
 * and then the body id, and CREATOR reads them back in that order. Equality and hashing use both
 * ids.
 */
package com.squareup.widgets.warning;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

/** A warning with the given string resource IDs for the title and body */
public class WarningIds implements Warning {
  public static final Parcelable.Creator<WarningIds> CREATOR = new Parcelable.Creator<WarningIds>() {
    @Override public WarningIds createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the first readInt becomes the title id.
      return new WarningIds(source.readInt(), source.readInt());
    }

    @Override public WarningIds[] newArray(int size) {
      return new WarningIds[size];
    }
  };

  public final int titleResId;
  public final int bodyResId;

  public WarningIds(int titleResId, int bodyResId) {
    this.titleResId = titleResId;
    this.bodyResId = bodyResId;
  }

  @Override public Strings getStrings(Resources resources) {
    // An id that names no string makes getString throw Resources.NotFoundException.
    return new Strings(resources.getString(titleResId), resources.getString(bodyResId));
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WarningIds that = (WarningIds) o;

    if (bodyResId != that.bodyResId) return false;
    if (titleResId != that.titleResId) return false;

    return true;
  }

  @Override public int hashCode() {
    // Title 1 and body 2 give 31 * 1 + 2 = 33.
    int result = titleResId;
    result = 31 * result + bodyResId;
    return result;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(titleResId);
    dest.writeInt(bodyResId);
  }
}
