/*
 * Shows a text link whose modifier caps its width at 30 dp, leaving only a narrow space for the
 * label.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val MarketTextLinkNarrowLambda: @Composable () -> Unit = {
  MarketTextLink(
    onClick = {},
    text = "Text link",
    modifier = Modifier.sizeIn(maxWidth = 30.dp)
  )
}
