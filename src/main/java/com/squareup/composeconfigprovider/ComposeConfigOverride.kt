package com.squareup.composeconfigprovider

/** App-wide overrides of Compose's defaults, handed to the root UI's view environment. */
interface ComposeConfigOverride {
  /** True to turn off the overscroll effect of the app's scrolling Compose content. */
  val disableOverscrollEffect: Boolean
}
