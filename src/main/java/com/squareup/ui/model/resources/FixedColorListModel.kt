/*
 * Wraps a ready-made ColorStateList as a ColorModel, so the context is ignored and the list itself
 * is written to and read from a Parcel.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

data class FixedColorListModel(val colorList: ColorStateList) : ColorModel {
  /**
   * Defers to the ColorModel default, which returns the list's defaultColor.
   */
  override fun toColor(context: Context) = super.toColor(context)
  override fun toColorStateList(context: Context) = colorList

  override fun describeContents() = 0
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(colorList, flags)
  }

  companion object CREATOR : Parcelable.Creator<FixedColorListModel> {
    /**
     * Reads with this class's loader; the !! throws if the parcel holds null at that position.
     */
    override fun createFromParcel(parcel: Parcel): FixedColorListModel =
      FixedColorListModel(
        parcel.readParcelable<ColorStateList>(FixedColorListModel::class.java.classLoader)!!
      )

    override fun newArray(size: Int): Array<FixedColorListModel?> = arrayOfNulls(size)
  }
}
