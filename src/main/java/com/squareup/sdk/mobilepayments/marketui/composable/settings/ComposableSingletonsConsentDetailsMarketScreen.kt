/*
 * Maps a consent details rendering onto its market container, and previews the screen itself under
 * MobilePaymentsMarketTheme.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen

// Renders a consent details rendering through its market container.
internal val consentDetailsScreenContent: @Composable (ConsentDetailsScreen) -> Unit = { screen ->
    ConsentDetailsMarketScreenContainer(screen)
}

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ios design consent - details`() {
    MobilePaymentsMarketTheme {
        // Draws ConsentDetailsMarketScreen directly rather than through
        // consentDetailsScreenContent, with a no-op account settings callback.
        ConsentDetailsMarketScreen(
            screen = ConsentDetailsScreen(
                onSquareAccountSettingsClicked = {},
            ),
        )
    }
}
