package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle

/** Creates [MarketTimePickerStyle] from the given values of [stylesheet]. */
public fun mapTimePickerStyle(stylesheet: MarketStylesheet): MarketTimePickerStyle =
    MarketTimePickerStyle(
        numpadStyle = mapNumpadStyle(stylesheet, Numpad.Layout.Wide to Numpad.Size.Small),
        textFieldStyle = stylesheet.fieldStyles.textFieldStyle,
        selectFieldStyle = stylesheet.fieldStyles.selectFieldStyle,
        verticalSpacing = stylesheet.spacings.spacing100,
        popoverType = PopoverDefaults.type(stylesheet)
    )
