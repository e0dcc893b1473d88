/*
 * Renders the settings screen that shows details for one card reader, using Market UI components.
 * The factory wraps each DeviceDetailsScreen rendering in the generic and settings Market themes.
 * The composables below read their stylesheets from MarketContext, so they need those themes
 * around them. The screen's ReaderInfo is turned into text by the extension functions lower in the
 * file, then laid out as a status banner, detail rows and a stack of action buttons. User actions
 * go back out through the screen's callbacks, each of which receives that same ReaderInfo.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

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
 * Workflow factory that maps each DeviceDetailsScreen rendering to the themed container below.
 */
val DeviceDetailsMarketScreenFactory: ScreenComposableFactory<MobileSettingsSdkScreen.DeviceDetailsScreen> =
  marketScreenComposableFactory { screen: MobileSettingsSdkScreen.DeviceDetailsScreen ->
    DeviceDetailsMarketScreenContainer(screen)
  }

@Composable
fun DeviceDetailsMarketScreenContainer(screen: MobileSettingsSdkScreen.DeviceDetailsScreen) {
  // Both themes must enclose the screen, because DeviceDetailsMarketScreen and its children look
  // up GenericStyleSheet and SettingScreenStyleSheet from MarketContext.
  MarketThemes(genericMarketTheme, settingScreenMarketTheme) {
    DeviceDetailsMarketScreen(screen)
  }
}

@Composable
fun DeviceDetailsMarketScreen(screen: MobileSettingsSdkScreen.DeviceDetailsScreen) {
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  val deviceDetailsStyle = MarketContext.stylesheet<SettingScreenStyleSheet>().deviceDetailsStyle
  // Enabled unconditionally, so the system back action always calls screen.onCancel, the same
  // callback the header's back arrow uses.
  BackHandler(true) { screen.onCancel() }
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyleSheet.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding()
  ) {
    // The header title is the reader model's human-readable name. The content column centers the
    // body and the buttons and spaces them by the style's verticalSpacing.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.Child(
        title = TextValue(screen.device.model.toHumanName()),
        onBackClick = screen.onCancel
      ),
      content = {
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(deviceDetailsStyle.verticalSpacing.toComposeDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // expectedFirmwareUpdateTime is optional and is evaluated to a plain string here. When it
        // is null, the firmware row shows no secondary text.
        DeviceDetailsBody(
          device = screen.device,
          firmwareUpdateTime = screen.expectedFirmwareUpdateTime?.evaluate()
        )
        ReaderButtons(
          device = screen.device,
          onRetryConnection = screen.onRetryConnection,
          onFindDevice = screen.onFindDevice,
          onForgetDevice = screen.onForgetDevice
        )
      }
    })
  }
}

@Composable
fun DeviceDetailsBody(
  device: ReaderInfo,
  firmwareUpdateTime: String?
) {
  val rowStyles = MarketContext.stylesheet<SettingScreenStyleSheet>().devicesRowStyles
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  val deviceDetailsStyle = MarketContext.stylesheet<SettingScreenStyleSheet>().deviceDetailsStyle

  Column {

    // Rows are built in a fixed order: connection, accepts, battery, firmware, serial number. A
    // sideText is null when the reader has no value for it. For example, an EMBEDDED connection
    // type gives a null connection label.
    val data = listOf(
      DeviceDetailRow(
        primaryText = stringResource(R.string.mpsdk_settings_details_connection),
        secondaryText = null,
        sideText = device.connection()
      ),
      DeviceDetailRow(
        primaryText = stringResource(R.string.mpsdk_settings_details_accepts),
        secondaryText = null,
        sideText = device.accepts()
      ),
      DeviceDetailRow(
        primaryText = stringResource(R.string.mpsdk_settings_details_battery),
        secondaryText = null,
        sideText = device.battery()
      ),
      DeviceDetailRow(
        primaryText = stringResource(R.string.mpsdk_settings_details_firmware),
        secondaryText = firmwareUpdateTime,
        sideText = device.firmwareInfo.version
      ),
      DeviceDetailRow(
        primaryText = stringResource(id = R.string.mpsdk_settings_details_serial_number),
        secondaryText = null,
        sideText = device.serialNumber
      ),
    )

    // The banner is always drawn above the rows. Its title is null for Ready and for both
    // connecting states, and its style comes from the status through toStyle.
    MarketBanner(
      modifier = Modifier
        .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
        .fillMaxWidth()
        .padding(vertical = deviceDetailsStyle.statusBannerPadding.toComposeDp()),
      title = device.statusTitle(),
      text = device.statusText(),
      style = device.status.toStyle(deviceDetailsStyle)
    )

    // Rows without a value are not shown.
    for ((index, it) in data.withIndex()) {
      if (it.sideText == null) {
        continue
      }

      MarketRow(
        primaryText = it.primaryText,
        modifier = Modifier
          .widthIn(
            max = genericStyleSheet.maxLayoutWidth.toComposeDp()
          )
          .fillMaxWidth(),
        secondaryText = it.secondaryText,
        sideText = it.sideText,
        style = if (index == data.lastIndex) {
          // The divider-free style goes to the entry at data.lastIndex, which is the serial-number
          // row. Every other row that is drawn gets the default style with a divider.
          rowStyles.rowWithoutDividerStyle
        } else {
          rowStyles.defaultRowStyle
        }
      )
    }
  }
}

@Composable
fun ReaderButtons(
  device: ReaderInfo,
  onRetryConnection: (ReaderInfo) -> Unit,
  onFindDevice: (ReaderInfo) -> Unit,
  onForgetDevice: (ReaderInfo) -> Unit,
) {
  val marketStyleSheet: MarketStylesheet = MarketContext.marketStylesheet()
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  // The identify and forget buttons depend only on the reader's isBlinkable and isForgettable
  // flags.
  val showIdentifyButton = device.isBlinkable
  val showForgetButton = device.isForgettable
  // The reason is null for any status other than ReaderUnavailable, so the retry check below is
  // false for those statuses.
  val unavailableReason = (device.status as? ReaderUnavailable)?.reason
  // Only failed secure connections to Square can be retried.
  val showRetryConnectionButton = unavailableReason == SECURE_CONNECTION_TO_SQUARE_FAILURE ||
    unavailableReason == SECURE_CONNECTION_NETWORK_FAILURE
  val isRetryConnectionEnabled = device.status !is ConnectingToSquare

  // When no button applies, the button group is not composed at all, so no empty container is left
  // on screen.
  if (showIdentifyButton || showForgetButton || showRetryConnectionButton) {
    MarketButtonGroup(
      Modifier
        .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
        .fillMaxWidth(),
      MarketButtonGroup.StackArrangement
    ) {
      // Buttons stack in this order: retry, identify, forget. Each callback receives the device
      // this screen was rendered with.
      if (showRetryConnectionButton) {
        button(
          text = TextValue(R.string.mpsdk_settings_details_retry_connection),
          onClick = { onRetryConnection(device) },
          variant = MarketButtonGroup.ButtonVariant.Secondary,
          enabled = isRetryConnectionEnabled
        )
      }

      if (showIdentifyButton) {
        button(
          text = TextValue(R.string.mpsdk_settings_details_identify),
          onClick = { onFindDevice(device) },
          variant = MarketButtonGroup.ButtonVariant.Secondary
        )
      }

      if (showForgetButton) {
        // The forget button uses a tertiary destructive style built from the Market stylesheet,
        // not one of the group's preset variants.
        button(
          text = TextValue(R.string.mpsdk_settings_details_forget),
          onClick = { onForgetDevice(device) },
          variant = MarketButtonGroup.ButtonVariant.Custom(
            marketStyleSheet.buttonStyle(
              rank = Button.Rank.TERTIARY,
              variant = Button.Variant.DESTRUCTIVE
            )
          )
        )
      }
    }
  }
}

/**
 * The title is null for Ready, ConnectingToSquare and ConnectingToDevice, so in those states the
 * banner shows text only. Faulty and ReaderUnavailable get titles. The when has no else branch, so
 * any new status must be added here.
 */
@Composable
fun ReaderInfo.statusTitle(): String? = when (status) {
  Ready, ConnectingToSquare, ConnectingToDevice -> null
  Faulty -> stringResource(R.string.mpsdk_settings_details_state_v2_faulty_title)
  is ReaderUnavailable -> stringResource(R.string.mpsdk_settings_details_state_v2_reader_unavailable_title)
}

/**
 * Every status gets banner text. Ready inserts the model word from toFormatArgs. ReaderUnavailable
 * hands off to the reason's own statusText with the reader's model.
 */
@Composable
fun ReaderInfo.statusText(): String = when (val status = status) {
  Ready -> stringResource(R.string.mpsdk_settings_details_state_v2_ready_text, model.toFormatArgs())
  ConnectingToDevice -> stringResource(R.string.mpsdk_settings_details_state_v2_connecting_to_device_text)
  ConnectingToSquare -> stringResource(R.string.mpsdk_settings_details_state_v2_connecting_to_square_text)
  Faulty -> stringResource(R.string.mpsdk_settings_details_state_v2_faulty_text)
  is ReaderUnavailable -> status.reason.statusText(model)
}

/**
 * Maps each unavailable reason to one string resource. Several strings take the model word,
 * "device" or "reader", from toFormatArgs as a format argument. With no else branch, any new
 * reason needs its own entry here.
 */
@Composable
fun ReaderUnavailableReason.statusText(
  model: ReaderInfo.Model
): String = when (this) {
  INTERNAL_ERROR -> stringResource(
    R.string.mpsdk_settings_details_internal_error_text,
    model.toFormatArgs()
  )

  BLUETOOTH_DISABLED -> stringResource(R.string.mpsdk_settings_details_bluetooth_disabled_text)
  BLUETOOTH_FAILURE -> stringResource(R.string.mpsdk_settings_details_bluetooth_failure_text)
  SECURE_CONNECTION_TO_SQUARE_FAILURE -> stringResource(R.string.mpsdk_settings_details_secure_connection_to_square_failure_text)
  SECURE_CONNECTION_NETWORK_FAILURE -> stringResource(R.string.mpsdk_settings_details_secure_connection_to_square_network_failure_text)
  OFFLINE_SESSION_EXPIRED -> stringResource(R.string.mpsdk_settings_details_offline_session_expired_text)
  READER_UNAVAILABLE_OFFLINE -> stringResource(
    R.string.mpsdk_settings_details_reader_unavailable_offline_text,
    model.toFormatArgs()
  )

  READER_UPDATE_FAILED -> stringResource(R.string.mpsdk_settings_details_reader_update_failed_text)
  BLOCKING_UPDATE -> stringResource(R.string.mpsdk_settings_details_reader_blocking_update_text)
  MERCHANT_SUSPENDED -> stringResource(R.string.mpsdk_settings_details_merchant_suspended_text)
  MERCHANT_INELIGIBLE -> stringResource(R.string.mpsdk_settings_details_merchant_ineligible_text)
  MERCHANT_NOT_ACTIVATED -> stringResource(R.string.mpsdk_settings_details_merchant_not_activated_text)
  DEVICE_NOT_SUPPORTED -> stringResource(R.string.mpsdk_settings_details_device_not_supported_text)
  READER_FIRMWARE_UPDATE_REQUIRED -> stringResource(R.string.mpsdk_settings_details_reader_firmware_update_required_text)
  READER_NOT_SUPPORTED -> stringResource(
    R.string.mpsdk_settings_details_reader_not_supported_text,
    model.toFormatArgs()
  )

  // DEVICE_ROOTED shows the same text as DEVICE_NOT_SUPPORTED.
  DEVICE_ROOTED -> stringResource(R.string.mpsdk_settings_details_device_not_supported_text)
  DEVICE_DEVELOPER_MODE -> stringResource(
    R.string.mpsdk_settings_details_device_developer_mode_text,
    model.toFormatArgs()
  )

  OFFLINE_MODE_DISABLED -> stringResource(
    R.string.mpsdk_settings_details_reader_offline_mode_disabled_text,
    model.toFormatArgs()
  )

  DISABLED -> stringResource(R.string.mpsdk_settings_details_reader_disabled_text)
  HOST_ID_MISMATCH -> stringResource(R.string.mpsdk_settings_details_host_id_mismatch_text)
}

/**
 * Returns a localized noun used as a format argument. TAP_TO_PAY maps to the device string, and
 * every other model maps to the reader string.
 */
@Composable
fun ReaderInfo.Model.toFormatArgs(): String {
  return stringResource(
    when (this) {
      ReaderInfo.Model.TAP_TO_PAY -> R.string.mpsdk_settings_device
      else -> R.string.mpsdk_settings_reader
    }
  )
}

/**
 * Picks the banner style from the status: connecting states use info, ReaderUnavailable uses
 * warning, Faulty uses error and Ready uses success.
 */
@Composable
fun ReaderInfo.Status.toStyle(deviceDetailsStyle: SettingScreenStyleSheet.DeviceDetailsStyle): MarketBannerStyle {
  return when (this) {
    ConnectingToDevice, ConnectingToSquare -> deviceDetailsStyle.infoBannerStyle
    is ReaderUnavailable -> deviceDetailsStyle.warningBannerStyle
    Faulty -> deviceDetailsStyle.errorBannerStyle
    Ready -> deviceDetailsStyle.successBannerStyle
  }
}

/**
 * EMBEDDED returns null, so the connection row is skipped for embedded readers. The other
 * connection types get a localized label.
 */
@Composable
fun ReaderInfo.connection(): String? {
  return when (connectionType) {
    ReaderInfo.ConnectionType.BLUETOOTH -> stringResource(R.string.mpsdk_settings_details_connection_bluetooth_label)
    ReaderInfo.ConnectionType.AUDIO -> stringResource(R.string.mpsdk_settings_details_connection_audio_label)
    ReaderInfo.ConnectionType.EMBEDDED -> null
    ReaderInfo.ConnectionType.USB -> stringResource(R.string.mpsdk_settings_details_connection_usb_label)
  }
}

@Composable
fun ReaderInfo.accepts(): String? {
  // An empty method list returns null, which hides the accepts row instead of showing an empty
  // value.
  if (supportedCardEntryMethods.isEmpty()) {
    return null
  }

  // Labels keep the list's order and are joined with joinToString's default ", " separator. For
  // example, [EMV, CONTACTLESS] gives the chip label, a comma and a space, then the contactless
  // label.
  return supportedCardEntryMethods.map {
    stringResource(
      when (it) {
        CardEntryMethod.SWIPED -> R.string.mpsdk_settings_details_card_entry_method_swipe
        CardEntryMethod.EMV -> R.string.mpsdk_settings_details_card_entry_method_chip
        CardEntryMethod.CONTACTLESS -> R.string.mpsdk_settings_details_card_entry_method_contactless
      }
    )
  }.joinToString()
}

@Composable
fun ReaderInfo.battery(): String? {
  // A missing battery status returns null, which hides the battery row.
  val status = batteryStatus ?: return null
  var batteryInfo = "${status.percent}%"
  // When charging, the percentage is passed as a format argument into the charging string. For
  // example, percent 80 first becomes "80%", and that text is then inserted into the charging
  // text.
  if (status.isCharging) {
    batteryInfo =
      stringResource(R.string.mpsdk_settings_details_charging_text, batteryInfo)
  }
  return batteryInfo
}

/**
 * True for exactly the two statuses that statusTitle gives a title: ReaderUnavailable and Faulty.
 */
val ReaderInfo.inErrorState: Boolean
  get() = status is ReaderUnavailable || status is Faulty
