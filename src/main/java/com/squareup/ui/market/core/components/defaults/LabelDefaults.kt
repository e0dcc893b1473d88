package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.theme.styles.MarketLabelType

/** The defaults of a label. */
object LabelDefaults {
  val type: MarketLabelType = MarketLabelType.PARAGRAPH_30
}
