/*
 * Holds a composable lambda that renders a MarketHeader with a large title layout and an eyebrow
 * secondary title.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

/**
 * The eyebrow text is wrapped in TextValue, while the title is passed as a plain string.
 */
internal val MarketHeaderEyebrowLambda: @Composable () -> Unit = {
  MarketHeader(
    title = "Payment Settings",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Step 1 of 3")),
  )
}
