/*
 * Draws the PIN entry step of a payment. PinEntryMarketScreenFactory sends each PinEntryScreen to
 * PinEntryMarketScreenContainer, which nests WithLocale(screen.buyerLocale), then
 * MarketThemes(genericMarketTheme), then a full-size column with a close-and-language header.
 * Below the header the container branches on screen.pinPadScreen: a PinPadDialogScreen goes to
 * PinEntryMarketScreenContent, and any other rendering goes to WorkflowRendering. The content
 * reads the pad's title, messages, star count and button states, and it sends numpad presses back
 * through the pad's callbacks. All PIN state therefore lives in the PinPadDialogScreen; this code
 * holds none, since nothing here is remembered.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.padlock.Padlock.PinPadLeftButtonState
import com.squareup.padlock.Padlock.PinPadRightButtonState
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinStarsState
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketNumpad
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.util.Secret
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.WorkflowRendering

/** Each PinEntryScreen rendering is drawn by PinEntryMarketScreenContainer. */
val PinEntryMarketScreenFactory: ScreenComposableFactory<PinEntryScreen> =
  marketScreenComposableFactory<PinEntryScreen> { screen ->
    PinEntryMarketScreenContainer(screen)
  }

/**
 * The header (close, buyer language) over the PIN pad that the pin pad workflow rendered: the
 * regular pad is drawn here; the accessible pad and the TalkBack notice draw themselves.
 */
@Composable
fun PinEntryMarketScreenContainer(screen: PinEntryScreen) {
  // Everything below runs inside this WithLocale block, including every stringResource call in the
  // header and in the pad.
  WithLocale(screen.buyerLocale) {
    // The generic theme wraps the header and both pad branches, so a rendering drawn through
    // WorkflowRendering is also under it.
    MarketThemes(genericMarketTheme) {
      // The stylesheet is fetched once, after the theme is entered, and is reused for the
      // background, the header padding and the header style.
      val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
      // background comes before withSafeDrawingInsetsPadding in the modifier chain. The color
      // therefore covers the full size rather than only the area left after the later modifier.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(genericStyleSheet.backgroundSurfaceColor)
          .withSafeDrawingInsetsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The title is an empty string, so the header carries only the close button, which calls
        // screen.cancel.onCancel, and the accessory built from screen.buyerLanguageSelector.
        MarketHeader(
          title = "",
          modifier = Modifier
            .fillMaxWidth()
            .padding(genericStyleSheet.headerPadding.asComposePaddingValues()),
          titleLayoutMode = Header.TitleLayoutMode.COMPACT,
          leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
            painter = MarketIcons.close(),
            onClick = screen.cancel.onCancel,
            contentDescription = stringResource(id = R.string.market_header_navigation_close_content_description),
          ),
          trailingAccessory = buyerLanguageSelectorTrailingAccessory(screen.buyerLanguageSelector),
          style = genericStyleSheet.headerStyle
        )
        // Binding the subject to a val lets the first branch receive it already smart cast to
        // PinPadDialogScreen.
        when (val pinPad = screen.pinPadScreen) {
          is PinPadDialogScreen -> PinEntryMarketScreenContent(pinPad)
          else -> WorkflowRendering(pinPad)
        }
      }
    }
  }
}

/**
 * The regular PIN pad: the card's title, the message or error, one dot a digit, and the keypad.
 * Backspace clears the entry while the left button state allows it; done submits while the right
 * one does; a skip button shows when the PIN may be skipped. Canceling is the header's close.
 */
@Composable
fun PinEntryMarketScreenContent(pinPad: PinPadDialogScreen) {
  // The pad's title and messages are turned into strings with evaluate against this Context.
  val context = LocalContext.current
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  // widthIn comes before fillMaxWidth, so the column fills the available width only up to
  // maxButtonWidth. A screen wider than that cap gets a column exactly maxButtonWidth wide, and a
  // narrower screen gets the full width. Children are spaced 16dp apart.
  Column(
    modifier = Modifier
      .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The next line shows errorMessage in preference to message, and it adds no label at all when
    // both are null.
    MarketLabel(text = pinPad.title.evaluate(context).toString())
    (pinPad.errorMessage ?: pinPad.message)?.let { MarketLabel(text = it.evaluate(context).toString()) }
    // starInfo is copied into a local val so that the is check on the next line can smart cast it
    // to ShowingStars.
    val stars = pinPad.starInfo
    // The escape is repeated starCount times, so a starCount of 4 gives four dots. Any other star
    // state gives an empty label, which still takes its slot in the column.
    MarketLabel(text = if (stars is PinStarsState.ShowingStars) "\u25CF".repeat(stars.starCount) else "")
    // Each handler checks pad state at press time and otherwise drops the press silently. A digit
    // is wrapped in Secret and sent only while keypadEnabled is true. Backspace calls
    // onClearClicked only when the left state is CLEAR, and done calls onSubmitClicked only when
    // the right state is CHECK_VALID.
    MarketNumpad(
      type = MarketNumpad.Type.Normal(
        onDigit = { digit -> if (pinPad.keypadEnabled) pinPad.onPinDigitEntered(Secret(digit)) },
        onBackspace = {
          if (pinPad.leftButtonState == PinPadLeftButtonState.CLEAR) pinPad.onClearClicked()
        },
        onDone = {
          if (pinPad.rightButtonState == PinPadRightButtonState.CHECK_VALID) pinPad.onSubmitClicked()
        },
      ),
      // The digits stop at the longest PIN, but backspace and done stay on there.
      enabled = pinPad.leftButtonState == PinPadLeftButtonState.CLEAR,
    )
    // The skip button needs SKIP_ENABLED, while done needs CHECK_VALID from the same
    // rightButtonState. Skip and submit therefore can never both be active at once.
    if (pinPad.rightButtonState == PinPadRightButtonState.SKIP_ENABLED) {
      MarketButton(text = TextValue(stringResource(R.string.mpsdk_pin_entry_skip)), onClick = pinPad.onSkipClicked)
    }
    // This button is shown only when the pad asks for it, and pressing it simply calls
    // showAccessiblePinPad.
    if (pinPad.showAccessibleEntryButton) {
      MarketButton(
        text = TextValue(stringResource(R.string.accessible_pin_menu_accessibility_mode)),
        onClick = pinPad.showAccessiblePinPad,
      )
    }
    // The footer is the last child, inside the width-capped column, so it shares the pad's width
    // and spacing.
    PaymentScreenFooter()
  }
}
