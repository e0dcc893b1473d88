/*
 * Walks up the parent chain, starting with the view itself, to the nearest MarketModalPaddings and
 * returns its paddings; the checked variant throws IllegalStateException when none is found.
 */
@file:JvmName("MarketModalPaddingsKt")

package com.squareup.ui.market.modal

import android.view.View
import com.squareup.ui.model.resources.FourDimenModel

internal fun View.findModalPaddings() = checkNotNull(findModalPaddingsOrNull()) {
  "Expected an ancestor implementing ${MarketModalPaddings::class.java.simpleName} for $this"
}

internal fun View.findModalPaddingsOrNull(): FourDimenModel? {
  var current: View? = this
  while(current != null) {
    if(current is MarketModalPaddings) return current.modalPaddings
    current = current.parent as? View
  }
  return null
}
