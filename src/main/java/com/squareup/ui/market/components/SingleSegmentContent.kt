/*
 * Defines content that holds just one text segment, labeled "One".
 */
package com.squareup.ui.market.components

internal val SingleSegmentContent: MarketSegmentScope.() -> Unit = {
  text("One", onClick = SingleSegmentOneTap)
}
