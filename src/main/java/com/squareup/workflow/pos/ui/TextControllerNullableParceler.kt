package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parceler

internal object TextControllerNullableParceler : Parceler<TextController?> {
  /**
   * A null string from the parcel, written for a null controller, restores as null.
   */
  override fun create(parcel: Parcel) = parcel.readString()?.let { TextController(it) }
  override fun TextController?.write(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(this?.textValue)
  }
}
