/*
 * Composable lambda that invokes MarketIcons.afterpay, which BadgedSegmentScopeLambda uses as the
 * second segment's painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

val AfterpayIconLambda = @Composable {
  MarketIcons
    .afterpay
    .invoke()
}
