package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey

/** Replaces a [MortarLayoutScreen] whose scope is gone with a [BlankScreen] naming [key]. */
internal class ScopeDestroyedTransform(
  private val key: ContainerTreeKey
) : (MortarLayoutScreen) -> BlankScreen {
  /**
   * The rendering is ignored, so every rendering yields the same message.
   */
  override fun invoke(it: MortarLayoutScreen): BlankScreen =
    BlankScreen("${key.name} scope already destroyed")
}
