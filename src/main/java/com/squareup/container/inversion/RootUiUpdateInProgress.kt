package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Environment key holding a check for whether a root UI update is in progress.
 *
 * Default is a check that always returns false.
 */
object RootUiUpdateInProgress : ViewEnvironmentKey<() -> Boolean>() {
  /**
   * Without an installed check, readers always see no update in progress.
   */
  override val default: () -> Boolean = { false }
}
