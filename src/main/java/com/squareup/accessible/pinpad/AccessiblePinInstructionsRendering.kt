/*
 * Shows the spoken-navigation instructions screen that comes before PIN entry, in a forced dark
 * theme. The rendering carries the currently selected item plus the gesture callbacks, and drawing
 * reads only those values: selectedItem decides which element gets the selection border, and
 * swipes and double taps go straight to the callbacks. Nothing here changes selection itself, so
 * the owner of the rendering must supply a new one with a different selectedItem for the highlight
 * to move.
 */
package com.squareup.accessible.pinpad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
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

/**
 * Displays the instructions before entering the PIN.
 */
data class AccessiblePinInstructionsRendering(
  val selectedItem: AccessibleSelectableItem,
  val onSwipeRight: () -> Unit,
  val onSwipeLeft: () -> Unit,
  val onDoubleTap: () -> Unit,
  override val windowFocusLost: () -> Unit
) : AccessiblePinPadScreenBase {

  @Composable override fun ScreenContent() {
    // Dark color mode is applied whatever the system setting, and the pin pad theme is layered
    // over the default theme.
    MarketThemes(
        MarketTraits(ColorModeChoice.Apply(ColorMode.DARK)),
        accessiblePinPadMarketTheme,
        defaultTheme()
    ) {
      // Here this is the rendering itself, passed on so the screen reads its selection and
      // callbacks.
      AccessiblePinInstructionsScreen(this)
    }
  }

  /**
   * The default stylesheet is looked up from MarketContext, so this must be called inside the
   * MarketThemes block that ScreenContent sets up.
   */
  @Composable private fun AccessiblePinInstructionsScreen(
    instructionsRendering: AccessiblePinInstructionsRendering,
    stylesheet: AccessiblePinPadStylesheet = MarketContext.stylesheet<AccessiblePinPadStylesheet>()
  ) {
    // Gestures sit on the full-size container, so a swipe or double tap anywhere on screen reaches
    // the callbacks. The weighted spacer pushes both buttons to the bottom. Both buttons share one
    // double-tap callback, so selectedItem is the only value here that tells them apart.
    MarketScreenContent(
        modifier = Modifier
          .fillMaxSize()
          .background(stylesheet.backgroundColor.toComposeColor())
          .accessibleNavigationGestures(
              onSwipeLeft = instructionsRendering.onSwipeLeft,
              onSwipeRight = instructionsRendering.onSwipeRight,
              onDoubleTap = instructionsRendering.onDoubleTap
          ),
        style = stylesheet.menuContentStyle,
        content = {
      Spacer(Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))
      MarketLabel(
          text = stringResource(R.string.accessible_pin_instructions_body),
          modifier = Modifier.applySelectedBorderIf(
              condition = instructionsRendering.selectedItem is AccessibleSelectableItem.InstructionsBody,
              stylesheet = stylesheet
          ),
          style = stylesheet.instructionLabelStyle
      )
      Spacer(Modifier.weight(1f))
      AccessibleDoubleTapButton(
          text = stringResource(R.string.accessible_pin_instructions_enter_pin_button),
          applySelectedBorder = instructionsRendering.selectedItem is AccessibleSelectableItem.InstructionsEnterPinButton,
          onDoubleTap = instructionsRendering.onDoubleTap,
          style = stylesheet.primaryButtonStyle,
          stylesheet = stylesheet
      )
      AccessibleDoubleTapButton(
          text = stringResource(R.string.accessible_pin_instructions_back_button),
          applySelectedBorder = instructionsRendering.selectedItem is AccessibleSelectableItem.InstructionsBackButton,
          onDoubleTap = instructionsRendering.onDoubleTap,
          style = stylesheet.secondaryButtonStyle,
          stylesheet = stylesheet
      )
      Spacer(Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))
    })
  }
}
