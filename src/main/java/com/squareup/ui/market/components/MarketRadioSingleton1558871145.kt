package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

/**
 * Unselected, disabled radio in an error state; stringResource looks up the message during
 * composition, so it follows the current locale.
 */
internal object MarketRadioSingleton1558871145 : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketRadio(
      checked = false,
      onCheckedChange = MarketRadioSingleton1558871145OnChange,
      enabled = false,
      error =
        ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
  }
}
