package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.components.core.MarketDropdownButtonId
import com.squareup.ui.market.components.core.MarketDropdownSemantics
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * A Market dropdown button.
 *
 * @param text The dropdown button text.
 * @param modifier [Modifier] for the button.
 * @param leadingIcon Optional Icon to display at the start of the button. Defaults to no icon.
 * @param enabled Controls the enabled state. When false, the button widget will not be clickable
 * and will appear disabled to accessibility services. Defaults to true.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow].
 * Defaults to [Int.MAX_VALUE].
 * @param overflow How visual overflow should be handled. Defaults to [Ellipsis].
 * @param style Style for the dropdown button. It includes button layout style, text style, etc.
 * @param dropdownContent Content for the dropdown.
 */
@Composable
fun MarketDropdownButton(
  text: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  dropdownContent: @Composable (paddingValues: PaddingValues, onDismiss: () -> Unit) -> Unit,
) {
  // rememberSaveable keeps the open or closed state across recreation of the saved state, not just
  // across recompositions. The dropdown always starts Closed the first time it is composed.
  var dropdownState: DropdownState by rememberSaveable {
    mutableStateOf(DropdownState.Closed)
  }
  // Clicking flips the state with not(), so a second click closes an open dropdown. Dismissal
  // always forces Closed, even if the state is already Closed.
  MarketDropdownButton(
    text = text,
    dropdownState = dropdownState,
    onClick = { dropdownState = dropdownState.not() },
    onDismiss = { dropdownState = DropdownState.Closed },
    modifier = modifier,
    leadingIcon = leadingIcon,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
    dropdownContent = dropdownContent,
  )
}

/**
 * A variant of the Market dropdown button that doesn't manage internal states.
 *
 * @param text The dropdown button text.
 * @param dropdownState State of the dropdown. If set to [DropdownState.Open], the dropdown content
 * will be opened.
 * @param onClick Callback to be triggered upon a button click, decides whether to open/close the
 * dropdown.
 * @param onDismiss Callback to be triggered once the dropdown is dismissed.
 * @param modifier [Modifier] for the button.
 * @param leadingIcon Optional Icon to display at the start of the button. Defaults to no icon.
 * @param enabled Controls the enabled state. When false, the button widget will not be clickable
 * and will appear disabled to accessibility services. Defaults to true.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow].
 * Defaults to [Int.MAX_VALUE].
 * @param overflow How visual overflow should be handled. Defaults to [Ellipsis].
 * @param style Style for the dropdown button. It includes button layout style, text style, etc.
 * @param dropdownContent Content for the dropdown.
 */
@Composable
fun MarketDropdownButton(
  text: String,
  dropdownState: DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  dropdownContent: @Composable (paddingValues: PaddingValues, onDismiss: () -> Unit) -> Unit,
) {
  // Fixes showTrailingIcon to true, so callers of this overload always get the chevron.
  MarketDropdownButton(
    text = text,
    dropdownState = dropdownState,
    onClick = onClick,
    onDismiss = onDismiss,
    modifier = modifier,
    leadingIcon = leadingIcon,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    showTrailingIcon = true,
    style = style,
    dropdownContent = dropdownContent,
  )
}

/**
 * A variant of the Market dropdown button that doesn't manage internal states.
 *
 * @param text The dropdown button text.
 * @param dropdownState State of the dropdown. If set to [DropdownState.Open], the dropdown content
 * will be opened.
 * @param onClick Callback to be triggered upon a button click, decides whether to open/close the
 * dropdown.
 * @param onDismiss Callback to be triggered once the dropdown is dismissed.
 * @param modifier [Modifier] for the button.
 * @param leadingIcon Optional Icon to display at the start of the button. Defaults to no icon.
 * @param enabled Controls the enabled state. When false, the button widget will not be clickable
 * and will appear disabled to accessibility services. Defaults to true.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow].
 * Defaults to [Int.MAX_VALUE].
 * @param overflow How visual overflow should be handled. Defaults to [Ellipsis].
 * @param showTrailingIcon Defaults to true, to optionally show the trailing icon that's based on
 * the dropdown state.
 * @param style Style for the dropdown button. It includes button layout style, text style, etc.
 * @param dropdownContent Content for the dropdown.
 */
@Composable
fun MarketDropdownButton(
  text: String,
  dropdownState: DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  showTrailingIcon: Boolean = true,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  dropdownContent: @Composable (paddingValues: PaddingValues, onDismiss: () -> Unit) -> Unit,
) {
  // The popover is driven only by dropdownState. onDismiss is passed both to the popover and into
  // dropdownContent, so content such as a list item can close the dropdown itself.
  val dropdown =
    rememberMarketPopover(
      shouldShow = dropdownState == DropdownState.Open,
      dismissHandler = onDismiss,
    ) { paddingValues ->
      dropdownContent(paddingValues, onDismiss)
    }
  // A new semantics object is built on each composition, so the getter reads the dropdownState
  // captured by that composition. Semantics therefore report the same open state the popover and
  // chevron were built from.
  val dropdownSemantics =
    object : MarketDropdownSemantics {
      override var isOpen: Boolean
        get() = dropdownState == DropdownState.Open
        set(value) {
          // The setter fires onClick only when the requested value differs from the current state
          // and the button is enabled. Setting the current value is a no-op, and a disabled button
          // ignores semantic toggles the same way it ignores taps. This relies on onClick flipping
          // the state; a caller whose onClick does not toggle can leave isOpen unchanged after the
          // set.
          if (value != isOpen && enabled) onClick()
        }
    }
  // The caller's modifier is applied first, then the dropdown id, semantics and popover anchor.
  // The popover therefore positions against the button as sized by the caller's modifiers.
  MarketButton(
    text = text,
    onClick = onClick,
    modifier = modifier
      .marketId(MarketDropdownButtonId)
      .semantics { marketDropdownSemantics = dropdownSemantics }
      .anchorMarketPopover(dropdown),
    leadingIcon = leadingIcon,
    // The chevron is always built, then dropped when the trailing icon is hidden.
    trailingIcon = dropdownState.toIconData().takeIf { showTrailingIcon },
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}

/**
 * Maps the state to the trailing chevron, which points up when Open and down when Closed.
 */
@Composable
private fun DropdownState.toIconData(): IconData {
  // The painter is resolved lazily inside the painter lambda, and the when is exhaustive over
  // DropdownState. Adding a new state will fail to compile here until it is given an icon.
  return IconData(
    null,
    painter = {
      when (this) {
        DropdownState.Open -> MarketIcons.chevronUp
        DropdownState.Closed -> MarketIcons.chevronDown
      }.painter()
    },
  )
}

// region Preview

@Composable
fun MarketDropdownButtonWithPopoverContentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val dropdownItems = listOf(
      "First Item",
      "Second Item",
      "Third Item",
      "Fourth Item",
    )
    // Preview state uses remember rather than rememberSaveable, so it resets to Closed whenever
    // the preview is recreated. The destructured pair yields the current value and its setter.
    val (dropdownState: DropdownState, updateDropdownState) =
      remember { mutableStateOf(DropdownState.Closed) }
    MarketDropdownButton(
      text = "Click me",
      dropdownState = dropdownState,
      onClick = {
        updateDropdownState(dropdownState.not())
      },
      onDismiss = {
        updateDropdownState(DropdownState.Closed)
      },
    ) { paddingValues, onDismiss ->
      Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(10.dp),
      ) {
        // Every item's onClick is the dismiss callback, so choosing any item closes the dropdown.
        dropdownItems.forEach { currentText ->
          MarketButton(text = currentText, onClick = onDismiss)
        }
      }
    }
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      enabled = false,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle(),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
          size = Button.Size.MEDIUM,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonNoTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonAllCapsTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonNoBackgroundPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.TERTIARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonWithIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      leadingIcon = IconData(null, painter = { MarketIcons.plus.painter() }),
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonWithoutIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      leadingIcon = null,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonSmallSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
          size = Button.Size.SMALL,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonMediumSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
          size = Button.Size.MEDIUM,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
          size = Button.Size.LARGE,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.PRIMARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonSecondaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.SECONDARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonTertiaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          rank = Button.Rank.TERTIARY,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonNormalVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          variant = Button.Variant.NORMAL,
        ),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDestructiveVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style =
        MarketContext.marketStylesheet().buttonStyle(
          variant = Button.Variant.DESTRUCTIVE,
        ),
    )
  }
}

/**
 * Starts from the no-minimum-ratio style and doubles the padding around the short text.
 */
@Suppress("unused")
@Composable
fun MarketDropdownButton1to2RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_SHORT_TEXT,
      dropdownContent = previewDropdownContent,
      style = previewNoMinWidthToHeightScaling
        .previewWithAdjustedPadding(2f),
    )
  }
}

/**
 * Uses the default style, so here the stylesheet's own minimum width ratio shapes the short label.
 */
@Suppress("unused")
@Composable
fun MarketDropdownButton1to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "ok",
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle(),
    )
  }
}

/**
 * Same base style as the 1:2 preview, with padding scaled by 1 / 3f.
 */
@Suppress("unused")
@Composable
fun MarketDropdownButton1Point5to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_SHORT_TEXT,
      dropdownContent = previewDropdownContent,
      style = previewNoMinWidthToHeightScaling
        .previewWithAdjustedPadding(1 / 3f),
    )
  }
}

/**
 * Same base style, with padding scaled to a quarter.
 */
@Suppress("unused")
@Composable
fun MarketDropdownButton2to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_SHORT_TEXT,
      dropdownContent = previewDropdownContent,
      style = previewNoMinWidthToHeightScaling
        .previewWithAdjustedPadding(.25f),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLargeMinWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Raises minWidthToHeight to 10f so the minimum width, not the text, decides the button's
    // width.
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().let {
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            minWidthToHeight = MarketScale.fromScalingPercentage(10f),
          ),
        )
      },
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().let {
        // Forces minHeight to 200px, well above the content height, to show how the content sits
        // inside extra height.
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            minHeight = FixedDimen(200, FixedDimen.Unit.PX),
          ),
        )
      },
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().let {
        // Combines the raised minimum height and minimum width ratio, so both minimums act at
        // once.
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            minHeight = FixedDimen(200, FixedDimen.Unit.PX),
            minWidthToHeight = MarketScale.fromScalingPercentage(10f),
          ),
        )
      },
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A 60.dp width is narrower than the text, and maxLines = 2 lets it wrap once before overflow
    // applies.
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      modifier = Modifier.width(60.dp),
      maxLines = 2,
      style = MarketContext.marketStylesheet().buttonStyle(),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A 40.dp height with maxLines = 1 shows the button clipped vertically without wrapping.
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      modifier = Modifier.height(40.dp),
      maxLines = 1,
      style = MarketContext.marketStylesheet().buttonStyle(),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The same 40.dp height with maxLines = 2 shows the clipping when the text is allowed to wrap.
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      modifier = Modifier.height(40.dp),
      maxLines = 2,
      style = MarketContext.marketStylesheet().buttonStyle(),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonIntrinsicWidths() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // IntrinsicSize.Min makes the Row query the button's minimum intrinsic width before measuring
    // it.
    Row(modifier = Modifier.width(IntrinsicSize.Min)) {
      MarketDropdownButton(
        text = "Ok",
        dropdownContent = previewDropdownContent,
        style =
          MarketContext.marketStylesheet().buttonStyle(size = Button.Size.LARGE),
      )
    }
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonNoPaddingPreview() {
  // A scaling factor of 0f sets both paddings to 0px.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().previewWithAdjustedPadding(0f),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonHalfPaddingPreview() {
  // Halves both paddings, with truncation to whole pixels.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().previewWithAdjustedPadding(0.5f),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle(),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Doubles both paddings.
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().previewWithAdjustedPadding(2f),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonMoreHorizontalPaddingThanVerticalPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().let {
        // A 16px vertical and 32px horizontal padding, replacing the stylesheet values.
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            verticalPadding = FixedDimen(16, FixedDimen.Unit.PX),
            horizontalPadding = FixedDimen(32, FixedDimen.Unit.PX),
          ),
        )
      },
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonMoreVerticalPaddingThanHorizontalPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = PREVIEW_TEXT,
      dropdownContent = previewDropdownContent,
      style = MarketContext.marketStylesheet().buttonStyle().let {
        // The reverse of the previous preview: 32px vertical and 16px horizontal.
        it.copy(
          layoutStyle = it.layoutStyle.copy(
            verticalPadding = FixedDimen(32, FixedDimen.Unit.PX),
            horizontalPadding = FixedDimen(16, FixedDimen.Unit.PX),
          ),
        )
      },
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonSmallSystemFontSizePreview() {
  // The system font size is applied before the themes, and the label is fixed to "Button" so only
  // the font size varies.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonSmallSystemDisplaySizePreview() {
  // The system display size is applied before the themes, and the label is fixed so only the
  // display scale varies.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonLeftToRightPreview() {
  // The leading icon is set so the preview shows the icon's position in left-to-right layout.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
      leadingIcon = IconData(null, painter = { MarketIcons.plus.painter() }),
    )
  }
}

@Suppress("unused")
@Composable
fun MarketDropdownButtonRightToLeftPreview() {
  // In right-to-left layout the leading icon and trailing chevron swap sides.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    MarketDropdownButton(
      text = "Button",
      dropdownContent = previewDropdownContent,
      leadingIcon = IconData(null, painter = { MarketIcons.plus.painter() }),
    )
  }
}

@Composable
internal fun MarketButtonStyle.previewWithAdjustedPadding(
  scalingFactor: Float,
): MarketButtonStyle {
  // Padding is converted to pixels, scaled, then truncated toward zero by toInt(). For example,
  // 16px * 0.5 gives 8px, 10px * (1 / 3f) gives 3px rather than 3.33px, and a factor of 0f gives
  // 0px. Unlike copy(), this builds a fresh ButtonLayoutStyle, so only the five fields listed
  // below carry over from the original.
  val adjustedHorizontalPadding =
    (layoutStyle.horizontalPadding.roundToComposePx() * scalingFactor).toInt()
  val adjustedVerticalPadding =
    (layoutStyle.verticalPadding.roundToComposePx() * scalingFactor).toInt()
  return this.copy(
    layoutStyle = ButtonLayoutStyle(
      minHeight = layoutStyle.minHeight,
      minWidthToHeight = layoutStyle.minWidthToHeight,
      horizontalPadding = FixedDimen(adjustedHorizontalPadding, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(adjustedVerticalPadding, FixedDimen.Unit.PX),
      contentSpacing = layoutStyle.contentSpacing,
    ),
  )
}

/**
 * A near-zero minWidthToHeight stops the height-based width minimum from dominating. The ratio
 * previews below then get their shape from padding and text alone.
 */
internal val previewNoMinWidthToHeightScaling: MarketButtonStyle
  @Composable get() =
    MarketContext.marketStylesheet().buttonStyle().let {
      it.copy(
        layoutStyle = it.layoutStyle.copy(
          minWidthToHeight = MarketScale.fromScalingPercentage(0.0001f),
        ),
      )
    }
// endregion

private const val PREVIEW_TEXT = "Button"

/**
 * Short label used by the ratio previews, so that padding rather than text length sets the width.
 */
private const val PREVIEW_SHORT_TEXT = "Ok"

object MarketDropdownButton {
  /** Whether the dropdown content of a button is shown. */
  enum class DropdownState {
    Open,
    Closed;

    /** The other state: what a click on the button turns this one into. */
    operator fun not(): DropdownState = if (this == Open) Closed else Open
  }
}
