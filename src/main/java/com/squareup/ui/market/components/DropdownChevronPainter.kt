/*
 * Chooses the chevron icon for a dropdown trigger and hands it back as a painter factory that runs
 * inside composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

private class DropdownChevronPainter(
  private val showDropdown: Boolean
) : @Composable () -> Painter {
  /**
   * When showDropdown is true this gives chevronUp, and when it is false it gives chevronDown.
   */
  @Composable override operator fun invoke(): Painter =
    painter(if (showDropdown) MarketIcons.chevronUp else MarketIcons.chevronDown)
}
