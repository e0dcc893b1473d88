/*
 * Android Studio previews that render SettingsMarketScreen for one screen value each, with the
 * background and system UI shown so the layout sits as it would on a device. All six functions
 * have the same shape. PreviewMarketThemes installs the generic theme, the settings screen theme
 * and the default Market theme. The content lambda then builds a screen value through a fake
 * factory and hands it to SettingsMarketScreen. They share no state and take no parameters, so
 * each can render alone and in any order. Only the @Preview name and the factory call differ, and
 * the name is the label shown in the preview pane.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

// Left out of the build (README, "Left out"): these SettingsMarketScreen previews, moved here
// unchanged from SettingsMarketScreen.kt, are written against preview data that exists nowhere
// (DevicesScreen.fakeDevicesScreenPreview(), NoDevicesScreen.fakeNoDevicesScreen(), AboutScreen.fakeAboutScreen() ...).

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
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketSegmentedControl
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Displays the DevicesScreen preview
 *
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "SettingsScreen - Devices Screen")
fun DevicesScreenPreview() {
  // Previews call SettingsMarketScreen directly and bypass the container. They must therefore
  // supply the same two themes themselves, plus defaultTheme().
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    defaultTheme()
  ) {
    // The factory's screen value is the preview's only input; SettingsMarketScreen decides
    // everything drawn from it.
    SettingsMarketScreen(DevicesScreen.fakeDevicesScreenPreview())
  }
}

/**
 * Displays the DevicesScreen preview
 *
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "SettingsScreen - Devices Screen Connected Disconnected Failed to Connect")
fun DevicesScreenFailedToConnectPreview() {
  // Same theme stack as the first preview, in the same order, so differences between previews in
  // the pane come from the screen value alone.
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    defaultTheme()
  ) {
    // Differs from the first preview only in this factory call and the preview name.
    SettingsMarketScreen(DevicesScreen.fakeDevicesScreenFailedToConnect())
  }
}

/**
 * Displays the DevicesScreen preview
 *
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "SettingsScreen - Devices Screen Connected Disconnected Connecting")
fun DevicesScreenConnectingPreview() {
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    defaultTheme()
  ) {
    SettingsMarketScreen(DevicesScreen.fakeDevicesScreenFailedConnecting())
  }
}

/**
 * Displays the DevicesScreen preview
 *
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "SettingsScreen - Devices Not Logged In")
fun DevicesScreenLoggedOutPreview() {
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    defaultTheme()
  ) {
    // Login state is not set anywhere in the preview itself; it is whatever
    // fakeDevicesScreenNotLoggedIn returns.
    SettingsMarketScreen(DevicesScreen.fakeDevicesScreenNotLoggedIn())
  }
}

/**
 * Displays the NoDevicesScreen preview
 *
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "SettingsScreen - Devices No Devices Screen")
fun NoDevicesPreview() {
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    defaultTheme()
  ) {
    // A NoDevicesScreen is passed here, so SettingsMarketScreen takes DevicesScreen,
    // NoDevicesScreen and AboutScreen values alike.
    SettingsMarketScreen(NoDevicesScreen.fakeNoDevicesScreen())
  }
}

/**
 * Displays the AboutScreen preview
 *
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "SettingsScreen - About Screen")
fun AboutPreview() {
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    defaultTheme()
  ) {
    // The About screen goes through the same SettingsMarketScreen entry and the same theme stack
    // as the device screens.
    SettingsMarketScreen(AboutScreen.fakeAboutScreen())
  }
}
