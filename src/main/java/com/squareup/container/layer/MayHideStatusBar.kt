package com.squareup.container.layer

/** A screen key whose screen may hide the status bar while it shows. */
interface MayHideStatusBar {
  fun hideStatusBar(): Boolean
}
