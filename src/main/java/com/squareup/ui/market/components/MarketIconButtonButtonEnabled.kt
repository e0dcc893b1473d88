package com.squareup.ui.market.components

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

/**
 * The icon button that MarketIconButton's previews show: [icon] (a short text such as an emoji)
 * as its content, a click that does nothing, and the given [enabled], [loadingState] and [style].
 */
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonEnabled(
  icon: String,
  enabled: Boolean = true,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
) {
  MarketIconButton(
    onClick = {},
    enabled = enabled,
    loadingState = loadingState,
    style = style,
  ) {
    MarketLabel(icon)
  }
}
