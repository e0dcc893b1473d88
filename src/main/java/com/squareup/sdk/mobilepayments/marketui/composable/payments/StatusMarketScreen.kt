/*
 * Renders a payment status screen for a GenericStatusScreen, showing the amount in a header, a
 * status glyph with title and subtitle, an optional cancel button and a footer. The factory hands
 * each screen to the container, which sets the buyer locale and the generic and status Market
 * themes, then to the content function, which turns the screen's text values into plain strings
 * for the layout. The layout functions read GenericStyleSheet and StatusStylesheet from
 * MarketContext, so they expect to run inside the themes that the container applies.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet.StatusBodyStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet.StatusGlyphStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.statusMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Registers the container as the renderer for GenericStatusScreen, so every screen of that class
 * is drawn through the locale and theme wrappers below.
 */
val GenericPaymentStatusMarketScreenFactory: ScreenComposableFactory<GenericStatusScreen> =
  marketScreenComposableFactory(GenericStatusScreen::class) { screen ->
    StatusMarketScreenContainer(screen)
  }

@Composable
fun StatusMarketScreenContainer(screen: GenericStatusScreen) {
  // The locale wrapper is outermost, so the themes, the evaluate calls and the string resource
  // lookup all compose inside it.
  WithLocale(locale = screen.buyerLocale) {
    MarketThemes(genericMarketTheme, statusMarketTheme) {
      StatusMarketScreenContent(screen = screen)
    }
  }
}

@Composable
fun StatusMarketScreenContent(screen: GenericStatusScreen) {
  // Title and subtitle are evaluated here, inside the locale and theme scope, so the layout below
  // takes plain strings and can be called with fixed text.
  StatusMarketScreen(
    amount = screen.amount,
    glyph = screen.glyph,
    title = screen.title.evaluate(),
    subtitle = screen.subtitle.evaluate(),
    cancel = screen.cancel,
    buyerLanguageSelector = screen.buyerLanguageSelector,
  )
}

@Composable
fun StatusMarketScreen(
  amount: String,
  glyph: Glyph,
  title: String,
  subtitle: String,
  cancel: Cancel?,
  buyerLanguageSelector: BuyerLanguageSelector
) {
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()

  // A back handler is registered only when both cancel and its onCancel are non-null. Otherwise
  // this screen does not intercept back presses. The handler and the cancel button share the same
  // callback.
  cancel?.onCancel?.let { onCancel ->
    PosBackHandler { onCancel() }
  }

  // SpaceBetween keeps the header at the top and the footer at the bottom, and the body sits
  // between them. The inset padding keeps all three clear of system bars.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyleSheet.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding(),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    StatusHeader(
      amount = amount,
      buyerLanguageSelector = buyerLanguageSelector,
    )

    StatusBody(
      glyph = glyph,
      title = title,
      subtitle = subtitle,
      cancel = cancel,
    )

    PaymentScreenFooter()
  }
}

@Composable
fun StatusHeader(
  amount: String,
  buyerLanguageSelector: BuyerLanguageSelector,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  // The payment amount is the header title. The trailing accessory holds the buyer language
  // selector.
  MarketHeader(
    title = amount,
    modifier = Modifier
      .fillMaxWidth()
      .padding(genericStyleSheet.headerPadding.asComposePaddingValues()),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    trailingAccessory = buyerLanguageSelectorTrailingAccessory(buyerLanguageSelector),
    style = genericStyleSheet.headerStyle,
  )
}

@Composable
fun StatusBody(
  glyph: Glyph,
  title: String,
  subtitle: String,
  cancel: Cancel?,
  statusBodyStyles: StatusBodyStyles = MarketContext.stylesheet<StatusStylesheet>().statusBodyStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  // Applying widthIn before fillMaxWidth caps the body at maxLayoutWidth on wide screens and lets
  // it fill narrower ones.
  Column(
    modifier = Modifier
      .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
      .fillMaxWidth()
      .padding(statusBodyStyles.statusCenterTextPadding.asComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(statusBodyStyles.statusBodyVerticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The glyph comes first, above the title and subtitle, separated from them by
    // statusBodyVerticalSpacing.
    StatusGlyph(glyph, statusBodyStyles.statusGlyphStyles)

    // The inner column uses its own, separate spacing between title and subtitle.
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(statusBodyStyles.statusCenterTextVerticalSpacing.toComposeDp()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      MarketLabel(
        text = TextValue(title),
        style = statusBodyStyles.statusTitleStyle,
      )

      MarketLabel(
        text = TextValue(subtitle),
        style = statusBodyStyles.statusSubtitleStyle,
      )
    }

    // When cancel is null, no button is drawn and the body ends at the subtitle.
    cancel?.let {
      CancelPaymentButton(it, statusBodyStyles.cancelButtonStyles)
    }
  }
}

@Composable
fun StatusGlyph(glyph: Glyph, statusGlyphStyles: StatusGlyphStyles) {
  // The when covers all four Glyph values, so adding a value needs a new branch here. All branches
  // share statusIconSize.
  when (glyph) {
    Glyph.ERROR -> {
      // The icons have a null content description, so they carry no spoken label. The title and
      // subtitle hold the status text.
      MarketIcon(
        icon = MarketIcons.IndicatorWarning,
        contentDescription = null,
        iconTints = statusGlyphStyles.statusIconCriticalTint,
        modifier = Modifier.size(statusGlyphStyles.statusIconSize),
      )
    }
    Glyph.TRY_AGAIN -> {
      MarketIcon(
        icon = MarketIcons.DualRotatingArrows,
        contentDescription = null,
        iconTints = statusGlyphStyles.statusIconRetryTint,
        modifier = Modifier.size(statusGlyphStyles.statusIconSize),
      )
    }
    // Only the loading indicator gets a content description, taken from a string resource.
    Glyph.LOADING -> {
      MarketRadialActivityIndicator(
        contentDescription = stringResource(id = R.string.mpsdk_processing_text),
        modifier = Modifier.size(statusGlyphStyles.statusIconSize),
      )
    }
    Glyph.APPROVED -> {
      MarketIcon(
        icon = MarketIcons.IndicatorSuccess,
        contentDescription = null,
        iconTints = statusGlyphStyles.statusIconSuccessTint,
        modifier = Modifier.size(statusGlyphStyles.statusIconSize),
      )
    }
  }
}

@Composable
fun CancelPaymentButton(
  cancel: Cancel,
  cancelButtonStyles: StatusStylesheet.CancelButtonStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  // The button uses the same onCancel callback as the back handler in StatusMarketScreen. Its
  // width is capped at maxButtonWidth in the same way as the body's width.
  MarketButton(
    text = cancel.cancelText.evaluate(),
    onClick = cancel.onCancel,
    modifier = Modifier
      .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
      .fillMaxWidth()
      .padding(cancelButtonStyles.cancelButtonPadding.asComposePaddingValues()),
    style = cancelButtonStyles.cancelButtonStyle,
  )
}
