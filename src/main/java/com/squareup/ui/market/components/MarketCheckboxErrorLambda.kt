/*
 * Composable content that draws a checked MarketCheckbox showing an error state with a fixed
 * message and ignoring changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketCheckboxErrorLambda {

    val content: @Composable () -> Unit = {
      MarketCheckbox(
            checked = true, onCheckedChange = {}, error = ErrorState.Error("Something went wrong")
        )
    }
}
