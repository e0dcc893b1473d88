package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle

/** Mapper for [MarketDateSelectFieldStyle]: the stylesheet's select field and date picker. */
internal fun mapDateSelectFieldStyle(stylesheet: MarketStylesheet): MarketDateSelectFieldStyle =
  MarketDateSelectFieldStyle(
    selectFieldStyle = stylesheet.fieldStyles.selectFieldStyle,
    datePickerStyle = stylesheet.datePickerStyle
  )
