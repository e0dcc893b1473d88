/*
 * Declares the package-internal Market theme whose stylesheet type is ManualCardEntryStyleSheet,
 * built by MarketTheme.create from that class reference.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

internal val manualCardEntryTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  ManualCardEntryStyleSheet,
  > = MarketTheme.create(ManualCardEntryStyleSheet::class)
