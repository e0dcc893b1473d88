/*
 * Renders an unchecked, disabled MarketRadio shown in an error state, with a fixed change handler
 * that ignores input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketRadioUncheckedDisabledErrorSingleton : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = false,
      onCheckedChange = MarketRadioUncheckedDisabledErrorSingletonOnChange,
      enabled = false,
      error =
        ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
  }
}
