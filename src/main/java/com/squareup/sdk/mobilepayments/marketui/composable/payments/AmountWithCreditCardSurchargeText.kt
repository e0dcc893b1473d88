package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle

/**
 * The total with the proposed card surcharge, shown under the plain amount on the payment prompt
 * and the manual card entry screen.
 */
@Composable
internal fun AmountWithCreditCardSurchargeText(
  amountWithCardSurcharge: String,
  amountWithCardSurchargeTextStyle: MarketLabelStyle,
) {
  MarketLabel(text = amountWithCardSurcharge, style = amountWithCardSurchargeTextStyle)
}
