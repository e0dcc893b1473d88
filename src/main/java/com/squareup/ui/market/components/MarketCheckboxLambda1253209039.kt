package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda1253209039 {

    /**
     * Unchecked and disabled; the empty callback never alters the state anyway.
     */
    val `lambda$1253209039`: @Composable () -> Unit = {
      MarketCheckbox(false, {}, enabled = false)
    }
}
