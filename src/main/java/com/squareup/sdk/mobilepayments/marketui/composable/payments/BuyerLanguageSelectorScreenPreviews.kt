/*
 * Renders the buyer language selector content twice for design-time preview, once in light and
 * once in dark color mode. Each preview wraps BuyerLanguageSelectorScreenContent in
 * PreviewMarketThemes with defaultTheme() and buyerLanguageSelectorMarketTheme, and sets the color
 * mode through MarketTraits with ColorModeChoice.Apply. Both previews build a
 * BuyerLanguageSelectorScreen from the same three locales, with an empty onLocaleSelected and a
 * null cancel. They differ only in color mode, in list order and in which locale is passed as
 * buyerLocale.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

// Left out of the build (README, "Left out"): these BuyerLanguageSelectorScreen previews, moved here
// unchanged from BuyerLanguageSelectorScreen.kt, are written against forms that exist nowhere:
// BuyerLanguage(locale) (it takes displayLanguage and locale) and MarketTraits(colorMode).

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPaddingForOverlays
import com.squareup.sdk.mobilepayments.marketui.style.payments.BuyerLanguageSelectorStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.buyerLanguageSelectorMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import java.util.Locale

/**
 * This is the light variant. It lists English, Canada French and Japanese in that order and passes
 * English as buyerLocale, so the current locale is also the first entry.
 */
@Preview
@Composable
internal fun BuyerLanguageSelectorScreenLightPreview() {
  // The previews call the content directly, skipping the locale wrapper, so buyerLocale does not
  // change the preview's strings.
  PreviewMarketThemes(
      defaultTheme(),
      buyerLanguageSelectorMarketTheme,
      marketTraits = MarketTraits(colorMode = ColorModeChoice.Apply(ColorMode.LIGHT))
  ) {
    // The screen value is built inline on each recomposition. The empty onLocaleSelected lambda
    // discards any selection made in the preview.
    BuyerLanguageSelectorScreenContent(
        screen = BuyerLanguageSelectorScreen(
            languages = listOf(
                BuyerLanguageSelectorScreen.BuyerLanguage(Locale.ENGLISH),
                BuyerLanguageSelectorScreen.BuyerLanguage(Locale.CANADA_FRENCH),
                BuyerLanguageSelectorScreen.BuyerLanguage(Locale.JAPANESE),
            ),
            onLocaleSelected = {},
            buyerLocale = Locale.ENGLISH,
            cancel = null
        )
    )
  }
}

/**
 * This is the dark variant. Canada French moves to the front and becomes buyerLocale, and English
 * and Japanese follow in their earlier relative order.
 */
@Preview
@Composable
internal fun BuyerLanguageSelectorScreenDarkPreview() {
  // It passes the same two themes as the light preview; only ColorMode.DARK in the traits differs.
  PreviewMarketThemes(
      defaultTheme(),
      buyerLanguageSelectorMarketTheme,
      marketTraits = MarketTraits(colorMode = ColorModeChoice.Apply(ColorMode.DARK))
  ) {
    // cancel is null here as well, so neither preview supplies a cancel action.
    BuyerLanguageSelectorScreenContent(
        screen = BuyerLanguageSelectorScreen(
            languages = listOf(
                BuyerLanguageSelectorScreen.BuyerLanguage(Locale.CANADA_FRENCH),
                BuyerLanguageSelectorScreen.BuyerLanguage(Locale.ENGLISH),
                BuyerLanguageSelectorScreen.BuyerLanguage(Locale.JAPANESE),
            ),
            onLocaleSelected = {},
            buyerLocale = Locale.CANADA_FRENCH,
            cancel = null
        )
    )
  }
}
