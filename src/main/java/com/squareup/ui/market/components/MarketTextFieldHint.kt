package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLetterSpacing
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * The text styles of a labelless field's inline [Hint]: [hintStyle] while the field is empty,
 * [labelRestStyle] once it has input; the colour is [fieldStyle]'s hint colour.
 */
internal class HintState(
  val hintStyle: MarketTextStyle,
  val labelRestStyle: MarketTextStyle,
  val fieldStyle: MarketFieldStyle,
)

/**
 * A labelless field's hint on the input's line, one line, with [spacing] between its letters;
 * nothing without a [hint].
 */
@Composable
internal fun Hint(
  hint: String?,
  state: HintState,
  spacing: MarketLetterSpacing?,
  hasTextInput: Boolean,
) {
  if (hint == null) return
  val textStyle = if (hasTextInput) state.labelRestStyle else state.hintStyle
  MarketLabel(
    text = hint,
    maxLines = 1,
    style = MarketLabelStyle(
      textStyle = textStyle.copy(letterSpacing = spacing),
      textColor = MarketStateColors(state.fieldStyle.hintColor),
    ),
  )
}

/**
 * The part of the hint that precedes the input: for start-aligned text the whole [hintContent],
 * at least as wide as [hint] set in [hintStyle] with [hintSpacing], so the input doesn't shift
 * when the hint's style changes with the input; nothing for end-aligned text ([isTextEnd]), whose
 * hint follows the input.
 */
@Composable
internal fun hintPrecedingInnerField(
  hint: String,
  isTextEnd: Boolean,
  hintStyle: MarketTextStyle,
  hintSpacing: MarketLetterSpacing?,
  hintContent: @Composable () -> Unit,
) {
  if (isTextEnd) return
  val textMeasurer = rememberTextMeasurer()
  val textStyle = hintStyle.copy(letterSpacing = hintSpacing).toComposeTextStyle(Color.Unspecified)
  val hintWidth = remember(hint, textStyle, textMeasurer) {
    textMeasurer.measure(hint, textStyle, maxLines = 1).size.width
  }
  Box(Modifier.widthIn(min = with(LocalDensity.current) { hintWidth.toDp() })) {
    hintContent()
  }
}
