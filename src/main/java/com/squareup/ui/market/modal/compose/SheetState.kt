package com.squareup.ui.market.modal.compose

/**
 * The two resting places of the compose [Sheet]'s swipe: fully shown, or hidden below the window
 * (reaching it dismisses the sheet).
 */
internal enum class SheetState {
  Shown,
  Hidden
}
