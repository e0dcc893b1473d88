package com.squareup.mortar

import mortar.MortarScope
import mortar.Scoped

/**
 * A [Scoped] that runs [onExit] when its scope exits.
 */
internal class ExitScoped(
  private val onExit: () -> Unit
) : Scoped {
  /**
   * Nothing to do on entry; only the exit callback matters.
   */
  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() {
    onExit()
  }
}
