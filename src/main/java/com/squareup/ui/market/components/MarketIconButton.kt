/*
 * Renders a clickable icon button in two layers. The painter overload creates or reuses an
 * interaction source, builds a ripple-enabled indication state from it, and passes a content
 * lambda that cross-fades the icon with an optional loading indicator. The content overload turns
 * the style into a Box carrying background, clip, click handling, loading semantics and
 * padding-based sizing. Both overloads must see the same interaction source and indication state
 * so the icon tint, background and ripple track the same presses. The style lookup, test tags,
 * preview composables and a deprecated fixed-painter overload complete the file.
 */
package com.squareup.ui.market.components

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketIconButtonId
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton.Rank
import com.squareup.ui.market.core.components.properties.IconButton.Size
import com.squareup.ui.market.core.components.properties.IconButton.Variant
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.ripple
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.withRipple
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.computeWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.heightToMinWidth
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.badgeLocationHintFromBackground
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Icon button displays an icon and manages interactions within itself. It uses the [iconButtonStyles]
 * from the theme.
 *
 * @param modifier to be applied to the [MarketIconButton] wrapper
 * @param enabled Whether the component is enabled or grayed out
 * @param onLongClick optional callback invoked when this button is long clicked
 * @param onLongClickLabel semantic / accessibility label for the [onLongClick] action
 * @param iconInteractionSource the [MutableInteractionSource] representing the emitted [Interaction]s
 *  for the icon button, allowing other composables to modify its visual appearance in response
 *  to these [Interaction]s
 * @param style used to size and position the button, display a background color for it, apply a
 *  shape, and define padding.
 * @param loadingState while loading, this button fades out its icon and displays a progress indicator
 * @param painter the painter that will be used as the source of the icon to be displayed
 *  by the button
 *
 * @see MarketButton
 */
@Composable
fun MarketIconButton(
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  iconInteractionSource: MutableInteractionSource? = null,
  enabled: Boolean = true,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  onLongClick: (() -> Unit)? = null,
  onLongClickLabel: String? = null,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  painter: @Composable () -> Painter
) {
  // A caller-supplied source lets outside composables observe or drive this button's presses.
  // Otherwise one is remembered so it survives recomposition. The same instance reaches the inner
  // overload's combinedClickable, so the clicks it records are the ones the indication state
  // reacts to.
  val interactionSource = iconInteractionSource ?: remember { MutableInteractionSource() }
  // Built once here and handed both to the inner overload (background and ripple color) and to
  // MarketIcon (tint). This keeps icon and background in the same pressed or enabled state.
  val indicationState = rememberVisualIndicationState(
    interactionSource,
    enabled
  ).withRipple()
  // onClickLabel is not forwarded, so the inner overload's default of null applies to it.
  MarketIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    onLongClick = onLongClick,
    onLongClickLabel = onLongClickLabel,
    interactionSource = interactionSource,
    indicationState = indicationState,
    loadingState = loadingState,
    style = style,
    content = {
      Box {
        // Animates from 1 to 0 when loading starts and back to 1 when it ends, over the shared
        // button duration. The label only names the animation for tooling.
        val contentAlpha by animateFloatAsState(
          targetValue = if (loadingState.isLoading) 0f else 1f,
          animationSpec = tween(ButtonDefaults.contentAlphaAnimationDuration),
          label = "market-icon-button-content-alpha"
        )
        // Complement of the icon alpha, so both always sum to 1 during the fade. For example, when
        // contentAlpha is 0.3, the indicator draws at 0.7.
        val loadingIndicatorAlpha = 1f - contentAlpha

        // Visible only while loading, centered in the Box, and faded by its own enter and exit
        // transitions on top of the alpha modifier. If the style has no loadingIndicator, nothing
        // is drawn here and the icon still fades out. The indicator's no-op clickable with null
        // indication catches taps on it without showing feedback.
        AnimatedVisibility(
          visible = loadingState.isLoading,
          modifier = Modifier.align(Alignment.Center),
          enter = fadeIn(
            animationSpec = tween(ButtonDefaults.contentAlphaAnimationDuration)
          ),
          exit = fadeOut(
            animationSpec = tween(ButtonDefaults.contentAlphaAnimationDuration)
          ),
          content = {
            style.loadingIndicator?.let { indicatorStyle ->
              LoadingIndicator(
                modifier = Modifier
                  .testTag(ICON_BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG)
                  .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                  ) { }
                  .alpha(loadingIndicatorAlpha),
                style = indicatorStyle
              )
            }
          }
        )

        // The icon stays composed while loading and only drops to alpha 0, so the Box keeps the
        // icon's size and the button does not resize when loading toggles.
        MarketIcon(
          iconTints = style.iconColor,
          contentDescription = contentDescription,
          modifier = Modifier
            .testTag(ICON_BUTTON_ICON_TEST_TAG)
            .alpha(alpha = contentAlpha),
          contentScale = ContentScale.Fit,
          indicationState = indicationState,
          multicolorIcon = style.multicolorIcon,
          painter = painter
        )
      }
    },
  )
}

/**
 * Icon button displays an icon and manages interactions within itself. It uses the [iconButtonStyles]
 * from the theme.
 *
 * @property modifier to be applied to the [MarketIconButton] wrapper
 * @property enabled Whether the component is enabled or grayed out
 * @property onClick The Clickable onClick event for this icon button.
 * @property onClickLabel semantic / accessibility label for [onClick]
 * @property onLongClick optional callback invoked when this button is long clicked
 * @property onLongClickLabel semantic / accessibility label for the [onLongClick] action
 * @property interactionSource the [MutableInteractionSource] representing the emitted [Interaction]s
 *  for the icon button, allowing other composables to modify its visual appearance in response
 *  to these [Interaction]s
 * @property indicationState provides visual indications when the icon button is pressed
 * @property loadingState while loading, the button is not clickable and exposes the loading
 *  content description to accessibility services
 * @property style used to size and position the button, display a background color for it, apply a
 *  shape, and define padding.
 * @property content the content of the button.
 *
 * @see MarketButton
 */
@Composable
fun MarketIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onClickLabel: String? = null,
  onLongClick: (() -> Unit)? = null,
  onLongClickLabel: String? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(interactionSource, enabled),
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  content: @Composable () -> Unit
) {
  // Only a style with a background gets the background modifier and its test tag, so tests can
  // detect a missing background by the tag's absence. A null background falls back to the empty
  // Modifier.
  val background =
    style.background
      ?.let { background ->
        Modifier
          .background(background, indicationState)
          .testTag(ICON_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
      } ?: Modifier
  // Derived from the same possibly-null background, so badge placement follows whether a
  // background is drawn.
  val badgeLocationHintModifier = badgeLocationHintFromBackground(style.background)
  // Semantics change only when loading and a description resource exists. clearAndSetSemantics
  // then hides the child semantics, including the icon's contentDescription, and exposes the
  // loading text instead.
  val semanticModifier =
    if (loadingState.isLoading) {
      // stringResource is composable, so the text is resolved during composition. A null resId
      // yields the empty Modifier, which leaves the icon's description in place.
      loadingState.contentDescriptionResId
        ?.let { resId -> stringResource(resId) }
        ?.let { text ->
          Modifier.clearAndSetSemantics {
            contentDescription = text
          }
        } ?: Modifier
    } else {
      Modifier
    }
  // Padding applies on both sides, so it is doubled. For example, 8px of style padding gives 16px
  // total, used both horizontally and vertically.
  val contentPadding = style.padding.roundToComposePx() * 2
  // Order matters here. The caller's modifier wraps everything, and the clip comes before
  // combinedClickable, so the ripple is drawn within any clip the style applies. Click handling is
  // enabled only when the indication state is enabled and nothing is loading, so taps and long
  // taps are ignored during loading. The ripple color is the icon color for the current indication
  // state. propagateMinConstraints passes the Box's minimum size down to the content.
  Box(
    modifier = modifier
      .marketId(MarketIconButtonId)
      .defaultMinSize(
        minHeight = style.minHeight.toComposeDp()
      )
      .then(badgeLocationHintModifier)
      .then(background)
      .maybeClipToRectangleStyle(style.background)
      .combinedClickable(
        interactionSource = interactionSource,
        indication = ripple(color = style.iconColor.currentColor(indicationState).toComposeColor()),
        enabled = indicationState.isEnabled && loadingState.isNotLoading,
        onClickLabel = onClickLabel,
        onLongClickLabel = onLongClickLabel,
        onLongClick = onLongClick,
        onClick = onClick,
        role = Role.Button
      )
      .then(semanticModifier)
      .heightToMinWidth(
        horizontalPadding = contentPadding,
        verticalPadding = contentPadding,
        computeWidthFrom = style::computeWidthFrom,
        preferContentToPadding = false,
        propagateMinSize = true
      ),
    propagateMinConstraints = true,
    content = { content() }
  )
}

/**
 * Looks up a prebuilt style keyed by size, rank and variant, with each input defaulting from
 * IconButtonDefaults. This supplies the default style for all three public overloads and for the
 * previews.
 */
internal fun MarketStylesheet.iconButtonStyle(
  size: Size = IconButtonDefaults.size,
  rank: Rank = IconButtonDefaults.rank,
  variant: Variant = IconButtonDefaults.variant
): MarketIconButtonStyle = iconButtonStyles[IconButtonStyleInputs(size, rank, variant)]

/**
 * Present only when the style defines a background.
 */
internal const val ICON_BUTTON_BACKGROUND_MODIFIER_TEST_TAG =
  "icon_button_background_modifier_test_tag"

/**
 * Attached to the MarketIcon inside the painter overload.
 */
internal const val ICON_BUTTON_ICON_TEST_TAG =
  "icon_button_icon_test_tag"

/**
 * Attached to the loading indicator, which exists only while loading and only when the style
 * defines one.
 */
internal const val ICON_BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG =
  "icon_button_loading_indicator_modifier_test_tag"

/**
 * Baseline preview using the default style, wrapped in the color-mode preview box like the other
 * previews.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonEnabledPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonDisabledPreview() {
  // Same as the baseline except enabled is false.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      enabled = false
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonDefaultStylePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonNoBackgroundPreview() {
  // Copies the default style with a null background, so no background modifier or its test tag is
  // applied.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        background = null
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonSmallSizePreview() {
  // Each size preview changes only the size input of the style lookup, leaving rank and variant at
  // their defaults.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle(
        size = Size.SMALL
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonMediumSizePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle(
        size = Size.MEDIUM
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonLargeSizePreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle(
        size = Size.LARGE
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonPrimaryRankPreview() {
  // Each rank preview changes only the rank input of the style lookup.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle(
        rank = Rank.PRIMARY
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonSecondaryRankPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle(
        rank = Rank.SECONDARY
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonNoPaddingPreview() {
  // Scales the default padding by 0, giving 0px padding and no padding added around the icon.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(0f)
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonNegativePaddingPreview() {
  // A factor of -1 makes the padding negative. For example, 8px becomes -8px, and contentPadding
  // then passes -16px.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(-1f)
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonHalfPaddingPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    // A factor of 0.5 is truncated by toInt, so an odd padding such as 9px becomes 4px, not 4.5px.
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(0.5f)
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(1f)
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonDoublePaddingPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      icon = "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(2f)
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonStyle.previewWithAdjustedPadding(scalingFactor: Float): MarketIconButtonStyle {
  // Rounds the padding to whole pixels, scales it, then truncates toward zero. For example, 8px ×
  // 2 gives 16, and 9px × 0.5 gives 4. The result is always expressed in PX units, whatever unit
  // the style used. The function is composable, so it can only be called during composition.
  val adjustedPadding = (padding.roundToComposePx() * scalingFactor).toInt()
  return copy(
    padding = FixedDimen(adjustedPadding, FixedDimen.Unit.PX)
  )
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonSmallSystemFontSizePreview() {
  // Each font-size preview varies only the system font scale around the default button.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonSmallSystemDisplaySizePreview() {
  // Each display-size preview turns on multicolorIcon and varies only the system display size.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        multicolorIcon = true
      )
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        multicolorIcon = true
      )
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        multicolorIcon = true
      )
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonLeftToRightPreview() {
  // The layout-direction previews differ only in Ltr versus Rtl.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled("🧅")
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonLoadingPreview() {
  // The Loading state with a description resource triggers the icon fade, the indicator and the
  // semantics replacement.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      loadingState = ButtonLoadingState.Loading(R.string.loading)
    )
  }
}

@Composable
@VisibleForTesting
internal fun MarketIconButtonNotLoadingPreview() {
  // Explicit None matches the default, so nothing fades and no semantics are replaced.
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      loadingState = ButtonLoadingState.None
    )
  }
}

@Composable
@Deprecated(
  message = "Use MarketIconButton with painter lambda instead.",
  replaceWith = ReplaceWith(
    "MarketIconButton(" +
      "onClick = onClick, contentDescription = contentDescription, modifier = modifier, " +
      "enabled = enabled, style = style) { painter }"
  )
)
/**
 * Wraps the fixed painter in a lambda that returns the same instance on every call. Long-click,
 * loading and interaction-source parameters keep their defaults in the painter overload.
 */
fun MarketIconButton(
  painter: Painter,
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle()
) {
  MarketIconButton(
    onClick = onClick,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
  ) { painter }
}
