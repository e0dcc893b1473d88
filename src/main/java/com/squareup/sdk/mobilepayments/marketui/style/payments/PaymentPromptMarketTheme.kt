/*
 * Declares the package-internal Market theme typed on PaymentPromptStylesheet and the four
 * standard Market token dictionaries, built by MarketTheme.create from that class reference.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

internal val paymentPromptMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  PaymentPromptStylesheet,
  > = MarketTheme.create(PaymentPromptStylesheet::class)
