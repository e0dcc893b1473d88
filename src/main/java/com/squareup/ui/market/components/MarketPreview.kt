package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview that a component's preview functions are shown under.
 */
@Preview
annotation class MarketPreview
