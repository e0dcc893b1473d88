package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * The legacy dialogs that show now, in the view environment: each key's teardown, which the dialog
 * runs when it goes away on its own.
 */
object ActiveMortarDialogs : ViewEnvironmentKey<Map<Any, () -> Unit>>() {
  override val default: Map<Any, () -> Unit> get() = emptyMap()
}
