/*
 * Supplies two Compose previews of the About settings screen. Each builds a fixed list of
 * label-and-value rows and passes it to AboutMarketScreen inside a PreviewMarketThemes stack made
 * of the settings theme, the generic theme and the library default theme. The second preview
 * repeats the first one's five rows and appends a consent toggle row, so the pair shows the screen
 * with and without that control. Labels come from string resources while values are literal
 * strings, so only the labels follow the device locale.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ios design available about`() {
    // Each preview wraps its screen in PreviewMarketThemes with the SDK themes so it renders under
    // them rather than bare defaults.
    PreviewMarketThemes(settingScreenMarketTheme, genericMarketTheme, defaultTheme()) {
        // Rows reach AboutMarketScreen in this order. Only the firmware update time row sets
        // secondaryText, so it is the single row carrying three texts instead of two.
        AboutMarketScreen(
            aboutInfoRows = listOf(
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_location),
                    sideText = TextValue("Coffee Shop"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_sdk_version),
                    sideText = TextValue("2.3.0"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_sdk_security_compliance_version),
                    sideText = TextValue("MPOC1.0"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_environment),
                    sideText = TextValue("PRODUCTION"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
                    secondaryText = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
                    sideText = TextValue("2:00 AM"),
                ),
            ),
        )
    }
}

/**
 * Internal rather than private, so other files in the module can call this preview.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun `ios design available about with consent row`() {
    // Uses the same three-theme stack as the preview above, so the two renderings differ only by
    // the trailing consent row.
    PreviewMarketThemes(settingScreenMarketTheme, genericMarketTheme, defaultTheme()) {
        // The consent row is checked and both of its callbacks are no-ops. Because checked is a
        // constant rather than state, tapping the toggle in the preview changes nothing.
        AboutMarketScreen(
            aboutInfoRows = listOf(
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_location),
                    sideText = TextValue("Coffee Shop"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_sdk_version),
                    sideText = TextValue("2.3.0"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_sdk_security_compliance_version),
                    sideText = TextValue("MPOC1.0"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_environment),
                    sideText = TextValue("PRODUCTION"),
                ),
                SideTextRow(
                    primaryText = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
                    secondaryText = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
                    sideText = TextValue("2:00 AM"),
                ),
                ConsentToggleRow(
                    primaryText = TextValue(R.string.mpsdk_consent),
                    checked = true,
                    onCheckedChange = {},
                    onConsentDetailsClicked = {},
                ),
            ),
        )
    }
}
