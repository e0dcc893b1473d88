package com.squareup.ui.market.modal

/** A modal that may let touches outside it reach the screen below ([isNonBlocking]). */
interface MaybeNonBlockingModal {
  val isNonBlocking: Boolean
}
