/*
 * Shows one design-time preview that stacks three MarketButton instances in a Column, so the
 * button layouts can be compared side by side: a leading icon only, a trailing icon only, and both
 * together.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.model.IconData

/**
 * The children sit 8 dp apart and are centered horizontally, so buttons of different widths line
 * up on a shared axis.
 */
@Preview
@Composable
private fun MarketButtonColumnPreview() = Column(
  verticalArrangement = Arrangement.spacedBy(8.dp),
  horizontalAlignment = Alignment.CenterHorizontally
) {
  MarketButton(
      text = "Button",
      onClick = {},
      leadingIcon = IconData("Approve") { painterResource(R.drawable.approve) }
  )
  MarketButton(
      text = "Button",
      onClick = {},
      trailingIcon = IconData("Trailing") { painterResource(R.drawable.trailing) }
  )
  // This button takes both icon slots, with the same trailing drawable as the second button.
  MarketButton(
      text = "Button",
      onClick = {},
      leadingIcon = IconData("Custom") { painterResource(R.drawable.custom) },
      trailingIcon = IconData("Trailing") { painterResource(R.drawable.trailing) }
  )
}
