/*
 * Connects a device details rendering to its market container and previews the details screen for
 * several reader states. Each preview builds a DeviceDetailsScreen from one shared ReaderInfo
 * fixture plus no-op callbacks. It then draws DeviceDetailsMarketScreen directly under
 * MobilePaymentsMarketTheme. The previews therefore differ only in readerInfo and, in the last
 * one, automaticFirmwareUpdateRow.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipConnectingToSquare
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderFaulty
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderUnavailable
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.textdata.TextData

// Renders a device details rendering through its market container.
internal val deviceDetailsScreenContent: @Composable (DeviceDetailsScreen) -> Unit = { screen ->
    DeviceDetailsMarketScreenContainer(screen)
}

/**
 * A ready magstripe reader with automaticFirmwareUpdateRow null, so no automatic update text is
 * supplied.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ipx magstripe without firmware update`() {
    MobilePaymentsMarketTheme {
        DeviceDetailsMarketScreen(screen = DeviceDetailsScreen(
            onIconClicked = {},
            readerInfo = magstripeReaderReady,
            onMagstripeReaderFirmwareUpdateClicked = {},
            onMerchantCardReaderFirmwareUpdateClicked = {},
            onAutomaticFirmwareUpdateClicked = {},
            automaticFirmwareUpdateRow = null,
        ))
    }
}

/**
 * A chip reader that is still connecting. All three firmware callbacks are no-ops, so the preview
 * only shows layout.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ij design contactless and chip connecting to square`() {
    MobilePaymentsMarketTheme {
        DeviceDetailsMarketScreen(screen = DeviceDetailsScreen(
            onIconClicked = {},
            readerInfo = contactlessAndChipConnectingToSquare,
            onMagstripeReaderFirmwareUpdateClicked = {},
            onMerchantCardReaderFirmwareUpdateClicked = {},
            onAutomaticFirmwareUpdateClicked = {},
            automaticFirmwareUpdateRow = null,
        ))
    }
}

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ij design contactless and chip reader unavailable`() {
    MobilePaymentsMarketTheme {
        // An unavailable reader built with the MERCHANT_INELIGIBLE reason. Other
        // ReaderUnavailableReason values can be swapped in here to preview how the screen shows
        // them.
        DeviceDetailsMarketScreen(screen = DeviceDetailsScreen(
            onIconClicked = {},
            readerInfo = contactlessAndChipReaderUnavailable(
                ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE,
            ),
            onMagstripeReaderFirmwareUpdateClicked = {},
            onMerchantCardReaderFirmwareUpdateClicked = {},
            onAutomaticFirmwareUpdateClicked = {},
            automaticFirmwareUpdateRow = null,
        ))
    }
}

/**
 * A faulty chip reader, again with no automatic update row.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun `ij design contactless and chip reader faulty`() {
    MobilePaymentsMarketTheme {
        DeviceDetailsMarketScreen(screen = DeviceDetailsScreen(
            onIconClicked = {},
            readerInfo = contactlessAndChipReaderFaulty,
            onMagstripeReaderFirmwareUpdateClicked = {},
            onMerchantCardReaderFirmwareUpdateClicked = {},
            onAutomaticFirmwareUpdateClicked = {},
            automaticFirmwareUpdateRow = null,
        ))
    }
}

/**
 * Internal, so other files in the module can call it. It is the only preview here that sets
 * automaticFirmwareUpdateRow, and it passes a fixed TextData string rather than a resource, so
 * that text is not localized.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun `ij design contactless and chip ready with automatic updates warning`() {
    MobilePaymentsMarketTheme {
        // contactlessAndChipReady is called with false, the same call used in the devices list
        // previews of the settings screen.
        DeviceDetailsMarketScreen(
            screen = DeviceDetailsScreen(
                onIconClicked = {},
                readerInfo = contactlessAndChipReady(false),
                onMagstripeReaderFirmwareUpdateClicked = {},
                onMerchantCardReaderFirmwareUpdateClicked = {},
                onAutomaticFirmwareUpdateClicked = {},
                automaticFirmwareUpdateRow = TextData.FixedString("Will update today at 2:00 AM"),
            ),
        )
    }
}
