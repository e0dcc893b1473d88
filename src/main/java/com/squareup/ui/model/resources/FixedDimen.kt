/*
 * Stores a raw number with a px, dp or sp unit, and turns it into pixels using the display metrics
 * of the given context. toOffset and toSize both start from toFloat and differ only in rounding.
 * The object is parcelled as the float followed by the unit's enum name.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.util.TypedValue.COMPLEX_UNIT_SP
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Direct measure in a standard android unit: px, dp or sp.
 */
data class FixedDimen(
  val value: Float,
  val unit: Unit = Unit.PX
) : DimenModel(), Parcelable {
  constructor(
    value: Int,
    unit: Unit = Unit.PX
  ) : this(value.toFloat(), unit)

  /**
   * toInt truncates toward zero, e.g. 2.7 becomes 2 and -2.7 becomes -2.
   */
  override fun toOffset(context: Context): Int = toFloat(context).toInt()

  /**
   * Rounds to nearest, then clamps to at least 1, so 0.4 and even 0 or negatives give 1.
   */
  override fun toSize(context: Context): Int = max(1, toFloat(context).roundToInt())

  /**
   * PX passes the value through unchanged; DP multiplies by density, e.g. 10 at density 2.0 gives
   * 20f.
   */
  override fun toFloat(context: Context): Float =
    TypedValue.applyDimension(unit.androidUnit, value, context.resources.displayMetrics)

  override fun describeContents(): Int = 0
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // Write order must match the read order in createFromParcel.
    dest.writeFloat(value)
    dest.writeString(unit.name)
  }

  companion object CREATOR : Parcelable.Creator<FixedDimen> {
    /**
     * valueOf throws if the stored name matches no Unit entry.
     */
    override fun createFromParcel(parcel: Parcel) =
      FixedDimen(parcel.readFloat(), Unit.valueOf(parcel.readString()!!))

    override fun newArray(size: Int) = arrayOfNulls<FixedDimen>(size)
  }

  enum class Unit(
    internal val androidUnit: Int
  ) {
    PX(COMPLEX_UNIT_PX),
    DP(COMPLEX_UNIT_DIP),
    SP(COMPLEX_UNIT_SP)
  }
}
