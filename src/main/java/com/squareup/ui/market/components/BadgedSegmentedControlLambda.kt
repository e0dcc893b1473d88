/*
 * Composable that renders a MarketSegmentedControl with the three badged segments and passes 0 as
 * its first argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val BadgedSegmentedControlLambda = @Composable {
  MarketSegmentedControl(0, segments = remember { BadgedSegmentScopeLambda })
}
