/*
 * Holds one packed ARGB color int as a ColorModel that ignores the context and parcels as that
 * single int.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class FixedColorModel(
  @ColorInt val color: Int
) : ColorModel {
  override fun toColor(context: Context) = color
  /**
   * ColorStateList.valueOf builds a list in which every state maps to the same color.
   */
  override fun toColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(color)

  override fun describeContents() = 0
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // createFromParcel reads exactly this one int back.
    dest.writeInt(color)
  }

  companion object CREATOR : Parcelable.Creator<FixedColorModel> {
    override fun createFromParcel(parcel: Parcel): FixedColorModel =
      FixedColorModel(parcel.readInt())

    override fun newArray(size: Int): Array<FixedColorModel?> = arrayOfNulls(size)
  }
}
