/*
 * Renders text labels styled from the stylesheet's label styles, through public overloads that
 * take a plain string, an annotated string or a TextValue. Each public overload applies the
 * style's text transform, converts the style to a Compose text style, tags the modifier with a
 * text source and passes everything to one private composable. That composable can add
 * auto-detected links and attach a content-description override when one exists for the text. It
 * then picks plain text or a tap-aware text, depending on whether the TextValue carries a click
 * handler. The tap-aware path keeps the latest layout result in state to turn a tap position into
 * a character offset, and it reports press, release and cancel interactions. The rest of the file
 * holds the stylesheet lookup for label styles, a color wrapper and previews covering line limits,
 * overflow, alignment, sizing, font scale and layout direction.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.core.MarketLabelId
import com.squareup.ui.market.core.components.defaults.LabelDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.AutoLinkOption
import com.squareup.ui.market.text.LocalPiiOverrides
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.addLinks
import com.squareup.ui.market.text.applyTo
import com.squareup.ui.market.text.marketTextSource
import com.squareup.ui.market.text.font.toComposeFontWeight
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import kotlin.ReplaceWith

/**
 * Three preview texts of increasing length, so previews can show single-line, wrapping and
 * overflowing behaviour with the same style.
 */
private const val PREVIEW_LABEL_LONG =
  "This is the MarketLabel but it's very long so it might be subject to the label's text overflow policy even if there are multiple lines. That said, it probably doesn't hurt to make this label even longer. Does it?"
private const val PREVIEW_LABEL_MEDIUM =
  "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping."
private const val PREVIEW_LABEL_SHORT = "This is the MarketLabel"

/**
 * [MarketLabel] is a text label composable that subscribes to changes from
 * the label section of the stylesheet.
 */
@Composable
fun MarketLabel(
  text: String,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  autoLinkOption: AutoLinkOption? = null,
  interactionSource: MutableInteractionSource? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: MarketLabelStyle =
    MarketContext.marketStylesheet().labelStyle(),
) = MarketLabel(
  text = TextValue(text),
  modifier = modifier,
  maxLines = maxLines,
  overflow = overflow,
  autoLinkOption = autoLinkOption,
  interactionSource = interactionSource,
  onTextLayout = onTextLayout,
  style = style,
)

/**
 * AnnotatedString based overloads of [MarketLabel] do not support the [AutoLinkOption] due to its
 * dependency on retaining contents of the [AnnotatedString].
 */
@Deprecated(
  "Prefer the overload accepting TextValue",
  ReplaceWith(
    "MarketLabel(\n" +
        "    TextValue(text),\n" +
        "    modifier,\n" +
        "    maxLines,\n" +
        "    overflow,\n" +
        "    onTextLayout,\n" +
        "    style,\n" +
      "  )",
    "com.squareup.ui.market.text.TextValue",
  )
)
/**
 * This overload takes no auto-link option, and it tags the source with the fixed label
 * "AnnotatedString" rather than with the text itself.
 */
@Composable
fun MarketLabel(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  // The transform runs before the TextValue is built, so the transformed text is what gets drawn
  // and what the override lookup in the core composable matches against.
  style.textTransform.applyTo(text).let {
    MarketLabel(
      text = TextValue(it),
      textStyle = style.toComposeTextStyle(),
      modifier = modifier.marketTextSource { "AnnotatedString" },
      interactionSource = interactionSource,
      maxLines = maxLines,
      textOverflow = overflow,
      onTextLayout = onTextLayout,
    )
  }
}

/**
 * [MarketLabel] is a text label composable that subscribes to changes from
 * the label section of the stylesheet.
 */
@Composable
fun MarketLabel(
  text: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  autoLinkOption: AutoLinkOption? = null,
  interactionSource: MutableInteractionSource? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: MarketLabelStyle =
    MarketContext.marketStylesheet().labelStyle(),
) {
  // The TextValue is rebuilt around the transformed string and keeps the caller's layout and click
  // callbacks; a missing layout callback becomes an empty lambda. The source tag gets the
  // original, untransformed TextValue. An explicit onTextLayout argument takes priority over the
  // one carried by text, and if both are null a no-op is used.
  MarketLabel(
    text = TextValue(
      style.textTransform.applyTo(text.value),
      text.onTextLayout ?: {},
      text.onClick,
    ),
    textStyle = style.toComposeTextStyle(),
    modifier = modifier.marketTextSource(text),
    interactionSource = interactionSource,
    maxLines = maxLines,
    textOverflow = overflow,
    autoLinkOption = autoLinkOption,
    onTextLayout = onTextLayout ?: text.onTextLayout ?: {},
  )
}

/**
 * Shared core for every public overload: it takes an already-transformed TextValue and a ready
 * Compose TextStyle, so style handling stays out of this function.
 */
@Composable
private fun MarketLabel(
  text: TextValue,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource? = null,
  maxLines: Int = Int.MAX_VALUE,
  textOverflow: TextOverflow = TextOverflow.Ellipsis,
  autoLinkOption: AutoLinkOption? = null,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
  val value = text.value
  // Links are added only when an option is given. The result is remembered on the option, the text
  // and the link style, so link detection runs again only when one of these changes; a theme
  // change alters defaultStyle and so refreshes the links.
  val source =
    if (autoLinkOption != null) {
      // Read on every composition, even though it is only used as a remember key and an input, so
      // that stylesheet changes reach the link spans.
      val defaultStyle = defaultLinkStyle()
      remember(autoLinkOption, value, defaultStyle) {
        value.addLinks(autoLinkOption, defaultStyle)
      }
    } else {
      value
    }

  // The lookup uses the plain string of the final text. When the override table has an entry for
  // it, the override becomes the semantics content description; otherwise an empty Modifier is
  // added, which changes nothing.
  val modifierPii =
    LocalPiiOverrides.current.getOverride(source.text)
      ?.let {
        Modifier.semantics { contentDescription = it }
      }
      ?: Modifier

  val onClick = text.onClick
  // The id tag and the override semantics go after the caller's modifier, so the caller's
  // modifiers are applied first.
  val contentModifier = modifier
    .marketId(MarketLabelId)
    .then(modifierPii)
  // Without a click handler the text is drawn with no pointer handling at all, and the interaction
  // source is not used in this branch.
  if (onClick == null) {
    val safeOnTextLayout: (TextLayoutResult) -> Unit =
      onTextLayout ?: {}
    BasicText(
      text = source,
      modifier = contentModifier,
      style = textStyle,
      onTextLayout = safeOnTextLayout,
      overflow = textOverflow,
      maxLines = maxLines,
    )
  } else {
    // A fallback source is remembered so press events always have a target, and so it stays the
    // same object across recompositions.
    val safeInteractionSource =
      interactionSource ?: remember { MutableInteractionSource() }
    val safeOnTextLayout: (TextLayoutResult) -> Unit =
      onTextLayout ?: {}
    // The tapped character offset is turned into the string annotations that overlap that offset,
    // and the list is handed to the TextValue's click handler. For example, a link annotation over
    // characters 6 to 20 is included for a tap at offset 10, while a tap at offset 2 passes an
    // empty list. Remembering the lambda on onClick and source keeps its identity stable, which
    // matters because ClickableText restarts gesture detection whenever onClick changes.
    val safeOnClick = remember(onClick, source) {
      { offset: Int -> onClick(source.getStringAnnotations(offset, offset)) }
    }
    ClickableText(
      text = source,
      modifier = contentModifier,
      style = textStyle,
      onClick = safeOnClick,
      interactionSource = safeInteractionSource,
      overflow = textOverflow,
      maxLines = maxLines,
      onTextLayout = safeOnTextLayout,
    )
  }
}

/**
 * Text that reports the offset of the tapped character to [onClick] and emits press
 * interactions to [interactionSource].
 */
@Composable
private fun ClickableText(
  text: AnnotatedString,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyle.Default,
  softWrap: Boolean = true,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  onClick: (Int) -> Unit,
) {
  // Holds the most recent layout. It stays null until the first layout, so a tap that arrives
  // before then is ignored.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
  // Keyed on onClick, so gesture detection restarts with the new handler when it changes. Each
  // Press is followed by exactly one Release or Cancel: tryAwaitRelease returns false when the
  // gesture is cancelled. Pairing them this way keeps pressed-state collectors from staying stuck
  // in the pressed state.
  val pressIndicator = Modifier.pointerInput(onClick) {
    detectTapGestures(
      onPress = { offset ->
        val press = PressInteraction.Press(offset)
        interactionSource.emit(press)
        if (tryAwaitRelease()) {
          interactionSource.emit(PressInteraction.Release(press))
        } else {
          interactionSource.emit(PressInteraction.Cancel(press))
        }
      },
      onTap = { position ->
        layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
      },
    )
  }
  // The press detector is added after the caller's modifier, so it covers the same bounds as the
  // text.
  BasicText(
    text = text,
    modifier = modifier.then(pressIndicator),
    style = style,
    onTextLayout = remember(onTextLayout) {
      {
        // The layout is stored before the caller is notified, so a tap that the caller's callback
        // triggers already sees the new layout; the wrapper is remembered on onTextLayout.
        layoutResult.value = it
        onTextLayout?.invoke(it)
      }
    },
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
  )
}

/**
 * Builds the span style for auto-detected links from the stylesheet: emphasis text color,
 * semi-bold weight, and an underline only when the link style's normal-size underline value is
 * above zero. For example, a value of 0 gives no decoration.
 */
@Composable
private fun defaultLinkStyle(): SpanStyle {
  val uiStyleSheet = MarketContext.marketStylesheet()
  val linkTextStyle = uiStyleSheet.textLinkStyle()
  val textDecoration =
    if (linkTextStyle.underlineNormalSize > 0) {
      TextDecoration.Underline
    } else {
      TextDecoration.None
    }
  return SpanStyle(
    color = uiStyleSheet.colors.emphasisText.toComposeColor(),
    fontWeight = uiStyleSheet.fontWeights.semiBold.toComposeFontWeight(),
    textDecoration = textDecoration,
  )
}

/**
 * Indexes the stylesheet's text styles by label type; without an argument it uses the type from
 * LabelDefaults.
 */
fun MarketStylesheet.labelStyle(
  type: MarketLabelType = LabelDefaults.type,
): MarketLabelStyle = textStyles[type]

/**
 * Wraps a single [MarketColor] into [MarketStateColors] for every state.
 */
fun compatibleWrapperFor(color: MarketColor): MarketStateColors = MarketStateColors(color)

/**
 * Draws every label type in light mode.
 */
@Composable
fun MarketLabelAllTypesLightPreview() {
  MarketLabelAllTypesPreview(ColorMode.LIGHT)
}

/**
 * Same list of label types in dark mode.
 */
@Composable
fun MarketLabelAllTypesDarkPreview() {
  MarketLabelAllTypesPreview(ColorMode.DARK)
}

/**
 * Shows the short text with the default label style.
 */
@Composable
fun MarketLabelDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT)
  }
}

/**
 * The URL inside the text is detected and styled by defaultLinkStyle, because AutoLinkOption.All
 * is passed.
 */
@Composable
fun MarketLabelWithAutoLinkOptionPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = "Visit https://www.example.com for more details.",
      autoLinkOption = AutoLinkOption.All,
    )
  }
}

/**
 * Calls the private core directly so an italic 24 sp style can replace the converted label style.
 */
@Composable
fun MarketLabelCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_SHORT),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(fontStyle = FontStyle.Italic, fontSize = 24.sp),
    )
  }
}

/**
 * Shows the short text in the stylesheet's default label color.
 */
@Composable
fun MarketLabelDefaultColorPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT)
  }
}

/**
 * A span inside a TextValue keeps its strikethrough, which the label's base style does not
 * override.
 */
@Composable
fun MarketLabelAnnotatedStrikethroughPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      TextValue(
        buildAnnotatedString {
          append("This is the ")
          withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
            append("MarketLabel")
          }
        },
      ),
    )
  }
}

/**
 * Overrides only the color of the converted label style.
 */
@Composable
fun MarketLabelCustomColorPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_SHORT),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(color = Color.Magenta),
    )
  }
}

/**
 * The source is remembered once, and the pressed state collected from it picks between the long
 * and short text, which is clipped to one line.
 */
@Composable
fun MarketLabelWithInteractionSource() {
  val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
  val isPressed by interactionSource.collectIsPressedAsState()
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = if (isPressed) PREVIEW_LABEL_LONG else PREVIEW_LABEL_SHORT,
      maxLines = 1,
      interactionSource = interactionSource,
    )
  }
}

/**
 * The long text limited to one line, using the default ellipsis overflow.
 */
@Composable
fun MarketLabelMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG, maxLines = 1)
  }
}

/**
 * The long text limited to three lines.
 */
@Composable
fun MarketLabelMaxLines3Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG, maxLines = 3)
  }
}

/**
 * Int.MAX_VALUE is the default and means no line limit.
 */
@Composable
fun MarketLabelMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG, maxLines = Int.MAX_VALUE)
  }
}

/**
 * A 12 sp line height, tighter than the style's own, to show lines closer together.
 */
@Composable
fun MarketLabelShortLineHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_LONG),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(lineHeight = 12.sp),
    )
  }
}

/**
 * Line height taken from the label style as it is.
 */
@Composable
fun MarketLabelDefaultLineHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG)
  }
}

/**
 * A 40 sp line height to show wide spacing between lines.
 */
@Composable
fun MarketLabelTallLineHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_LONG),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(lineHeight = 40.sp),
    )
  }
}

/**
 * A 100 dp width cap forces the medium text to wrap.
 */
@Composable
fun MarketLabelSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM, modifier = Modifier.widthIn(max = 100.dp))
  }
}

/**
 * A 20 dp height cap is smaller than the wrapped text needs.
 */
@Composable
fun MarketLabelSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM, modifier = Modifier.heightIn(max = 20.dp))
  }
}

/**
 * A 400 dp minimum width gives the short text extra space.
 */
@Composable
fun MarketLabelLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT, modifier = Modifier.widthIn(min = 400.dp))
  }
}

/**
 * A 200 dp minimum height gives the short text extra vertical space.
 */
@Composable
fun MarketLabelLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT, modifier = Modifier.heightIn(min = 200.dp))
  }
}

/**
 * Two lines with an ellipsis at the cut.
 */
@Composable
fun MarketLabelEllipsisOverflowPolicyMultipleLinesPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG, maxLines = 2, overflow = TextOverflow.Ellipsis)
  }
}

/**
 * Two lines, cut without an ellipsis.
 */
@Composable
fun MarketLabelClipOverflowPolicyMultipleLinesPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG, maxLines = 2, overflow = TextOverflow.Clip)
  }
}

/**
 * Two lines, with text beyond the limit allowed to draw outside.
 */
@Composable
fun MarketLabelVisibleOverflowPolicyMultipleLinesPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_LONG, maxLines = 2, overflow = TextOverflow.Visible)
  }
}

/**
 * Full width with no explicit alignment, so the style's own alignment applies.
 */
@Composable
fun MarketLabelDefaultTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT, modifier = Modifier.fillMaxWidth())
  }
}

/**
 * Left alignment stays on the left even in right-to-left layouts.
 */
@Composable
fun MarketLabelLeftTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_SHORT),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(textAlign = TextAlign.Left),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Centered within the full width.
 */
@Composable
fun MarketLabelCenterTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_SHORT),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(textAlign = TextAlign.Center),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Right alignment stays on the right even in left-to-right layouts.
 */
@Composable
fun MarketLabelRightTextAlignmentPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(
      text = TextValue(PREVIEW_LABEL_SHORT),
      textStyle = MarketContext.marketStylesheet().labelStyle().toComposeTextStyle()
        .copy(textAlign = TextAlign.Right),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * The short text exactly as given.
 */
@Composable
fun MarketLabelNoTextTransformPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT)
  }
}

/**
 * The text is uppercased in Kotlin before it is passed, not through the style's transform.
 */
@Composable
fun MarketLabelAllCapsTextTransformPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_SHORT.uppercase())
  }
}

/**
 * The medium text at the smallest system font scale.
 */
@Composable
fun MarketLabelSmallSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM)
  }
}

/**
 * The medium text at the default system font scale.
 */
@Composable
fun MarketLabelDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM)
  }
}

/**
 * The medium text at the largest system font scale.
 */
@Composable
fun MarketLabelLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM)
  }
}

/**
 * The medium text at the smallest display size.
 */
@Composable
fun MarketLabelSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewColorModeBox(),
  ) {
    MarketLabel(PREVIEW_LABEL_MEDIUM)
  }
}

/**
 * The medium text at the default display size.
 */
@Composable
fun MarketLabelDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewColorModeBox(),
  ) {
    MarketLabel(PREVIEW_LABEL_MEDIUM)
  }
}

/**
 * The medium text at the largest display size.
 */
@Composable
fun MarketLabelLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewColorModeBox(),
  ) {
    MarketLabel(PREVIEW_LABEL_MEDIUM)
  }
}

/**
 * Full width in left-to-right direction, so the default alignment is visible.
 */
@Composable
fun MarketLabelLeftToRightPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM, modifier = Modifier.fillMaxWidth())
  }
}

/**
 * Full width in right-to-left direction, so the default alignment flips.
 */
@Composable
fun MarketLabelRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewColorModeBox()) {
    MarketLabel(PREVIEW_LABEL_MEDIUM, modifier = Modifier.fillMaxWidth())
  }
}

/**
 * The Row takes its height from its children's minimum intrinsic heights, so the taller, long
 * label sets the height. The equal weights split the width in half between the two labels.
 */
@Composable
fun MarketLabelIntrinsicHeights() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
      MarketLabel(PREVIEW_LABEL_SHORT, modifier = Modifier.weight(1f))
      MarketLabel(PREVIEW_LABEL_LONG, modifier = Modifier.weight(1f))
    }
  }
}

/**
 * A plain TextValue next to an annotated one with an italic span, across the preview themes.
 */
@Composable
fun TextValuesPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketLabel(TextValue(PREVIEW_LABEL_SHORT))
      MarketLabel(
        TextValue(
          buildAnnotatedString {
            append("This is an ")
            withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
              append("annotated")
            }
            append(" MarketLabel")
          },
        ),
      )
    }
  }
}

/**
 * The first label's layout writes its line count into state, and the second label shows it. It
 * reads 0 until the first layout is reported.
 */
@Composable
fun OnTextLayoutPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var lineCount by remember { mutableStateOf(0) }
    Column {
      MarketLabel(
        text = PREVIEW_LABEL_LONG,
        onTextLayout = { lineCount = it.lineCount },
      )
      MarketLabel("Line count: $lineCount")
    }
  }
}

/**
 * Lists every MarketLabelType by its name, each drawn in the style looked up for that type.
 */
@Composable
private fun MarketLabelAllTypesPreview(colorMode: ColorMode) {
  MarketPreviewWrapper(previewColorModeBox(colorMode)) {
    Column {
      MarketLabelType.entries.forEach { type ->
        MarketLabel(
          text = type.name,
          style = MarketContext.marketStylesheet().labelStyle(type),
        )
      }
    }
  }
}
