/*
 * Wraps a MarketTextStyle and MarketStateColors as a parcelable TextAppearanceModel. Building the
 * SquareTextAppearance is put off until toAppearance gets a Context.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.utils.fonts.SquareTextAppearance

class SquareTextAppearanceModel(
  val textStyle: MarketTextStyle,
  val colors: MarketStateColors
) : TextAppearanceModel {

  override fun toAppearance(context: Context): SquareTextAppearance {
    return textStyle.toSquareTextAppearance(context, colors)
  }

  override fun describeContents(): Int = 0

  /**
   * textStyle is written before colors, and createFromParcel reads them back in that same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeValue(textStyle)
    dest.writeValue(colors)
  }

  companion object CREATOR : Parcelable.Creator<SquareTextAppearanceModel> {
    override fun createFromParcel(parcel: Parcel): SquareTextAppearanceModel {
      // The casts throw if the parcel does not hold these two types in this order.
      val textStyle = parcel.readValue(SquareTextAppearanceModel::class.java.classLoader) as MarketTextStyle
      val colors = parcel.readValue(SquareTextAppearanceModel::class.java.classLoader) as MarketStateColors
      return SquareTextAppearanceModel(textStyle, colors)
    }

    override fun newArray(size: Int): Array<SquareTextAppearanceModel?> {
      return arrayOfNulls(size)
    }
  }
}
