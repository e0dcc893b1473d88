/*
 * A text appearance given by a style resource id. toAppearance loads it with
 * SquareTextAppearance.loadFromStyle, and parceling writes only that id, which Creator reads back
 * into a new model.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes
import com.squareup.ui.utils.fonts.SquareTextAppearance

internal data class StyleTextAppearanceModel(
  @param:StyleRes val appearanceId: Int
) : TextAppearanceModel {
  override fun toAppearance(context: Context): SquareTextAppearance =
    SquareTextAppearance.loadFromStyle(context, appearanceId)

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(appearanceId)
  }

  internal class Creator : Parcelable.Creator<StyleTextAppearanceModel> {
    override fun createFromParcel(parcel: Parcel): StyleTextAppearanceModel {
      // Reads the single int that writeToParcel writes, so the two must stay in step.
      return StyleTextAppearanceModel(parcel.readInt())
    }

    override fun newArray(size: Int): Array<StyleTextAppearanceModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StyleTextAppearanceModel> = Creator()
  }
}
