package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parceler

internal object TextControllerNullableParceler : Parceler<TextController?> {
  /**
   * A null string from the parcel becomes empty text, so this always returns a controller, never
   * null.
   */
  override fun create(parcel: Parcel) = TextController(parcel.readString() ?: "")
  override fun TextController?.write(
    parcel: Parcel,
    flags: Int
  ) {
    if (this != null) {
      parcel.writeString(textValue)
    }
  }
}
