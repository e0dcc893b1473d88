package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketTagId
import com.squareup.ui.market.core.components.defaults.TagDefaults
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

private const val PREVIEW_TEXT = "Tag"

/**
 * This text is long enough to wrap at typical widths, so the maxLines and overflow previews show a
 * visible difference.
 */
private const val PREVIEW_TEXT_LONG =
  "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines."

/**
 * The getter is composable because stringResource can only be read during composition.
 */
@get:Composable
internal val previewOnClickLabel: String
  get() = stringResource(TagDefaults.onClickLabel)

/**
 * This is the main overload; the String and AnnotatedString overloads wrap their text in TextValue
 * and delegate here. A maxLines of Int.MAX_VALUE lets the text wrap onto as many lines as it
 * needs. The default interactionSource is remembered, so it survives recomposition unless the
 * caller passes its own.
 */
@Composable
public fun MarketTag(
  text: TextValue,
  onClick: () -> Unit,
  onClickLabel: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTagStyle = MarketContext.marketStylesheet().tagStyle()
) {
  // This single state drives the background, both icon tints and the text color, so every part
  // changes appearance together when pressed or disabled.
  val visualIndicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled
  )

  // The padding depends on whether a leading icon is present, so the style can tune the start
  // inset for each layout.
  val padding = when (leadingIcon) {
    null -> style.paddingWithoutLeadingIcon
    else -> style.paddingWithLeadingIcon
  }

  // Modifier order matters here. The background comes before the padding, so the rounded fill
  // covers the padded area and not just the content.
  Row(
      modifier = modifier
          .marketId(MarketTagId)
          .background(
              color = style.backgroundColors.currentComposeColor(visualIndicationState),
              shape = RoundedCornerShape(style.containerRadius.toComposeDp())
          )
          .padding(padding)
          .clickable(
              interactionSource = interactionSource,
              indication = null,
              enabled = visualIndicationState.isEnabled,
              onClickLabel = onClickLabel,
              role = Role.Button,
              onClick = onClick
          )
          .semantics(mergeDescendants = true) {},
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
  ) {
    if (leadingIcon != null) {
      MarketIcon(
          iconTints = style.leadingIconColors,
          contentDescription = leadingIcon.contentDescription ?: "",
          modifier = Modifier.testTag(TAG_LEADING_ICON_MODIFIER_TEST_TAG),
          indicationState = visualIndicationState,
          painter = { leadingIcon.painter() }
      )
      // This spacer is added only together with the leading icon, so a tag without one starts
      // directly with the label.
      Spacer(Modifier.width(style.horizontalSpacing.toComposeDp()))
    }

    MarketLabel(
        text = text,
        modifier = Modifier.weight(weight = 1f, fill = false),
        maxLines = maxLines,
        overflow = overflow,
        style = MarketLabelStyle(
            textStyle = style.textStyle,
            textColor = compatibleWrapperFor(style.textColors.currentColor(visualIndicationState)),
            textAlignment = MarketTextAlignment.Center,
            textTransform = MarketTextTransform.NONE
        )
    )

    // This spacer is always present because the trailing icon is always drawn.
    Spacer(Modifier.width(style.horizontalSpacing.toComposeDp()))

    // The trailing icon is always shown, with an empty description; the merged node's text and
    // onClickLabel describe the action. Its size comes from the style rather than from the icon's
    // own bounds.
    MarketIcon(
        iconTints = style.trailingIconColors,
        contentDescription = "",
        modifier = Modifier
            .testTag(TAG_TRAILING_ICON_MODIFIER_TEST_TAG)
            .size(
                height = style.trailingIconHeight.toComposeDp(),
                width = style.trailingIconWidth.toComposeDp()
            ),
        indicationState = visualIndicationState,
        painter = { TagDefaults.trailingIcon().painter() }
    )
  }
}

/**
 * This overload wraps the String in TextValue and forwards every other argument unchanged.
 */
@Composable
public fun MarketTag(
  text: String,
  onClick: () -> Unit,
  onClickLabel: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTagStyle = MarketContext.marketStylesheet().tagStyle()
) = MarketTag(
    text = TextValue(text),
    onClick = onClick,
    onClickLabel = onClickLabel,
    modifier = modifier,
    leadingIcon = leadingIcon,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    interactionSource = interactionSource,
    style = style
)

/**
 * This overload wraps the AnnotatedString in TextValue, keeping its styling spans, and forwards
 * the rest unchanged.
 */
@Composable
public fun MarketTag(
  text: AnnotatedString,
  onClick: () -> Unit,
  onClickLabel: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTagStyle = MarketContext.marketStylesheet().tagStyle()
) = MarketTag(
    text = TextValue(text),
    onClick = onClick,
    onClickLabel = onClickLabel,
    modifier = modifier,
    leadingIcon = leadingIcon,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    interactionSource = interactionSource,
    style = style
)

/**
 * Exposes the stylesheet's tag style, so the style parameter can default to it.
 */
public fun MarketStylesheet.tagStyle(): MarketTagStyle = tagStyle

@Composable
internal fun MarketTagTextAndTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel)
  }
}

@Composable
internal fun MarketTagLeadingIconAndTextAndTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel, leadingIcon = previewLeadingIcon)
  }
}

/**
 * The null content description exercises the fallback to an empty description for the leading
 * icon.
 */
@get:Composable
internal val previewLeadingIcon: IconData
  get() = IconData(null, painter = { PreviewMarketIcons.Default.Remove.getComposePainter() })

@Composable
internal fun MarketTagDefaultStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel)
  }
}

@Composable
internal fun MarketTagCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().hugeProminentTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().hugeMutedTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().hugeSecondaryTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().hugeOutlineTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().hugeOverridesTagStyle()
      )

      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().largeProminentTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().largeMutedTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().largeSecondaryTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().largeOutlineTagStyle()
      )
      MarketTag(
          TextValue(PREVIEW_TEXT),
          {},
          previewOnClickLabel,
          style = MarketContext.marketStylesheet().largeOverridesTagStyle()
      )
    }
  }
}

@Composable
internal fun MarketTagEnabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel, enabled = true)
  }
}

@Composable
internal fun MarketTagDisabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel, enabled = false)
  }
}

@Composable
internal fun MarketTagMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(TextValue(PREVIEW_TEXT_LONG), {}, previewOnClickLabel, maxLines = 1)
    }
  }
}

@Composable
internal fun MarketTagMaxLines2Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(TextValue(PREVIEW_TEXT_LONG), {}, previewOnClickLabel, maxLines = 2)
    }
  }
}

@Composable
internal fun MarketTagMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(TextValue(PREVIEW_TEXT_LONG), {}, previewOnClickLabel, maxLines = Int.MAX_VALUE)
    }
  }
}

/**
 * maxLines keeps its unlimited default here, so the text wraps across lines.
 */
@Composable
internal fun MarketTagTextOverflowClipPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(TextValue(PREVIEW_TEXT_LONG), {}, previewOnClickLabel, overflow = TextOverflow.Clip)
    }
  }
}

/**
 * maxLines is set to 1 because with the unlimited default the text would wrap and the ellipsis
 * would never appear.
 */
@Composable
internal fun MarketTagTextOverflowEllipsisPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(
          TextValue(PREVIEW_TEXT_LONG),
          {},
          previewOnClickLabel,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
      )
    }
  }
}

@Composable
internal fun MarketTagTextOverflowVisiblePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(
          TextValue(PREVIEW_TEXT_LONG),
          {},
          previewOnClickLabel,
          overflow = TextOverflow.Visible
      )
    }
  }
}

@Composable
internal fun MarketTagAnnotatedString() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTag(
        text = TextValue(AnnotatedString(PREVIEW_TEXT)),
        onClick = {},
        onClickLabel = previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(PREVIEW_TEXT, {}, previewOnClickLabel, modifier = Modifier.largeMinWidth())
    }
  }
}

@Composable
internal fun MarketTagSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(PREVIEW_TEXT, {}, previewOnClickLabel, modifier = Modifier.smallMaxWidth())
    }
  }
}

@Composable
internal fun MarketTagLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(PREVIEW_TEXT, {}, previewOnClickLabel, modifier = Modifier.largeMinHeight())
    }
  }
}

@Composable
internal fun MarketTagSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      MarketTag(PREVIEW_TEXT, {}, previewOnClickLabel, modifier = Modifier.smallMaxHeight())
    }
  }
}

@Composable
internal fun MarketTagSmallSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewColorModeBox()) {
    MarketTag(
        TextValue(PREVIEW_TEXT),
        {},
        previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewColorModeBox()) {
    MarketTag(
        TextValue(PREVIEW_TEXT),
        {},
        previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewColorModeBox()) {
    MarketTag(
        TextValue(PREVIEW_TEXT),
        {},
        previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewColorModeBox()) {
    MarketTag(
        TextValue(PREVIEW_TEXT),
        {},
        previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewColorModeBox()) {
    MarketTag(
        TextValue(PREVIEW_TEXT),
        {},
        previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewColorModeBox()) {
    MarketTag(
        TextValue(PREVIEW_TEXT),
        {},
        previewOnClickLabel
    )
  }
}

@Composable
internal fun MarketTagLeftToRightPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel)
  }
}

@Composable
internal fun MarketTagRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewColorModeBox()) {
    MarketTag(TextValue(PREVIEW_TEXT), {}, previewOnClickLabel)
  }
}

/**
 * Tests use this tag to find the trailing icon; changing the value breaks any lookup by this
 * constant.
 */
internal const val TAG_TRAILING_ICON_MODIFIER_TEST_TAG = "tag_trailing_icon_modifier_test_tag"

/**
 * Tests use this tag to find the leading icon, which only exists when leadingIcon is not null.
 */
internal const val TAG_LEADING_ICON_MODIFIER_TEST_TAG = "tag_leading_icon_modifier_test_tag"
