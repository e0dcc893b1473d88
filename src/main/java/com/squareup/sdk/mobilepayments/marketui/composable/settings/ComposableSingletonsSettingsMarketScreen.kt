/*
 * Binds the Devices tab, the About tab and the pairing reader sheet renderings to their market
 * containers. It also previews SettingsMarketScreen for a range of device lists and for the About
 * tab. Each Devices preview fills DevicesScreen with ReaderInfo fixtures shared with the device
 * details previews and passes no-op callbacks. Those previews vary only the device list and
 * secondFactorTapToPayMessageCanBeShown. All previews draw SettingsMarketScreen directly under
 * MobilePaymentsMarketTheme rather than through the containers. Previews marked internal can be
 * called from other files in the module; the rest are private.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipConnectingToSquare
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderUnavailable
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderFaulty
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.marketui.composable.tapToPayReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet
import com.squareup.ui.market.text.TextValue

// Both settings tabs render through the shared settings container.
internal val devicesScreenContent: @Composable (DevicesScreen) -> Unit = { screen ->
    SettingsMarketScreenContainer(screen)
}

/**
 * This passes AboutScreen where devicesScreenContent passes DevicesScreen, so
 * SettingsMarketScreenContainer must accept both types. Changing its parameter affects both
 * bindings.
 */
internal val aboutScreenContent: @Composable (AboutScreen) -> Unit = { screen ->
    SettingsMarketScreenContainer(screen)
}

/**
 * The pairing sheet goes to its own container rather than the settings one.
 */
internal val pairingReaderSheetContent: @Composable (MobileSettingsSdkSheet.PairingReaderSheet) -> Unit = { screen ->
    PairReaderMarketSheetContainer(screen)
}

/**
 * Two ready readers with secondFactorTapToPayMessageCanBeShown false. This is the only Devices
 * preview with that flag off.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ij design magstripe ready and with automatic updates warning`() {
    MobilePaymentsMarketTheme {
        SettingsMarketScreen(
            screen = DevicesScreen(
                devices = listOf(
                    magstripeReaderReady,
                    contactlessAndChipReady(false),
                ),
                onForgetDevice = {},
                onPairAnotherDevice = {},
                onToggleConnectionTypeClicked = {},
                secondFactorTapToPayMessageCanBeShown = false,
            ),
        )
    }
}

/**
 * Adds tapToPayReady to the two readers of the preview above and turns the flag on. Comparing the
 * two previews isolates the tap to pay device together with the message flag.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun `ij design magstripe ready and with automatic updates warning and tap to pay message`() {
    MobilePaymentsMarketTheme {
        SettingsMarketScreen(
            screen = DevicesScreen(
                devices = listOf(
                    magstripeReaderReady,
                    contactlessAndChipReady(false),
                    tapToPayReady,
                ),
                onForgetDevice = {},
                onPairAnotherDevice = {},
                onToggleConnectionTypeClicked = {},
                secondFactorTapToPayMessageCanBeShown = true,
            ),
        )
    }
}

/**
 * An empty device list with the flag on, covering the case where there is no reader to list.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun `ij design no devices`() {
    MobilePaymentsMarketTheme {
        SettingsMarketScreen(
            screen = DevicesScreen(
                devices = emptyList(),
                onForgetDevice = {},
                onPairAnotherDevice = {},
                onToggleConnectionTypeClicked = {},
                secondFactorTapToPayMessageCanBeShown = true,
            ),
        )
    }
}

/**
 * A single unavailable reader, built with INTERNAL_ERROR rather than the MERCHANT_INELIGIBLE
 * reason used in the device details preview.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ij design chip reader unavailable`() {
    MobilePaymentsMarketTheme {
        SettingsMarketScreen(
            screen = DevicesScreen(
                devices = listOf(
                    contactlessAndChipReaderUnavailable(ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR),
                ),
                onForgetDevice = {},
                onPairAnotherDevice = {},
                onToggleConnectionTypeClicked = {},
                secondFactorTapToPayMessageCanBeShown = true,
            ),
        )
    }
}

/**
 * Pairs a faulty magstripe reader with a chip reader still connecting, so two non-ready statuses
 * appear in one list.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun `ij design magstripe faulty and chip connecting to Square`() {
    MobilePaymentsMarketTheme {
        SettingsMarketScreen(
            screen = DevicesScreen(
                devices = listOf(
                    magstripeReaderFaulty,
                    contactlessAndChipConnectingToSquare,
                ),
                onForgetDevice = {},
                onPairAnotherDevice = {},
                onToggleConnectionTypeClicked = {},
                secondFactorTapToPayMessageCanBeShown = true,
            ),
        )
    }
}

/**
 * Renders the About tab through SettingsMarketScreen rather than AboutMarketScreen. Its rows cover
 * location, SDK version, compliance version, environment, firmware update time and consent.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ios design about`() {
    MobilePaymentsMarketTheme {
        // Both screen callbacks and both consent row callbacks are no-ops, and the toggle state is
        // the constant true, so the preview stays static when interacted with.
        SettingsMarketScreen(
            screen = AboutScreen(
                onFirmwareUpdateSettingsClicked = {},
                onToggleConnectionTypeClicked = {},
                rows = listOf(
                    SideTextRow(
                        sideText = TextValue(R.string.mpsdk_location),
                        mainText = TextValue("Primary account"),
                    ),
                    SideTextRow(
                        sideText = TextValue(R.string.mpsdk_sdk_version),
                        mainText = TextValue("2.0.1"),
                    ),
                    SideTextRow(
                        sideText = TextValue(R.string.mpsdk_sdk_security_compliance_version),
                        mainText = TextValue("MPOC1.0"),
                    ),
                    SideTextRow(
                        sideText = TextValue(R.string.mpsdk_environment),
                        mainText = TextValue("Production"),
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
            ),
        )
    }
}
