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
 * Maps the [MobileSettingsSdkScreen.SettingsScreen.DevicesScreen] screen state to a composable [SettingsMarketScreenContainer]
 */
val DevicesMarketScreenFactoryScreen: ScreenComposableFactory<MobileSettingsSdkScreen.SettingsScreen.DevicesScreen> =
  marketScreenComposableFactory<MobileSettingsSdkScreen.SettingsScreen.DevicesScreen> {
    // This goes through the container rather than SettingsMarketScreen so that the settings themes
    // are in place before any stylesheet lookup.
    SettingsMarketScreenContainer(screen = it)
  }

/**
 * Maps the [MobileSettingsSdkScreen.SettingsScreen.AboutScreen] screen state to a composable [SettingsMarketScreenContainer]
 */
val AboutMarketScreenFactoryScreen: ScreenComposableFactory<MobileSettingsSdkScreen.SettingsScreen.AboutScreen> =
  marketScreenComposableFactory<MobileSettingsSdkScreen.SettingsScreen.AboutScreen> {
    // This uses the same container as the Devices screen, so both tabs share one header and one
    // segmented control.
    SettingsMarketScreenContainer(screen = it)
  }

/**
 * Maps the [MobileSettingsSdkSheet.PairingReaderSheet] screen state to its composable
 */
val PairReaderMarketSheetFactory: ScreenComposableFactory<MobileSettingsSdkSheet.PairingReaderSheet> =
  marketScreenComposableFactory<MobileSettingsSdkSheet.PairingReaderSheet> {
    PairReaderMarketSheetContainer(screen = it)
  }

/**
 * Responsible for setting up the settings screen theme given a screen
 * @param [screen] The screen to be displayed.
 *
 */
@Composable
fun SettingsMarketScreenContainer(screen: MobileSettingsSdkScreen.SettingsScreen) {
  // Both themes must be provided here. SettingsMarketScreen, SettingsHeader and SettingsBody look
  // up GenericStyleSheet and SettingScreenStyleSheet from MarketContext.
  MarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
  ) {
    SettingsMarketScreen(screen = screen)
  }
}

/**
 * Responsible for setting up the settings screen. It handles the background color, back button handler and holds
 * the header and body composables
 * @param [screen] The screen to be displayed. It is a Devices screen or an About screen
 *
 */
@Composable
fun SettingsMarketScreen(screen: MobileSettingsSdkScreen.SettingsScreen) {
  val backgroundColor =
    MarketContext.stylesheet<GenericStyleSheet>().backgroundSurfaceColor
  // System back always goes to onCancel, the same callback as the header close button. Back
  // therefore never leaves this screen without the screen's own handler running.
  BackHandler(enabled = true) {
    screen.onCancel()
  }
  // The background is applied before the inset padding, so the color fills behind the system bars
  // while the header and body stay inside the safe drawing area. Swapping these two modifiers
  // would leave the inset strips unpainted.
  val columnModifier = Modifier
    .fillMaxSize()
    .background(backgroundColor)
    .withSafeDrawingInsetsPadding()
  Column(
    modifier = columnModifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The close button and the back handler share screen.onCancel, so both exits behave the same
    // way.
    SettingsHeader(screen.onCancel)
    SettingsBody(screen)
  }
}

/**
 * Responsible for displaying the settings screen header with a close button
 * @param [onCancel] The callback to be invoked when the close button is pressed.
 *
 */
@Composable
fun SettingsHeader(
  onCancel: () -> Unit,
  headerStyles: SettingScreenStyleSheet.HeaderStyles =
    MarketContext.stylesheet<SettingScreenStyleSheet>().headerStyles
) {
  MarketHeader(
    title = stringResource(id = R.string.mpsdk_settings_screen_title),
    modifier =
    Modifier
      .fillMaxWidth()
      .padding(headerStyles.padding.asComposePaddingValues()),
    leadingAccessory =
    MarketHeader.LeadingAccessory.IconButton(
      MarketIcons.close(),
      onCancel,
      stringResource(R.string.market_header_navigation_close_content_description)
    ),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT
  )
}

/**
 * Responsible for displaying the settings screen body that consists of a segment control and the selected screen.
 * The screen is one of two: devices screen and about screen
 * @param [screen] The initial screen that should be displayed to the user
 *
 */
@Composable
fun SettingsBody(
  screen: MobileSettingsSdkScreen.SettingsScreen,
  segmentStyles: SettingScreenStyleSheet.SegmentStyles = MarketContext.stylesheet<SettingScreenStyleSheet>().segmentStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
) {
  // This caps the body at the stylesheet's maxLayoutWidth on wide displays. The outer Column
  // centers it horizontally, while the header still spans the full width.
  val columnModifier = Modifier
    .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())

  val columnVerticalArrangement = Arrangement.Top
  val columnHorizontalAlignment = Alignment.Start
  Column(
    modifier = columnModifier,
    verticalArrangement = columnVerticalArrangement,
    horizontalAlignment = columnHorizontalAlignment
  ) {
    val devicesLabel = stringResource(R.string.mpsdk_settings_tab_devices)
    val aboutLabel = stringResource(R.string.mpsdk_settings_tab_about)

    MarketSegmentedControl(
      selectedIndex = if (screen is MobileSettingsSdkScreen.SettingsScreen.DevicesScreen) 0 else 1,
      modifier = Modifier
        .fillMaxWidth()
        .padding(segmentStyles.padding.asComposePaddingValues())
    ) {
      // Tapping the tab that is already shown does nothing. Only the other tab calls back into the
      // screen, which then replaces this screen with the other subtype.
      text(
        label = devicesLabel,
        onClick = when (screen) {
          is MobileSettingsSdkScreen.SettingsScreen.DevicesScreen -> {
            { }
          }

          is MobileSettingsSdkScreen.SettingsScreen.AboutScreen -> {
            screen.onDevicesSelected
          }
        }
      )
      text(
        label = aboutLabel,
        onClick = when (screen) {
          is MobileSettingsSdkScreen.SettingsScreen.AboutScreen -> {
            { }
          }

          is MobileSettingsSdkScreen.SettingsScreen.DevicesScreen -> {
            screen.onAboutSelected
          }
        }
      )
    }
    // Render the current screen. Since we only have two, we can do this fairly simply without a
    // MutableState.
    when (screen) {
      is MobileSettingsSdkScreen.SettingsScreen.DevicesScreen -> {
        DevicesMarketScreen(screen.devices,screen.isLoggedIn, screen.onDeviceClick, screen.onPairReader)
      }

      is MobileSettingsSdkScreen.SettingsScreen.AboutScreen -> {
        AboutMarketScreen(screen.aboutInfoRows)
      }
    }
  }
}
