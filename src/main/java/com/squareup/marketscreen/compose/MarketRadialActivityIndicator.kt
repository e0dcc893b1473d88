/*
 * Maps a progress dialog type to the radial activity indicator. Each of the three progress kinds
 * gets its own accessibility string and indicator state. The style comes from the dialog
 * stylesheet, which is read from the current MarketContext.
 */
package com.squareup.marketscreen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.stylesheet

@Composable
internal fun MarketDialogProgressIndicator(dialogType: MarketDialogType.Progress) {
  val dialogStylesheet = MarketContext.stylesheet<MarketDialogStylesheet>()
  val iconContentDescription = when (dialogType) {
    MarketDialogType.Progress.Success -> R.string.market_dialog_description_success
    MarketDialogType.Progress.Error -> R.string.market_dialog_description_error
    MarketDialogType.Progress.Loading -> R.string.market_dialog_description_progress
  }

  MarketRadialActivityIndicator(
    contentDescription = stringResource(iconContentDescription),
    state = when (dialogType) {
      // Only Loading keeps the indicator spinning. The other two settle into a completed state
      // whose flag is true for Success and false for Error.
      MarketDialogType.Progress.Loading -> LoadingState.Loading
      else -> LoadingState.Completed(dialogType == MarketDialogType.Progress.Success)
    },
    style = dialogStylesheet.radialActivityIndicatorStyle(dialogType)
  )
}
