/*
 * Renders nothing, either through an empty Compose body or a static layout, and treats every
 * instance as equal whatever its description.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * Content that renders nothing.
 */
class BlankScreen(description: String) : LayerScreenRendering<BlankScreen>,
  ComposeScreen,
  ScreenLogDetails.HasLogName {
  override val screenLogName = "BlankScreen($description)"

  @Composable
  override fun Content() {
  }

  /**
   * The description is ignored here, so blank screens with different labels compare equal.
   */
  override fun equals(other: Any?) = other is BlankScreen

  /**
   * A constant hash keeps this consistent with the description-blind equals.
   */
  override fun hashCode(): Int {
    return 31
  }

  override fun toString() = screenLogName

  /**
   * Every instance shares the single factory built once in the companion.
   */
  override val viewFactory = Companion.viewFactory

  companion object {
    val viewFactory: ScreenViewFactory<BlankScreen> =
      ScreenViewFactory.fromStaticLayout<BlankScreen>(R.layout.blank_screen)
  }
}
