/*
 * Holds a composable lambda that renders a MarketIconButton with the small icon-button style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * The style comes from MarketContext's stylesheet each time the lambda runs, using
 * IconButton.Size.SMALL, and is passed in as the button's style argument.
 */
internal val MarketIconButtonSmallLambda: @Composable () -> Unit = {
  val style = MarketContext.marketStylesheet().iconButtonStyle(size = IconButton.Size.SMALL)
  MarketIconButton(
    onClick = { /* no-op */ },
    contentDescription = "Back",
    style = style,
    painter = { previewBackButtonIcon },
  )
}
