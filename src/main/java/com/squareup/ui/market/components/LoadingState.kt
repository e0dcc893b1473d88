package com.squareup.ui.market.components

/** The state of an activity indicator: still loading, or completed with or without success. */
public sealed class LoadingState {
  public data object Loading : LoadingState()

  public data class Completed(val isSuccess: Boolean) : LoadingState()
}
