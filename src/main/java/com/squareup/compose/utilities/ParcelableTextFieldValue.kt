/*
 * Keeps a TextFieldValue's text, selection and composition in Parcelable form; toTextFieldValue
 * rebuilds the value, and the companion Parceler writes and reads the fields in one fixed order
 * that write and create must share.
 */
package com.squareup.compose.utilities

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableTextFieldValue(
  val text: String = "",
  val selection: TextRange = TextRange.Zero,
  val composition: TextRange? = null
) : Parcelable {
  fun toTextFieldValue() = TextFieldValue(
    text = text,
    selection = selection,
    composition = composition
  )

  companion object : Parceler<ParcelableTextFieldValue> {
    // A missing composition is written as -1 for both its start and end.
    override fun ParcelableTextFieldValue.write(parcel: Parcel, flags: Int) {
      parcel.writeString(text)
      parcel.writeInt(selection.start)
      parcel.writeInt(selection.end)
      parcel.writeInt(composition?.start ?: -1)
      parcel.writeInt(composition?.end ?: -1)
    }

    override fun create(parcel: Parcel): ParcelableTextFieldValue {
      val text = parcel.readString() ?: ""
      // Arguments are evaluated left to right, so start is read before end, as they were written.
      val selection = TextRange(parcel.readInt(), parcel.readInt())
      val compositionStart = parcel.readInt()
      val compositionEnd = parcel.readInt()
      // Example: composition (2, 5) is written as 2, 5 and read back as TextRange(2, 5), while
      // null round-trips through -1, -1.
      val composition = if (compositionStart != -1 && compositionEnd != -1) {
        TextRange(compositionStart, compositionEnd)
      } else {
        null
      }
      return ParcelableTextFieldValue(text, selection, composition)
    }
  }
}
