/*
 * Composable content that renders a single MarketButton labelled Button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val `MarketHeaderContainerButtonContent` = @Composable() {
    // remember keeps one empty click lambda across recompositions.
    MarketButton(
          text = "Button",
          onClick = remember { {} }
        )
  }
