/*
 * Composable content that draws a checked MarketCheckbox with a no-op callback and a resized
 * style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal object MarketCheckboxCustomSizeLambda {

    val content: @Composable () -> Unit = {
      MarketCheckbox(
            checked = true, onCheckedChange = {}, style = MarketContext.marketStylesheet().checkboxStyle.copy(
                FixedDimen(24, FixedDimen.Unit.DP), FixedDimen(24, FixedDimen.Unit.DP)
            )
        )
    }
}
