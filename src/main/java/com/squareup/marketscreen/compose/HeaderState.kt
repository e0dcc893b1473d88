package com.squareup.marketscreen.compose

/**
 * What a [MarketDialog] shows above its title: nothing, or one of the [Icon]s.
 */
sealed interface HeaderState {
  data object None : HeaderState

  sealed interface Icon : HeaderState {
    data object Success : Icon
    data object Warning : Icon
    data object Info : Icon
  }
}
