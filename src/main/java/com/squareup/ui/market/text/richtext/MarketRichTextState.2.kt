package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import com.squareup.ui.market.components.MemoizedLineHeightCalculator
import com.squareup.ui.market.components.emptyTextReplacement
import com.squareup.ui.market.components.richTextAreaStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * Remember a new [MarketRichTextState] initialized with [html].
 */
@Composable
fun rememberMarketRichTextState(
  html: String,
  config: RichTextStateConfig =
    richTextAreaStyle(MarketContext.marketStylesheet())
      .toConfig()
): MarketRichTextState {
  // The parsed html only affects the state when it is first created or when config changes.
  return rememberMarketRichTextState(
    richText = RichText.fromHtml(html),
    config = config
  )
}

/**
 * Remember a new [MarketRichTextState] with [richText] contents.
 */
@Composable
fun rememberMarketRichTextState(
  richText: RichText,
  config: RichTextStateConfig =
    richTextAreaStyle(MarketContext.marketStylesheet())
      .toConfig()
): MarketRichTextState {
  val coroutineScope = rememberCoroutineScope()
  val density = LocalDensity.current
  // Keyed on config only: later changes to richText are ignored, and a new config builds a fresh
  // state that drops any edits.
  val state = remember(config) {
    MarketRichTextState(richText, config, coroutineScope, density)
  }

  // Density is left out of the remember key, so it is pushed on every recomposition to keep the
  // state current.
  state.setDensity(density)

  return state
}

@Composable
private fun MarketRichTextAreaStyle.toConfig(): RichTextStateConfig {
  // Remembered so the line height measurement is reused across recompositions.
  val memoizedTextAreaHeight = remember { MemoizedLineHeightCalculator() }
  val bulletIndentSp = toComposeSp(richTextStyle.bulletIndent)
  val linkTextColor = toComposeColor(richTextStyle.linkTextColor)
  val style = textAreaStyle.textFieldStyle.fieldStyle
    .textStyle
    .toComposeTextStyle(fallbackColor = Color.Black)
  val direction = LocalLayoutDirection.current
  val density = LocalDensity.current
  val fontFamilyResolver = LocalFontFamilyResolver.current

  // Target height of textAreaStyle.lines lines, measured with emptyTextReplacement in this style.
  val targetLineHeight = memoizedTextAreaHeight.getLineHeight(
    style = style,
    direction = direction,
    density = density,
    fontFamilyResolver = fontFamilyResolver,
    emptyTextReplacement = emptyTextReplacement,
    lines = textAreaStyle.lines
  )

  return RichTextStateConfig(
    bulletIndent = bulletIndentSp,
    linkTextColor = linkTextColor,
    targetLineHeight = targetLineHeight
  )
}
