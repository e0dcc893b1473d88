/*
 * Shows a button labelled "Button" with a trailing icon described as "Approve".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData

/**
 * As a top-level val, this is one lambda instance that is reused wherever it is used.
 */
internal val MarketButtonTrailingIconLambda: @Composable () -> Unit = {
      MarketButton(text = "Button", onClick = MarketButtonTrailingIconLambdaClick, trailingIcon = IconData(painter = MarketButtonTrailingIconLambdaPainter, contentDescription = "Approve"))
}
