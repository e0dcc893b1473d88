/*
 * Wraps a ready-made CharSequence as a TextModel that returns it unchanged for any context, and
 * parcels it with the platform TextUtils helpers.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

@Deprecated("Use TextData.FixedText instead.")
data class FixedText<T : CharSequence>(val value: T) : Parcelable, TextModel<T> {
  override fun evaluate(context: Context): T = value

  /**
   * Reports only the length, never the content, e.g. a five-character value gives
   * FixedText(length=5).
   */
  override fun evaluateSource(context: Context): String = "FixedText(length=${value.length})"

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = TextUtils.writeToParcel(value, dest, flags)

  companion object CREATOR : Parcelable.Creator<FixedText<*>> {
    // The restored value is whatever CharSequence CHAR_SEQUENCE_CREATOR builds, hence the
    // creator's FixedText<*> type.
    override fun createFromParcel(parcel: Parcel) =
      FixedText(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<FixedText<*>>(size)
  }
}
