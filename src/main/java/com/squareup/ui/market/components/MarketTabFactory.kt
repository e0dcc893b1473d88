/*
 * Builds the tab for a given index, labeled "Tab <index>"; for example, index 2 gives "Tab 2".
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MarketTabFactory : Lambda<MarketTab>(
  1
),
  Function1<Int, MarketTab> {
  override fun invoke(index: Int): MarketTab {
    return MarketTab(text = TextValue("Tab $index"))
  }
}
