/*
 * Composable that draws a MarketRadio held checked and disabled, with an error state whose message
 * is the invalid-input string resource.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

internal val MarketRadioCheckedDisabledErrorLambda: @Composable () -> Unit = {
    MarketRadio(
            checked = true,
            onCheckedChange = MarketRadioCheckedDisabledErrorLambdaHandler,
            enabled = false,
            error = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
    )
}
