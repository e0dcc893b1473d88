/*
 * Renders the account-selection payment screen with Compose and the Market design system. The
 * factory hands each SelectionScreen rendering to the container. The container applies the buyer
 * locale and both Market themes. The content composable then turns the screen's options into
 * strings and its selection callback into an index-based lambda. The stateless screen lays out a
 * header with close and language controls, a stack of option buttons and the shared payment
 * footer; a button's index is its option's position in screen.options.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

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
 * Binds SelectionScreen renderings to this UI, so each new rendering recomposes the container with
 * it.
 */
val SelectionMarketScreenFactory =
  marketScreenComposableFactory<MobilePaymentsSdkScreen.SelectionScreen> { screen ->
    SelectionMarketScreenContainer(screen)
  }

@Composable fun SelectionMarketScreenContainer(
  screen: MobilePaymentsSdkScreen.SelectionScreen
) {
  // The locale wrapper encloses the themes and content, so the title and close description
  // resolved below via stringResource are composed inside it.
  WithLocale(screen.buyerLocale) {
    // Installs the generic and selection themes, from which SelectionMarketScreen later reads
    // GenericStyleSheet and SelectionStyleSheet.
    MarketThemes(genericMarketTheme, selectionMarketTheme) {
      SelectionMarketScreenContent(screen)
    }
  }
}

@Composable fun SelectionMarketScreenContent(
  screen: MobilePaymentsSdkScreen.SelectionScreen
) {
  SelectionMarketScreen(
    title = stringResource(id = R.string.mpsdk_select_account),
    options = screen.options.map { it.evaluate() },
    onOptionClick = remember(screen) { { index -> screen.onSelected(index) } },
    onCancel = screen.cancel.onCancel,
    buyerLanguageSelector = screen.buyerLanguageSelector
  )
}

@Composable fun SelectionMarketScreen(
  title: String,
  options: List<String>,
  onOptionClick: (Int) -> Unit,
  onCancel: () -> Unit,
  buyerLanguageSelector: BuyerLanguageSelector
) {
  // Stylesheets are read once here and passed down, so the header and body share the same generic
  // styles.
  val style = MarketContext.stylesheet<SelectionStyleSheet>()
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()

  // SpaceBetween pins the header to the top and the footer to the bottom, with the option group
  // between them inside the safe drawing area.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyleSheet.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding(),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    SelectionHeader(title, onCancel, buyerLanguageSelector, genericStyleSheet)
    SelectionBody(options, onOptionClick, style.optionsStyles)
    PaymentScreenFooter()
  }
}

@Composable fun SelectionHeader(
  title: String,
  onCancel: () -> Unit,
  buyerLanguageSelector: BuyerLanguageSelector,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  MarketHeader(
    title = title,
    modifier = Modifier
      .fillMaxWidth()
      .padding(genericStyleSheet.headerPadding.asComposePaddingValues()),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
      painter = MarketIcons.close(),
      onClick = onCancel,
      contentDescription = stringResource(id = R.string.market_header_navigation_close_content_description),
      modifier = Modifier.testTag(CANCEL_SELECTION_TEST_TAG)
    ),
    trailingAccessory = buyerLanguageSelectorTrailingAccessory(buyerLanguageSelector),
    style = genericStyleSheet.headerStyle
  )
}

@Composable fun SelectionBody(
  options: List<String>,
  onOptionClick: (Int) -> Unit,
  optionsStyles: SelectionStyleSheet.OptionsStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  MarketButtonGroup(
    buttons = options.mapIndexed { index, option ->
      MarketButtonGroup.TextButtonData(
        text = TextValue(option),
        style = optionsStyles.optionButtonStyle,
        handler = remember(onOptionClick, index) { { onOptionClick(index) } }
      )
    }.toImmutableList(),
    modifier = Modifier
      .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
      .fillMaxWidth(),
    arrangement = MarketButtonGroup.StackArrangement
  )
}

/**
 * Test tag on the header's close button, used to locate the cancel action in UI tests.
 */
private const val CANCEL_SELECTION_TEST_TAG = "cancel_selection_test_tag"
