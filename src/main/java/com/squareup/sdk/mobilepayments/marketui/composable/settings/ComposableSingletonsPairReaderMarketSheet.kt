/*
 * Previews PairReaderMarketSheet under MobilePaymentsMarketTheme at countdown values 0, 1 and 2,
 * with onCancel a no-op in each.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `it countdown 0`() {
    MobilePaymentsMarketTheme {
        // The countdown 0 and 1 previews share an empty errorMessage and differ only in
        // countdownSeconds.
        PairReaderMarketSheet(
            countdownSeconds = 0,
            errorMessage = "",
            onCancel = {},
        )
    }
}

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `it countdown 1`() {
    MobilePaymentsMarketTheme {
        PairReaderMarketSheet(
            countdownSeconds = 1,
            errorMessage = "",
            onCancel = {},
        )
    }
}

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ij design error view`() {
    MobilePaymentsMarketTheme {
        // The only preview that passes a non-empty errorMessage, paired with countdownSeconds 2.
        PairReaderMarketSheet(
            countdownSeconds = 2,
            errorMessage = "This reader has failed to pair.",
            onCancel = {},
        )
    }
}
