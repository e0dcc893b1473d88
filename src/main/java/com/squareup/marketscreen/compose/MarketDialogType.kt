package com.squareup.marketscreen.compose

/**
 * What a [MarketDialog] shows above its title: nothing for [Normal], or a progress indicator in
 * one of the [Progress] states.
 */
sealed interface MarketDialogType {
  data object Normal : MarketDialogType

  sealed interface Progress : MarketDialogType {
    data object Loading : Progress
    data object Success : Progress
    data object Error : Progress
  }
}
