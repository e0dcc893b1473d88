/*
 * Defines what may sit at the trailing end of a row, either a right-aligned button group or
 * arbitrary row content; the host calls Accessory inside its RowScope to render whichever variant
 * it holds.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
sealed class TrailingAccessory {

  /**
   * Render a [ButtonGroup].
   */
  @Stable
  internal data class ButtonGroup(
    private val buttons: MarketButtonGroupScope.() -> Unit,
  ) : TrailingAccessory() {
    @Composable
    override fun RowScope.Accessory() {
      MarketButtonGroup(
        arrangement = MarketButtonGroup.RowArrangement.alignEnd,
        buttons = buttons
      )
    }
  }

  /**
   * Arbitrary composable content.
   */
  @Stable
  internal data class Custom(
    private val customContent: @Composable RowScope.() -> Unit
  ) : TrailingAccessory() {
    @Composable
    override fun RowScope.Accessory() {
      customContent()
    }

    /**
     * A lambda has no readable string form, so this returns a fixed label instead of the data
     * class default.
     */
    override fun toString(): String = "Custom"
  }

  @Composable
  internal abstract fun RowScope.Accessory()
}
