/*
 * Builds a full-width row of an icon button, a one-segment control centered in a box, and a
 * two-segment control; all click handlers do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal val marketSegmentedControlRowContent: @Composable () -> Unit = {
  Row(
    modifier = Modifier.fillMaxWidth()
  ) {
    MarketIconButton({ }, "") {
      MarketIcons.square()
    }
    // With weight(1f), this box takes whatever width the button and trailing control leave, and
    // centers the single-segment control inside that space.
    Box(
      modifier = Modifier.weight(1f),
      contentAlignment = Alignment.Center
    ) {
      MarketSegmentedControl(0) { text("1") { } }
    }
    MarketSegmentedControl(0) {
      text("1") { }
      text("2") { }
    }
  }
}
