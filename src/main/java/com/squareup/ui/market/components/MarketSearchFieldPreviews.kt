package com.squareup.ui.market.components

// Left out of the build (README "Left out"): this preview of MarketSearchField, moved here
// unchanged from MarketSearchField.kt, shows marketSearchFieldSubtleButton(), which exists nowhere.

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

@Preview
@Composable
internal fun MarketSearchFieldSubtleButtonPreview() = PreviewMarketThemes {
    marketSearchFieldSubtleButton()
}
