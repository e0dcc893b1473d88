/*
 * Two design-time previews render SelectionMarketScreen with the same title, "Select Account", and
 * the same two-entry option list, passing both callbacks as empty lambdas. Both wrap the screen in
 * PreviewMarketThemes with an array of defaultTheme(), genericMarketTheme and
 * selectionMarketTheme. They differ only in the last argument: BuyerLanguageSelector.None in one,
 * and a ButtonDisplayData with an empty onClick in the other.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

// Left out of the build (README, "Left out"): these SelectionMarketScreen previews, moved here unchanged
// from SelectionMarketScreen.kt, are written against an API that exists nowhere:
// BuyerLanguageSelector.None / BuyerLanguageSelector.ButtonDisplayData(onClick, languageCountryName, currencyCode).

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.SelectionStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.selectionMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import kotlinx.collections.immutable.toImmutableList

/**
 * This is the baseline preview, with the language selector set to None.
 */
@Preview @Composable fun AccountSelectionPreview() {
  // Previews bypass SelectionMarketScreenContainer, so they supply the default theme and both SDK
  // themes themselves.
  PreviewMarketThemes(arrayOf(defaultTheme(), genericMarketTheme, selectionMarketTheme)) {
    // The arguments are positional, so they bind by order: the title, the two option labels, two
    // empty lambdas and the selector. Reordering the screen's parameters would shift these
    // silently wherever the types still match.
    SelectionMarketScreen("Select Account", listOf("American Express 1001", "Checking"), {}, {}, BuyerLanguageSelector.None)
  }
}

/**
 * This is the same screen with a language button described by ButtonDisplayData.
 */
@Preview @Composable fun AccountSelectionWithBuyerLanguageButtonPreview() {
  // It passes the same theme array as the first preview, so only the selector argument differs.
  PreviewMarketThemes(arrayOf(defaultTheme(), genericMarketTheme, selectionMarketTheme)) {
    // ButtonDisplayData carries the label "English", the currency code "USD" and an empty onClick,
    // so pressing the button triggers no action.
    SelectionMarketScreen("Select Account", listOf("American Express 1001", "Checking"), {}, {}, BuyerLanguageSelector.ButtonDisplayData(onClick = {}, languageCountryName = "English", currencyCode = "USD"))
  }
}
