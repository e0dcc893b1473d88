package com.squareup.container.marketoverlay

import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketStylesheet

/**
 * An explicit rank on the button wins. Only when it is null does the dialog slot, primary or
 * secondary, decide the rank.
 */
internal fun MarketDialogButton.toButtonData(
  buttonType: MarketDialogButtonTypes,
  stylesheet: MarketStylesheet
): MarketButtonGroup.ButtonData {
  val rank = this.rank ?: when (buttonType) {
    MarketDialogButtonTypes.PRIMARY -> Button.Rank.PRIMARY
    MarketDialogButtonTypes.SECONDARY -> Button.Rank.SECONDARY
  }
  // isLoading maps to a new Loading state; otherwise the button shows None.
  val loading = when {
    isLoading -> ButtonLoadingState.Loading()
    else -> ButtonLoadingState.None
  }
  return MarketButtonGroup.TextButtonData(
      title = title,
      isEnabled = enabled,
      loadingState = loading,
      style = stylesheet.buttonStyle(rank = rank, variant = variant),
      onClick = onClick
  )
}
