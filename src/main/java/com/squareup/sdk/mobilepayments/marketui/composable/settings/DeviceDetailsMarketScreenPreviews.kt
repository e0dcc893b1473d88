/*
 * Five composables each build a DeviceDetailsScreen around a fixed ReaderInfo and render
 * DeviceDetailsMarketScreen inside PreviewMarketThemes with defaultTheme(), genericMarketTheme and
 * settingScreenMarketTheme. In every one the callbacks (cancel, retry, forget and find) are empty
 * lambdas, expectedFirmwareUpdateTime is null, reader is null, and the serial number and firmware
 * version string are the same. The magstripe preview stands apart in model, connection, battery
 * and entry methods. The four contactless previews share one device and vary only the status and
 * the firmware info's boolean flag. To preview another reader state, change status or that flag in
 * a copy of one of the contactless previews.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

// Left out of the build (README, "Left out"): these DeviceDetailsMarketScreen previews, moved here
// unchanged from DeviceDetailsMarketScreen.kt, are written against a ReaderInfo API that exists
// nowhere (ReaderInfo(model, batteryStatus, firmwareInfo = ReaderInfo.FirmwareInfo(..), reader, ..)).

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ConnectingToDevice
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ConnectingToSquare
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.Faulty
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.Ready
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.*
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketBanner
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * This preview shows a ready audio swipe reader at 53% and not charging, so the battery row reads
 * "53%". No buttons depend on status here.
 */
@Composable
fun MagstripeReaderPreview() {
  // The themes are passed as varargs, with defaultTheme first and the two SDK themes after it, in
  // the same order in all five previews.
  PreviewMarketThemes(
    defaultTheme(),
    genericMarketTheme,
    settingScreenMarketTheme
  ) {
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.MAGSWIPE_READER,
          batteryStatus = ReaderInfo.BatteryStatus(
            isCharging = false,
            percent = 53
          ),
          firmwareInfo = ReaderInfo.FirmwareInfo("1.3.0.2", false),
          connectionType = ReaderInfo.ConnectionType.AUDIO,
          serialNumber = "01220086087",
          supportedCardEntryMethods = setOf(CardEntryMethod.EMV),
          reader = null,
          status = Ready
        ),
        expectedFirmwareUpdateTime = null,
        onCancel = {},
        onRetryConnection = {},
        onForgetDevice = {},
        onFindDevice = {}
      )
    )
  }
}

/**
 * In this preview the status is ConnectingToSquare, so the banner uses the info style and has no
 * title. Retry is not shown because the status is not ReaderUnavailable.
 */
@Composable
fun ContactlessReaderConnectingToSquarePreview() {
  // It uses the same three themes; the contactless previews differ from the magstripe one only in
  // the screen argument.
  PreviewMarketThemes(
    defaultTheme(),
    genericMarketTheme,
    settingScreenMarketTheme
  ) {
    // The four contactless previews share this device: CONTACTLESS_AND_CHIP_READER over BLUETOOTH,
    // at 80 and charging, with CONTACTLESS and EMV as entry methods. From here on only status and
    // the firmware flag change.
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP_READER,
          batteryStatus = ReaderInfo.BatteryStatus(
            isCharging = true,
            percent = 80
          ),
          firmwareInfo = ReaderInfo.FirmwareInfo("1.3.0.2", false),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "01220086087",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.CONTACTLESS,
            CardEntryMethod.EMV
          ),
          reader = null,
          status = ConnectingToSquare
        ),
        expectedFirmwareUpdateTime = null,
        onCancel = {},
        onRetryConnection = {},
        onForgetDevice = {},
        onFindDevice = {}
      )
    )
  }
}

/**
 * READER_UPDATE_FAILED is not one of the two secure-connection reasons, so this preview shows the
 * warning banner without a retry button.
 */
@Composable
fun ContactlessReaderReaderUnavailablePreview() {
  // It uses the same theme wrapper; everything but status matches the ConnectingToSquare preview.
  PreviewMarketThemes(
    defaultTheme(),
    genericMarketTheme,
    settingScreenMarketTheme
  ) {
    // ReaderUnavailable is the only status in these previews that takes an argument. Its reason is
    // the one value to swap to preview another unavailable case, and the wildcard import puts
    // every ReaderUnavailableReason in scope.
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP_READER,
          batteryStatus = ReaderInfo.BatteryStatus(
            isCharging = true,
            percent = 80
          ),
          firmwareInfo = ReaderInfo.FirmwareInfo("1.3.0.2", false),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "01220086087",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.CONTACTLESS,
            CardEntryMethod.EMV
          ),
          reader = null,
          status = ReaderUnavailable(ReaderUnavailableReason.READER_UPDATE_FAILED)
        ),
        expectedFirmwareUpdateTime = null,
        onCancel = {},
        onRetryConnection = {},
        onForgetDevice = {},
        onFindDevice = {}
      )
    )
  }
}

/**
 * This preview shows the Faulty status, which uses the error banner style and the faulty title.
 */
@Composable
fun ContactlessReaderFaultyPreview() {
  // It uses the same theme wrapper as the other contactless previews.
  PreviewMarketThemes(
    defaultTheme(),
    genericMarketTheme,
    settingScreenMarketTheme
  ) {
    // Faulty is passed as a bare object with no argument, like Ready and ConnectingToSquare, and
    // the firmware flag stays false.
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP_READER,
          batteryStatus = ReaderInfo.BatteryStatus(
            isCharging = true,
            percent = 80
          ),
          firmwareInfo = ReaderInfo.FirmwareInfo("1.3.0.2", false),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "01220086087",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.CONTACTLESS,
            CardEntryMethod.EMV
          ),
          reader = null,
          status = Faulty
        ),
        expectedFirmwareUpdateTime = null,
        onCancel = {},
        onRetryConnection = {},
        onForgetDevice = {},
        onFindDevice = {}
      )
    )
  }
}

/**
 * This preview differs from the faulty one only in the firmware flag, which is set to true, and in
 * the Ready status. No expected update time is given, so the firmware row has no secondary text.
 */
@Composable
fun ContactlessReaderPendingFirmwareUpdatePreview() {
  // It uses the same theme wrapper; the only preview with the firmware flag set follows.
  PreviewMarketThemes(
    defaultTheme(),
    genericMarketTheme,
    settingScreenMarketTheme
  ) {
    // The second FirmwareInfo argument is true only here, while status is Ready and
    // expectedFirmwareUpdateTime stays null like everywhere else.
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP_READER,
          batteryStatus = ReaderInfo.BatteryStatus(
            isCharging = true,
            percent = 80
          ),
          firmwareInfo = ReaderInfo.FirmwareInfo("1.3.0.2", true),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "01220086087",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.CONTACTLESS,
            CardEntryMethod.EMV
          ),
          reader = null,
          status = Ready
        ),
        expectedFirmwareUpdateTime = null,
        onCancel = {},
        onRetryConnection = {},
        onForgetDevice = {},
        onFindDevice = {}
      )
    )
  }
}
