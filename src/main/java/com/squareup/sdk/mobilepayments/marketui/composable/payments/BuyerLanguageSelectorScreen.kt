/*
 * Shows the buyer a list of languages to choose from, for the screen's locale and language data.
 * The exported factory maps each BuyerLanguageSelectorScreen to the container composable. The
 * container wraps the content in WithLocale for the screen's buyerLocale, then in the language
 * selector Market theme. The content reads its stylesheet from that theme and builds a titled
 * header with one row per language. Choosing a row or pressing back reports back through callbacks
 * carried on the screen.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPaddingForOverlays
import com.squareup.sdk.mobilepayments.marketui.style.payments.BuyerLanguageSelectorStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.buyerLanguageSelectorMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

val BuyerLanguageSelectorScreenFactory: ScreenComposableFactory<BuyerLanguageSelectorScreen> =
  marketScreenComposableFactory<BuyerLanguageSelectorScreen> { screen ->
    BuyerLanguageSelectorScreenContainer(screen)
  }

@Composable
internal fun BuyerLanguageSelectorScreenContainer(screen: BuyerLanguageSelectorScreen) {
  WithLocale(screen.buyerLocale) {
    MarketThemes(buyerLanguageSelectorMarketTheme) {
      BuyerLanguageSelectorScreenContent(screen)
    }
  }
}

@Composable
internal fun BuyerLanguageSelectorScreenContent(screen: BuyerLanguageSelectorScreen) {
  // Reads the stylesheet from the surrounding Market theme, which
  // BuyerLanguageSelectorScreenContainer supplies through MarketThemes.
  val stylesheet = MarketContext.stylesheet<BuyerLanguageSelectorStylesheet>()
  // Keyed on screen, so a new screen gets a fresh lambda; if cancel or onCancel is null, back does
  // nothing.
  val onBack: () -> Unit = remember(screen) { { screen.cancel?.onCancel?.invoke() } }

  PosBackHandler(onBack)

  val headerData = HeaderContainer.HeaderData.Parent(
      title = TextValue(stringResource(R.string.mpsdk_choose_language)),
  )

  // Safe-drawing inset padding is applied first, then the stylesheet's extra bottom padding.
  MarketHeaderContainer(
      headerData = headerData,
      modifier = Modifier
          .withSafeDrawingInsetsPaddingForOverlays()
          .padding(bottom = stylesheet.marketHeaderContainerPadding.toComposeDp()),
      style = stylesheet.marketHeaderContainerStyle,
      listContent = {
    items(screen.languages.size) { index ->
      val language = screen.languages[index]
      // With three languages, items creates rows for indices 0 to 2; each row shows
      // displayLanguage and passes that language's locale to onLocaleSelected when clicked.
      MarketRow(
          primaryText = language.displayLanguage,
          onClick = { screen.onLocaleSelected(language.locale) }
      )
    }
  })
}
