package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.ui.market.text.TextValue

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ios design available about`() {
    // Each preview wraps its screen in MobilePaymentsMarketTheme so it renders under the SDK theme
    // rather than bare defaults.
    MobilePaymentsMarketTheme {
        AboutMarketScreen(
            rows = listOf(
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_location),
                    mainText = TextValue("Coffee Shop"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_sdk_version),
                    mainText = TextValue("2.3.0"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_sdk_security_compliance_version),
                    mainText = TextValue("MPOC1.0"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_environment),
                    mainText = TextValue("PRODUCTION"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
                    centerText = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
                    mainText = TextValue("2:00 AM"),
                ),
            ),
        )
    }
}

/**
 * Same five rows as the preview above, plus a ConsentToggleRow at the end. This shows that a row
 * list can mix SideTextRow and ConsentToggleRow.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun `ios design available about with consent row`() {
    MobilePaymentsMarketTheme {
        // The consent row is switched on, and its two callbacks do nothing because a preview has
        // no state to update.
        AboutMarketScreen(
            rows = listOf(
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_location),
                    mainText = TextValue("Coffee Shop"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_sdk_version),
                    mainText = TextValue("2.3.0"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_sdk_security_compliance_version),
                    mainText = TextValue("MPOC1.0"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_environment),
                    mainText = TextValue("PRODUCTION"),
                ),
                SideTextRow(
                    sideText = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
                    centerText = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
                    mainText = TextValue("2:00 AM"),
                ),
                ConsentToggleRow(
                    label = TextValue(R.string.mpsdk_consent),
                    toggleState = true,
                    onToggleStateChanged = {},
                    onClick = {},
                ),
            ),
        )
    }
}
