package com.squareup.container

/**
 * What keeps a screen's scope alive (see MortarScopeContainer.kt): whether its screen is the
 * current one, and whether its view is visible (started).
 */
internal class ScreenScopeState {
  var isCurrent: Boolean = false
  var isViewVisible: Boolean = false

  override fun toString(): String = "screen(current=$isCurrent, visible=$isViewVisible)"
}
