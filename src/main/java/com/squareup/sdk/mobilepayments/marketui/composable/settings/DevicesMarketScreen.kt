/*
 * Renders the in-app devices settings screen in Compose. A top-level composable picks one of three
 * states from the login flag and the reader list, and hands off to a private composable for that
 * state. Each state reads its styles from SettingScreenStyleSheet through MarketContext default
 * parameters. Reader model and status are turned into localized strings and icons that the list
 * rows display. The empty state and the list state share one pair-reader button, which calls the
 * same callback.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Model
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues

/**
 * In App Settings content screen that shows the user a message when not logged in,
 * what to do when no devices are paired, or the list of paired devices.
 */
@Composable
fun DevicesMarketScreen(
    devices: List<ReaderInfo>,
    isLoggedIn: Boolean,
    onDeviceClick: (ReaderInfo) -> Unit = { },
    onPairReader: () -> Unit = {},
) {
    Column {
        // The branches are checked in order, so login comes first. A signed-out user with three
        // paired readers still sees only the not-logged-in message, and the list is shown only
        // when logged in and the list is non-empty.
        when {
            !isLoggedIn -> {
                NotLoggedInMessage()
            }
            devices.isEmpty() -> {
                NoHardwareConnected(onPairReader = onPairReader)
            }
            else -> {
                // DevicesList is reached only with a non-empty list, which deviceItem depends on
                // when it calls devices.last().
                DevicesList(devices = devices, onDeviceClick = onDeviceClick, onPairReader = onPairReader)
            }
        }
    }
}

/**
 * Show image and text back to user indicating if this user is not logged in
 */
@Composable
private fun NotLoggedInMessage(
    notLoggedInStyle: SettingScreenStyleSheet.NotLoggedInStyle =
        MarketContext.stylesheet<SettingScreenStyleSheet>().notLoggedInStyle,
    largeIconStyle: SettingScreenStyleSheet.LargeIconStyle =
        MarketContext.stylesheet<SettingScreenStyleSheet>().largeIconStyle,
) {
    // Unlike the no-hardware state, this column uses fillMaxSize, so it fills the available space
    // before the horizontal padding is applied.
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = notLoggedInStyle.horizontalPadding.toComposeDp(),
            ),
    ) {
        item {
            // The width comes from largeIconStyle.iconSize and ContentScale.FillWidth, so the
            // height follows the icon's aspect ratio. The vertical padding puts space above and
            // below the warning icon.
            MarketIcon(
                modifier = Modifier
                    .width(largeIconStyle.iconSize)
                    .padding(vertical = notLoggedInStyle.verticalSpacing.toComposeDp()),
                iconTints = largeIconStyle.iconColor,
                contentDescription = stringResource(id = R.string.mpsdk_settings_not_authorized_primary),
                contentScale = ContentScale.FillWidth,
            ) { painter(MarketIcons.exclamationTriangle) }
        }
        item {
            MarketLabel(
                text = stringResource(id = R.string.mpsdk_settings_not_authorized_primary),
                style = notLoggedInStyle.primaryTextStyle,
            )
        }
    }
}

/**
 * Show image and text back to user indicating that no devices are connected.
 * It also displays a button for pairing a reader
 */
@Composable
private fun NoHardwareConnected(
    onPairReader: () -> Unit = {},
    noHardwareConnectedStyle: SettingScreenStyleSheet.NoHardwareConnectedStyle =
        MarketContext.stylesheet<SettingScreenStyleSheet>().noHardwareConnectedStyle,
    largeIconStyle: SettingScreenStyleSheet.LargeIconStyle =
        MarketContext.stylesheet<SettingScreenStyleSheet>().largeIconStyle,
) {
    // Items are laid out top to bottom as icon, primary text, spacer, secondary text and pair
    // button, all centered horizontally.
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(
            horizontal = noHardwareConnectedStyle.horizontalPadding.toComposeDp(),
        ),
    ) {
        item {
            // The content description reuses the primary text resource, so the image is announced
            // with the same message as the label under it.
            MarketIcon(
                modifier = Modifier
                    .width(largeIconStyle.iconSize)
                    .padding(vertical = noHardwareConnectedStyle.imageVerticalSpacing.toComposeDp()),
                iconTints = largeIconStyle.iconColor,
                contentDescription = stringResource(id = R.string.mpsdk_settings_no_hardware_primary),
                contentScale = ContentScale.FillWidth,
            ) { painter(MarketIcons.readerTap) }
        }

        item {
            MarketLabel(
                text = stringResource(id = R.string.mpsdk_settings_no_hardware_primary),
                style = noHardwareConnectedStyle.primaryTextStyle,
            )
        }

        item {
            // The gap between the two labels is its own list item, sized by
            // primaryAndSecondaryTextSpacing from the style.
            Spacer(
                modifier = Modifier.height(
                    height = noHardwareConnectedStyle.primaryAndSecondaryTextSpacing.toComposeDp(),
                ),
            )
        }

        item {
            MarketLabel(
                text = stringResource(id = R.string.mpsdk_settings_no_hardware_secondary),
                style = noHardwareConnectedStyle.secondaryTextStyle,
            )
        }

        item {
            // This is the same button composable used below the reader list, so pairing starts
            // through onPairReader in both states.
            PairReaderButton(onPairReader)
        }
    }
}

/**
 * Shows a list of connected devices as well as a button to pair an additional reader
 */
@Composable
private fun DevicesList(
    devices: List<ReaderInfo>,
    onDeviceClick: (ReaderInfo) -> Unit,
    onPairReader: () -> Unit = {},
    devicesListStyle: SettingScreenStyleSheet.DevicesListStyle =
        MarketContext.stylesheet<SettingScreenStyleSheet>().devicesListStyle,
    devicesRowStyles: SettingScreenStyleSheet.DevicesRowStyles =
        MarketContext.stylesheet<SettingScreenStyleSheet>().devicesRowStyles,
) {
    LazyColumn(
        contentPadding = devicesListStyle.deviceListPadding.asComposePaddingValues(),
    ) {
        // Rows are keyed by reader id, so Compose keeps each row's state tied to its reader when
        // the list changes. Lazy lists require unique keys, so ids must not repeat within devices.
        items(
            items = devices,
            key = { it.id },
        ) { device ->
            deviceItem(
                device = device,
                devices = devices,
                devicesListStyle = devicesListStyle,
                devicesRowStyles = devicesRowStyles,
                onDeviceClick = onDeviceClick,
            )
        }

        // The button is added after every reader row, so it scrolls with the list and sits at its
        // end.
        item {
            PairReaderButton(onPairReader)
        }
    }
}

/**
 * A full-width button with the localized pair-reader label. Its padding comes from the style
 * sheet, and a tap calls onPairReader directly.
 */
@Composable
private fun PairReaderButton(
    onPairReader: () -> Unit,
    pairReaderButtonStyle: SettingScreenStyleSheet.PairReaderButtonStyle =
        MarketContext.stylesheet<SettingScreenStyleSheet>().pairReaderButtonStyle,
) {
    MarketButton(
        text = stringResource(id = R.string.mpsdk_settings_pair_reader),
        onClick = onPairReader,
        modifier = Modifier
            .fillMaxWidth()
            .padding(pairReaderButtonStyle.pairReaderButtonPadding.asComposePaddingValues()),
    )
}

/**
 * Picks a string resource id for the model, then resolves it during composition. The when has no
 * else branch, so every Model value must be covered. A new value needs a branch here and in
 * icon().
 */
@Composable
fun Model.toHumanName(): String = when (this) {
    Model.MAGSTRIPE -> R.string.mpsdk_settings_device_magstripe
    Model.CONTACTLESS_AND_CHIP -> R.string.mpsdk_settings_device_contactless
    Model.TAP_TO_PAY -> R.string.mpsdk_settings_device_tap_to_pay_on_android
}.let { stringResource(id = it) }

@Composable
private fun Model.icon() = MarketRow.LeadingAccessory.Icon(
    painter = {
        when (this) {
            // Each model maps to one Market icon: magstripe reader, contactless card, or wireless
            // for tap to pay.
            Model.MAGSTRIPE -> MarketIcons.squareReaderMagstripe()
            Model.CONTACTLESS_AND_CHIP -> MarketIcons.cardContactless()
            Model.TAP_TO_PAY -> MarketIcons.wireless()
        }
    },
    contentDescription = toHumanName(),
)

@Composable
fun ReaderInfo.statusSecondaryText(): String = when (status) {
    ReaderInfo.Status.Ready -> R.string.mpsdk_settings_details_state_ready
    ReaderInfo.Status.ConnectingToDevice ->
        R.string.mpsdk_settings_details_state_v2_connecting_to_device_text
    ReaderInfo.Status.ConnectingToSquare ->
        R.string.mpsdk_settings_details_state_v2_connecting_to_square_text
    ReaderInfo.Status.Faulty ->
        R.string.mpsdk_settings_details_state_v2_faulty_title
    is ReaderInfo.Status.ReaderUnavailable ->
        R.string.mpsdk_settings_details_state_v2_reader_unavailable_title
}.let { stringResource(id = it) }

/**
 * One paired reader of the list: its model and status, opening its details when clicked. The
 * last reader's row has no divider, since the pair button follows it.
 */
@Composable
private fun deviceItem(
    device: ReaderInfo,
    devices: List<ReaderInfo>,
    devicesListStyle: SettingScreenStyleSheet.DevicesListStyle,
    devicesRowStyles: SettingScreenStyleSheet.DevicesRowStyles,
    onDeviceClick: (ReaderInfo) -> Unit,
) {
    MarketRow(
        primaryText = device.model.toHumanName(),
        secondaryText = device.statusSecondaryText(),
        leadingAccessory = device.model.icon(),
        onClick = { onDeviceClick(device) },
        style = if (device == devices.last()) {
            devicesRowStyles.rowWithoutDividerStyle
        } else {
            devicesRowStyles.defaultRowStyle
        },
    )
}
