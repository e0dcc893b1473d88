package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.SearchField
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.SearchFieldStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle

/**
 * Mapper for [MarketComboboxStyle]: the wide-viewport popover, a medium search field, the field
 * container and text field styles, and medium rows for the options.
 */
internal fun mapComboboxStyle(stylesheet: MarketStylesheet): MarketComboboxStyle = with(stylesheet) {
  MarketComboboxStyle(
    popoverStyle = wideViewportPopoverStyle,
    searchFieldStyle = searchFieldStyle[SearchFieldStyleInputs(SearchField.Size.MEDIUM)],
    fieldContainerStyle = fieldContainerStyle,
    selectFieldStyle = fieldStyles.textFieldStyle,
    tagHorizontalSpacing = spacings.spacing100,
    optionStyle = rowStyle[RowStyleInputs(Row.Size.MEDIUM)]
  )
}
