/*
 * Lays out the payment screen footer as a top-aligned, horizontally centred column holding the
 * Powered by Square image, styled from a GenericStyleSheet that defaults to the current
 * MarketContext stylesheet.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.stylesheet

@Composable
internal fun PaymentScreenFooter(
    genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passes this sheet's image styles, so a sheet given to the footer also replaces the
        // image's own default lookup.
        PoweredBySquareMarketImage(genericStyleSheet.poweredBySquareStyles)
    }
}
