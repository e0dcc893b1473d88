package com.squareup.ui.preview.data.preview

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * Shows the stylesheet's size ramp as plain text, read again on each composition.
 */
internal val sizeRampLambda: @Composable () -> Unit = {
  val capturedSizeRamp = MarketContext.marketStylesheet().dimenTokens.sizeRamp
  BasicText(text = "Size Ramp: $capturedSizeRamp")
}
