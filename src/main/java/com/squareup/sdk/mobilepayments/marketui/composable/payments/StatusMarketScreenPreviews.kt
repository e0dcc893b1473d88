/*
 * Seven design-time previews render StatusMarketScreen for four glyphs, all with an amount of
 * $1.00 and the same three themes. LOADING, ERROR and TRY_AGAIN each appear twice: once with
 * BuyerLanguageSelector.Hidden and once with a Visible selector for code "en" and name "English".
 * APPROVED appears only with Hidden. The LOADING and APPROVED previews pass cancel = null, and the
 * ERROR and TRY_AGAIN previews pass a Cancel labeled "Cancel Test" with an empty trailing lambda.
 * Within each Hidden and Visible pair the title, subtitle and cancel match, so each pair differs
 * only in the selector.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

// Left out of the build (README, "Left out"): these StatusMarketScreen previews, moved here unchanged
// from StatusMarketScreen.kt, are written against an API that exists nowhere:
// BuyerLanguageSelector.Hidden / BuyerLanguageSelector.Visible(currentLanguageCode, formattedLanguageName) { },
// Cancel(TextValue(...)) { } (the screen's Cancel takes TextData).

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
 * Shows the loading glyph with no cancel and the selector hidden. It is the baseline for the
 * WithBuyerLanguageButton variant below.
 */
@Preview
@Composable
fun AuthorizingStatusPreview() {
  // The previews call StatusMarketScreen directly with plain strings, so they skip the container's
  // locale wrapping and provide all three themes themselves.
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    // Title and subtitle are literal strings, not resources, so they read the same whatever locale
    // the preview runs in.
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.LOADING,
      title = "Authorizing Test",
      subtitle = "Authorizing transaction",
      cancel = null,
      buyerLanguageSelector = BuyerLanguageSelector.Hidden,
    )
  }
}

/**
 * It takes the same arguments as AuthorizingStatusPreview except for the selector.
 */
@Preview
@Composable
fun AuthorizingStatusWithBuyerLanguageButtonPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    // Visible takes its click handler as a trailing lambda, and the empty braces mean a tap on the
    // selector runs nothing.
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.LOADING,
      title = "Authorizing Test",
      subtitle = "Authorizing transaction",
      cancel = null,
      buyerLanguageSelector = BuyerLanguageSelector.Visible(
        currentLanguageCode = "en",
        formattedLanguageName = "English",
      ) { },
    )
  }
}

/**
 * Shows the approved glyph; APPROVED has no Visible counterpart among these previews.
 */
@Preview
@Composable
fun ApprovedStatusPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    // cancel is null for the approved state, as it is for the loading one.
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.APPROVED,
      title = "Payment complete Test",
      subtitle = "Your order will be charged on the card ending in 1111.",
      cancel = null,
      buyerLanguageSelector = BuyerLanguageSelector.Hidden,
    )
  }
}

/**
 * Shows the error glyph with a cancel action and the selector hidden.
 */
@Preview
@Composable
fun ErrorStatusPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    // Cancel takes its label first and its action as a trailing lambda, which is empty here.
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.ERROR,
      title = "Error Test",
      subtitle = "Permanent error.",
      cancel = Cancel(TextValue("Cancel Test")) { },
      buyerLanguageSelector = BuyerLanguageSelector.Hidden,
    )
  }
}

/**
 * This is ErrorStatusPreview with the Visible selector added, so it passes both a cancel and a
 * selector.
 */
@Preview
@Composable
fun ErrorStatusWithBuyerLanguageButtonPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.ERROR,
      title = "Error Test",
      subtitle = "Permanent error.",
      cancel = Cancel(TextValue("Cancel Test")) { },
      buyerLanguageSelector = BuyerLanguageSelector.Visible(
        currentLanguageCode = "en",
        formattedLanguageName = "English",
      ) { },
    )
  }
}

/**
 * TRY_AGAIN still passes a Cancel, with the same label as the ERROR previews.
 */
@Preview
@Composable
fun TryAgainStatusPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    // The subtitle differs from the error previews' subtitle only by the inserted word "Test".
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.TRY_AGAIN,
      title = "Try Again Test",
      subtitle = "Permanent Test error.",
      cancel = Cancel(TextValue("Cancel Test")) { },
      buyerLanguageSelector = BuyerLanguageSelector.Hidden,
    )
  }
}

/**
 * This is TryAgainStatusPreview with the Visible selector, mirroring the other two paired
 * previews.
 */
@Preview
@Composable
fun TryAgainStatusWithBuyerLanguageButtonPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, statusMarketTheme) {
    StatusMarketScreen(
      amount = "$1.00",
      glyph = Glyph.TRY_AGAIN,
      title = "Try Again Test",
      subtitle = "Permanent Test error.",
      cancel = Cancel(TextValue("Cancel Test")) { },
      buyerLanguageSelector = BuyerLanguageSelector.Visible(
        currentLanguageCode = "en",
        formattedLanguageName = "English",
      ) { },
    )
  }
}
