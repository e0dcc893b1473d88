/*
 * Composable without a @Preview annotation whose body only throws IllegalStateException, so any
 * call fails.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun MarketDropdownButtonPreview13(
    containerPadding: PaddingValues,
    children: () -> Unit
) {
    error("This content won't never be shown on preview.")
}
