/*
 * Draws a dark-mode menu with a body label and three buttons: high contrast, accessibility mode
 * and back. The screen holds no selection or navigation state of its own. The caller supplies
 * selectedItem, which decides the one element that gets the selected border, and the swipe and
 * double-tap callbacks. Every button and the whole-screen gesture handler call the same
 * onDoubleTap, so the caller must choose the action from the current selectedItem. ScreenContent
 * sets up the dark theme and then renders AccessiblePinMenuContent inside it.
 */
package com.squareup.accessible.pinpad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.TextValue

/**
 * Dark-mode menu screen.
 *
 * Provides a menu of additional options for the user.
 */
internal data class AccessiblePinMenuScreen(
  val menuBody: TextData<String>,
  val selectedItem: AccessibleSelectableItem,
  val onSwipeRight: () -> Unit,
  val onSwipeLeft: () -> Unit,
  val onDoubleTap: () -> Unit,
  override val windowFocusLost: () -> Unit
) : AccessiblePinPadScreenBase {

  @Composable override fun ScreenContent() {
    // Forces dark color mode whatever the device setting, so the menu always renders dark.
    val traits = MarketTraits(ColorModeChoice.Apply(ColorMode.DARK))
    // The stylesheet default of AccessiblePinMenuContent is read from MarketContext, so the
    // content must be composed inside this block to pick up the theme set here.
    MarketThemes(traits, theme = accessiblePinPadMarketTheme, defaultTheme()) {
      // The receiver and the rendering argument are the same instance here, so the content reads
      // its fields and callbacks from this screen.
      this.AccessiblePinMenuContent(
        rendering = this
      )
    }
  }

  /**
   * Lays out from top to bottom: padding, the body label, padding, the high-contrast and
   * accessibility-mode buttons, then a weighted spacer that pins the back button and the final
   * padding to the bottom. An element shows the selected border only when selectedItem is its
   * matching AccessibleSelectableItem subtype.
   */
  @Composable fun AccessiblePinMenuContent(
    rendering: AccessiblePinMenuScreen,
    stylesheet: AccessiblePinPadStylesheet = MarketContext.stylesheet()
  ) {
    // Puts the swipe and double-tap handlers on the full-screen container, so gestures register
    // anywhere on the screen and not just on one control.
    MarketScreenContent(
      modifier = Modifier
        .fillMaxSize()
        .background(stylesheet.backgroundColor.toComposeColor())
        .accessibleNavigationGestures(
          onSwipeLeft = rendering.onSwipeLeft,
          onSwipeRight = rendering.onSwipeRight,
          onDoubleTap = rendering.onDoubleTap
        ),
      style = stylesheet.menuContentStyle,
      content = {
      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))

      MarketLabel(
        TextValue(rendering.menuBody),
        modifier = Modifier.fillMaxWidth()
          .applySelectedBorderIf(
            condition = rendering.selectedItem is AccessibleSelectableItem.MenuBody,
            stylesheet = stylesheet
          )
          .testTag("accessible_pin_menu_body"),
        style = stylesheet.menuLabelStyle
      )

      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))

      AccessibleDoubleTapButton(
        text = stringResource(R.string.accessible_pin_menu_high_contrast_mode),
        applySelectedBorder = (rendering.selectedItem is AccessibleSelectableItem.MenuHighContrastButton),
        onDoubleTap = rendering.onDoubleTap,
        style = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )

      AccessibleDoubleTapButton(
        text = stringResource(R.string.accessible_pin_menu_accessibility_mode),
        applySelectedBorder = (rendering.selectedItem is AccessibleSelectableItem.MenuAccessibilityModeButton),
        onDoubleTap = rendering.onDoubleTap,
        style = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )

      Spacer(
        // Pushes all following elements to the bottom.
        modifier = Modifier.weight(1f)
      )

      AccessibleDoubleTapButton(
        text = stringResource(R.string.accessible_pin_menu_back_button),
        applySelectedBorder = (rendering.selectedItem is AccessibleSelectableItem.MenuBackButton),
        onDoubleTap = rendering.onDoubleTap,
        style = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )

      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))
    })
  }
}
