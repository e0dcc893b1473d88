/*
 * Stacks four MarketButtons in a top-arranged, horizontally centered Column, each constrained by a
 * different intrinsic width or height mode, with 8.dp spacers between them so their measured sizes
 * can be compared.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun PreviewIntrinsicSizesContent() {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    // Modifier is passed positionally as the third argument, after text and onClick.
    MarketButton(text = "Minimum intrinsic width", onClick = { }, Modifier.width(IntrinsicSize.Min))
    Spacer(Modifier.size(8.dp))
    MarketButton(text = "Maximum intrinsic width", onClick = { }, Modifier.width(IntrinsicSize.Max))
    Spacer(Modifier.size(8.dp))
    // The last two buttons constrain only height, leaving width to MarketButton's own measurement.
    MarketButton(text = "Minimum intrinsic height", onClick = { }, Modifier.height(IntrinsicSize.Min))
    Spacer(Modifier.size(8.dp))
    MarketButton(text = "Maximum intrinsic height", onClick = { }, Modifier.height(IntrinsicSize.Max))
  }
}
