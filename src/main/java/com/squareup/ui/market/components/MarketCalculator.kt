package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCalculatorId
import com.squareup.ui.market.core.components.defaults.CalculatorDefaults
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.CalculatorStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.market.text.rememberGroupingSeparator
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * A calculator component that serves as a reusable building block. This composable provides
 * you with a grid of buttons (digits 0 to 9 and special keys) you can use to build your own
 * calculator.
 *
 * This calculator component is a stateless implementation of a calculator and thus doesn't support
 * any value handling. You must provide the state results in the calculator and the [onKey] handler to
 * do so. If you need [MarketCalculatorState] for your use case instead of developing all from scratch,
 * you can use the stateful building block.
 *
 * @param displayText The text on the display.
 * @param onKey On key handler to react to key input.
 * @param modifier Optional. Allows to add a [Modifier] for styling or layout adjustments.
 * @param isEnabled Optional. Allows to disable certain calculator keys.
 * @param showClearKey Optional. Controls whether the clear key is shown or not.
 * @param displayScrollState Optional. State of the scroll view when display text overflows the view's available
 * space.
 * @param style Optional. Allows to style the calculator.
 */
@Composable
fun MarketCalculator(
  displayText: String,
  onKey: (CalculatorKey) -> Unit,
  modifier: Modifier = Modifier,
  isEnabled: (CalculatorKey) -> Boolean = remember { { _: CalculatorKey -> true } },
  showClearKey: Boolean = false,
  displayScrollState: ScrollState = rememberScrollState(),
  style: MarketCalculatorStyle = MarketContext.marketStylesheet().calculatorStyle()
) {
  val buttonLayout = ButtonLayout

  Column(
    modifier = modifier.marketId(MarketCalculatorId),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacingsBetweenButtons.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {

    // The display's height comes from the display style, independent of the button height, so the
    // two size inputs can vary separately.
    Display(
      text = displayText,
      scrollState = displayScrollState,
      style = style.displayStyle,
      modifier = Modifier
        .fillMaxWidth()
        .height(style.displayStyle.height.toComposeDp())
    )

    // Whether the clear key appears is decided per composition from showClearKey, so the grid can
    // change shape as that flag changes.
    val buttons = buttonLayout.getButtons(showClearKey)
    buttons.forEach { row ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacingBetweenButtons.toComposeDp()),
        verticalAlignment = Alignment.Top
      ) {
        // weight(1f) gives every button in a row an equal share of the width left after spacing,
        // whatever the number of buttons in that row.
        row.forEach { button ->
          button.Content(
            modifier = Modifier
              .weight(1f)
              .height(style.buttonHeight.toComposeDp()),
            enabled = isEnabled.invoke(button.key),
            style = style,
            onClick = onKey
          )
        }
      }
    }
  }
}

/**
 * A stateful Market calculator.
 *
 * @param modifier Modifier for styling or layout adjustments
 * @param calculatorState The [MarketCalculatorState] object that handles the state flow
 * @param errorText The error text to display when there is a calculation error
 * @param style The style of the calculator
 */
@Composable
public fun MarketCalculator(
  modifier: Modifier = Modifier,
  calculatorState: MarketCalculatorState = rememberMarketCalculatorState(),
  errorText: String = stringResource(R.string.market_calculator_default_error_text),
  style: MarketCalculatorStyle = MarketContext.marketStylesheet().calculatorStyle()
) {
  // The scroll state is created here rather than left to the stateless overload's default, because
  // the effect below must read its maxValue and scroll it.
  val displayScrollState: ScrollState = rememberScrollState()

  /**
   * -1 = removing input, 0 = no scrolling needed, 1 = adding input
   */
  val scrollDirState = remember { mutableIntStateOf(0) }

  // Only a positive direction scrolls, so the view jumps to the end only after a digit or decimal
  // point, not after backspace, sign change or operators. maxValue is combined in because it grows
  // only after the longer text is laid out. For example, if a digit raises maxValue from 0 to 40
  // px, scrollTo(40) brings the newest digit into view. collectLatest drops an unfinished scroll
  // when a newer maxValue arrives.
  LaunchedEffect(calculatorState) {
    snapshotFlow { scrollDirState.intValue }
      .combine(
        snapshotFlow { displayScrollState.maxValue }
      ) { direction, maxValue -> direction to maxValue }
      .filter { (direction, _) -> direction > 0 }
      .map { (_, maxValue) -> maxValue }
      .collectLatest { maxValue ->
        displayScrollState.scrollTo(maxValue)
      }
  }

  // We need an accessibility announcement when processing a key
  val view = LocalView.current

  // The stateful overload only adapts the state to the stateless grid: backspace is enabled from
  // canDeleteInput, the clear key follows canClearLastEntry, and every other key stays enabled.
  MarketCalculator(
    displayText = marketCalculatorDisplayText(calculatorState, errorText),
    onKey = { key ->
      calculatorState.handleKey(key)
      scrollDirState.intValue = when (key) {
        is CalculatorKey.DecimalPoint, is CalculatorKey.DigitKey -> 1 // Adding input
        is CalculatorKey.PlusMinus -> -1 // Possibly removing input
        else -> 0 // No need to scroll
      }
      if (key is CalculatorKey.Equal) {
        // When calculating, announce result
        view.announceForAccessibility(marketCalculatorDisplayText(calculatorState, errorText))
      }
    },
    modifier = modifier,
    isEnabled = { key ->
      when (key) {
        // The backspace key is enabled/disabled based on the state
        is CalculatorKey.Backspace -> calculatorState.canDeleteInput
        else -> true
      }
    },
    showClearKey = calculatorState.canClearLastEntry,
    displayScrollState = displayScrollState,
    style = style
  )
}

/**
 * An error takes priority: while hasError is true, the entered value is hidden and errorText is
 * shown and announced instead.
 */
private fun marketCalculatorDisplayText(
  calculatorState: MarketCalculatorState,
  errorText: String
): String =
  if (calculatorState.hasError) errorText else calculatorState.displayText

@Composable
private fun Display(
  text: String,
  scrollState: ScrollState,
  style: MarketCalculatorDisplayStyle,
  modifier: Modifier = Modifier
) {
  // The display text is substituted into the resource's format string to build the spoken
  // description.
  val contentDesc = String.format(
    stringResource(R.string.market_calculator_display_content_desc),
    text
  )

  /**
   * Long amounts are not split into lines; instead the amount is scrolled horizontally to reveal
   * as much of the input as possible by using a [ScrollState].
   */
  Box(
    modifier = modifier
      .marketId(MarketCalculatorId.Display)
      .clearAndSetSemantics {
        // clearAndSetSemantics drops the inner label's own semantics, so a screen reader reads
        // this formatted description once rather than the raw label text as well.
        contentDescription = contentDesc
        // The raw text stays exposed as the node's text so it can still be matched by its plain
        // value.
        this.text = AnnotatedString(text)
      }
      .border(
        width = style.borderStyle.strokeWidth.toComposeDp(),
        color = style.borderStyle.color.toComposeColor(),
        RoundedCornerShape(style.borderStyle.cornerRadius.toComposeDp())
      )
      .padding(style.padding),
    contentAlignment = Alignment.TopStart
  ) {
    // Aligning to the end keeps the last digits visible when the text is shorter than the box.
    // Longer text scrolls instead of wrapping.
    MarketLabel(
      text,
      Modifier
        .align(Alignment.CenterEnd)
        .horizontalScroll(scrollState),
      style = MarketLabelStyle(
        textStyle = style.textStyle,
        textColor = style.textColor
      )
    )
  }
}

/**
 * Gets the [MarketCalculatorStyle] by looking up the input values using the [MarketStylesheet].
 * Defaults to use [CalculatorStyleInputs] with [CalculatorDefaults.size] and
 * [CalculatorDefaults.displaySize].
 */
public fun MarketStylesheet.calculatorStyle(
  calculatorSize: Calculator.Size = CalculatorDefaults.size,
  displaySize: Calculator.DisplaySize = CalculatorDefaults.displaySize
): MarketCalculatorStyle {
  // Styles are looked up by the pair of calculator size and display size, so each combination
  // resolves to its own entry.
  return calculatorStyle[CalculatorStyleInputs(calculatorSize, displaySize)]
}

/**
 * Creates and remembers an instance of [MarketCalculatorState] to manage the state of the calculator
 *
 * @param maxInputFractionDigits The maximum number of digits allowed in the fractional part of the input
 * @param maxInputValue The maximum value allowed for the input
 * @param groupingEnabled Flag indicating whether number grouping is enabled
 */
@Composable
public fun rememberMarketCalculatorState(
  maxInputFractionDigits: Int = 15,
  maxInputValue: Long? = null,
  groupingEnabled: Boolean = true,
): MarketCalculatorState {
  val decimalSeparator = rememberDecimalSeparator()
  val groupingSeparator = rememberGroupingSeparator()
  // The separators are remember keys, so a locale change that alters them builds a new state and
  // discards the current input.
  return remember(maxInputFractionDigits, maxInputValue, decimalSeparator, groupingSeparator, groupingEnabled) {
    MarketCalculatorState(
      maxInputFractionDigits,
      maxInputValue,
      decimalSeparator,
      groupingEnabled,
      groupingSeparator
    )
  }
}

//region Previews

@Preview
@Composable
fun MarketCalculatorDefaultPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val calculatorState: MarketCalculatorState = rememberMarketCalculatorState()

    // Keys are fed after first composition to enter 0.123456789, long enough to show scrolling in
    // the default display.
    LaunchedEffect(Unit) {
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ZERO))
      calculatorState.handleKey(CalculatorKey.DecimalPoint)
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ONE))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.TWO))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.THREE))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.FOUR))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.FIVE))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.SIX))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.SEVEN))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.EIGHT))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.NINE))
    }

    Box {
      MarketCalculator(calculatorState = calculatorState)
    }
  }
}

@Preview
@Composable
fun MarketCalculatorLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val calculatorState: MarketCalculatorState = rememberMarketCalculatorState()

    // A short value, 0.123, shows the large button size without the display overflowing.
    LaunchedEffect(Unit) {
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ZERO))
      calculatorState.handleKey(CalculatorKey.DecimalPoint)
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ONE))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.TWO))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.THREE))
    }

    Box {
      MarketCalculator(
        calculatorState = calculatorState,
        style = MarketContext.marketStylesheet().calculatorStyle(calculatorSize = Calculator.Size.LARGE)
      )
    }
  }
}

@Preview
@Composable
fun MarketCalculatorLargeSizeLargeDisplayPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val calculatorState: MarketCalculatorState = rememberMarketCalculatorState()

    LaunchedEffect(Unit) {
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ZERO))
      calculatorState.handleKey(CalculatorKey.DecimalPoint)
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ONE))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.TWO))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.THREE))
    }

    Box {
      MarketCalculator(
        calculatorState = calculatorState,
        style = MarketContext.marketStylesheet().calculatorStyle(
          calculatorSize = Calculator.Size.LARGE,
          displaySize = Calculator.DisplaySize.LARGE
        )
      )
    }
  }
}

@Preview
@Composable
fun MarketCalculatorDefaultSizeLargeDisplayPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val calculatorState: MarketCalculatorState = rememberMarketCalculatorState()

    LaunchedEffect(Unit) {
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ZERO))
      calculatorState.handleKey(CalculatorKey.DecimalPoint)
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.ONE))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.TWO))
      calculatorState.handleKey(CalculatorKey.DigitKey(CalculatorKey.Digit.THREE))
    }

    Box {
      MarketCalculator(
        calculatorState = calculatorState,
        style = MarketContext.marketStylesheet().calculatorStyle(
          calculatorSize = Calculator.Size.NORMAL,
          displaySize = Calculator.DisplaySize.LARGE
        )
      )
    }
  }
}

@Preview
@Composable
fun MarketCalculatorClearKeyDefaultPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val calculatorState: MarketCalculatorState = rememberMarketCalculatorState()

    LaunchedEffect(Unit) {
      // The sequence interleaves Clear with partial entries and ends with an unfinished 12 × 3, so
      // the preview renders with whatever clear key state that input leaves.
      listOf(
        CalculatorKey.Clear,
        CalculatorKey.DigitKey(CalculatorKey.Digit.ZERO),
        CalculatorKey.Clear,
        CalculatorKey.DecimalPoint,
        CalculatorKey.DigitKey(CalculatorKey.Digit.ONE),
        CalculatorKey.DigitKey(CalculatorKey.Digit.TWO),
        CalculatorKey.Clear,
        CalculatorKey.DigitKey(CalculatorKey.Digit.SIX),
        CalculatorKey.Clear,
        CalculatorKey.DigitKey(CalculatorKey.Digit.ONE),
        CalculatorKey.DigitKey(CalculatorKey.Digit.TWO),
        CalculatorKey.Multiply,
        CalculatorKey.DigitKey(CalculatorKey.Digit.THREE),
      ).forEach(calculatorState::handleKey)
    }

    Box {
      MarketCalculator(
        calculatorState = calculatorState
      )
    }
  }
}
//endregion
