/*
 * Shows four header containers side by side, one for each combination of short or long content and
 * filling or not filling the height. The public Sample calls the private overload once per
 * combination.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Samples for usage in [MarketHeaderContainer]
 */
@Composable internal fun Sample() {
  // Weight 1f on each of the four children gives every one an equal quarter of the row width.
  Row {
    Sample(
      long = false,
      fillHeight = false,
      modifier = Modifier
        .weight(1f)
        .background(Color.Yellow),
    )
    Sample(
      long = true,
      fillHeight = false,
      modifier = Modifier
        .weight(1f)
        .background(Color.Yellow),
    )
    Sample(
      long = false,
      fillHeight = true,
      modifier = Modifier
        .weight(1f)
        .background(Color.Yellow),
    )
    Sample(
      long = true,
      fillHeight = true,
      modifier = Modifier
        .weight(1f)
        .background(Color.Yellow),
    )
  }
}

@Composable private fun Sample(
  long: Boolean,
  fillHeight: Boolean,
  modifier: Modifier = Modifier,
) {
  // When fillHeight is true, fillMaxHeight is chained after the caller's weight and background;
  // otherwise the plain Modifier adds nothing.
  MarketHeaderContainer(
    headerData = HeaderContainer.HeaderData.Child(
      title = "Header Title",
      onBackClick = ::SampleOnClick,
    ),
    modifier = modifier.then(if (fillHeight) Modifier.fillMaxHeight() else Modifier),
    accessory = HeaderContainer.Bottom { MarketHeaderButton() },
  ) {
    // Long samples get 20 rows and short ones 2, so the content heights differ.
    repeat(if (long) 20 else 2) {
      MarketRow(
        primaryText = "Row item",
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
