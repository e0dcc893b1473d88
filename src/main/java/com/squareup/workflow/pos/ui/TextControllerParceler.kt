/*
 * Parcels a TextController as its text alone. A null string read back restores as an empty-text
 * controller.
 */
package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parceler

public object TextControllerParceler : Parceler<TextController> {
  override fun TextController.write(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(textValue)
  }

  override fun create(parcel: Parcel): TextController {
    return TextController(initialValue = parcel.readString() ?: "")
  }
}
