package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * An interface for applying and removing window insets.
 */
public interface DynamicInsetHandler {
  /**
   * Handles setting the window flags and managing the size and inset behavior of the hosted view.
   * @param currentInputMode The current soft input mode of the window.
   */
  public fun handleInset(currentInputMode: Int)

  /**
   * Removes insets and puts the window into the state before [handleInset] was called.
   */
  public fun removeInset()

  /**
   * This is a NoOp implementation of [DynamicInsetHandler].
   */
  public object EMPTY : DynamicInsetHandler {
    // The input mode is ignored.
    override fun handleInset(currentInputMode: Int) {
    }
    override fun removeInset() {}
  }

  /**
   * A [ViewEnvironmentKey] for interacting with [DynamicInsetHandler]
   */
  public companion object :
      ViewEnvironmentKey<DynamicInsetHandler>() {
    /**
     * There is no usable default: reading the key without a provided value throws, so hosts must
     * supply one, EMPTY included.
     */
    override val default: DynamicInsetHandler
      get() = error("No OverlayInsetHandler provided in the ViewEnvironment.")
  }
}
