/*
 * Holds one internal Market theme, created from the SettingScreenStyleSheet class.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import com.squareup.ui.market.core.theme.MarketTheme

internal val settingScreenMarketTheme =
  MarketTheme.create(SettingScreenStyleSheet::class)
