/*
 * Renders a selectable icon button in Compose, plus previews of it. The painter overload forwards
 * to the lambda overload. That overload creates one interaction source and one visual indication
 * state, then hands both to the IconChoiceButton container and to the MarketIcon inside it, so
 * presses, selection and the enabled flag drive the background and the icon tint together.
 * IconChoiceButton builds the container in one modifier chain: an optional styled background,
 * selectable click handling that reports the toggled value, a minimum height taken from the style,
 * and a minimum width derived from the measured height and the doubled padding. The previews vary
 * style, padding, size constraints, color mode, font and display size, and layout direction, and
 * each one draws the four selected and enabled combinations through PreviewBlock.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.market.core.stateful.StateValueSelector
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketIconChoiceButtonId
import com.squareup.ui.market.core.components.defaults.IconChoiceButtonDefaults
import com.squareup.ui.market.core.components.properties.IconChoiceButton.Size
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.heightToMinWidth
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Tag used to get a reference in tests, specifically for customized [MarketIconChoiceButton]
 * alterations.
 */
const val ICON_CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG =
  "icon_choice_button_background_modifier_test_tag"

/**
 * Tag placed on the MarketIcon in the lambda overload, so tests can find the icon apart from the
 * background modifier.
 */
const val ICON_CHOICE_BUTTON_ICON_TEST_TAG = "icon_choice_button_icon_test_tag"

/**
 * Wraps the already created painter in a lambda that returns it on every call, so rendering and
 * state handling are exactly those of the lambda overload.
 */
@Deprecated(
  message = "Use MarketIconChoiceButton with painter lambda instead.",
  replaceWith = ReplaceWith(
    "MarketIconChoiceButton(selected = selected, onSelectedChange = onSelectedChange, " +
      "contentDescription = contentDescription, modifier = modifier, enabled = enabled, " +
      "style = style) { painter }"
  )
)
@Composable
fun MarketIconChoiceButton(
  painter: Painter,
  selected: Boolean,
  onSelectedChange: (newValue: Boolean) -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconChoiceButtonStyle =
    MarketContext.stylesheet<MarketStylesheet>().iconChoiceButtonStyle(),
) {
  MarketIconChoiceButton(
    selected = selected,
    onSelectedChange = onSelectedChange,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style
  ) { painter }
}

/**
 * A choice button showing an icon, which may be selected or unselected.
 *
 * @param selected Whether this button is selected.
 * @param onSelectedChange Called when the state of this button should change.
 * @param style Allows configuration of colors, layout, etc, for this component.
 */
@Composable
fun MarketIconChoiceButton(
  selected: Boolean,
  onSelectedChange: (newValue: Boolean) -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconChoiceButtonStyle =
    MarketContext.stylesheet<MarketStylesheet>().iconChoiceButtonStyle(),
  painter: @Composable () -> Painter,
) {
  // Remembered so it survives recomposition, and created here rather than left to
  // IconChoiceButton's default because the same instance must feed the indication state below and
  // the selectable modifier inside the container.
  val interactionSource = remember { MutableInteractionSource() }
  // This one state object goes to both the container background and the icon tint, which keeps the
  // two visually in step for pressed, selected and disabled.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, isSelected = selected)

  // The source and state are passed explicitly; if IconChoiceButton fell back to its defaults, it
  // would remember a second pair, and the icon tint would no longer follow presses on the
  // container.
  IconChoiceButton(
    selected = selected,
    onSelectedChange = onSelectedChange,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style
  ) {
    // Fit scaling lets the icon shrink into whatever space the container leaves, which the tiny
    // max-size previews exercise.
    MarketIcon(
      iconTints = style.iconStateColors,
      contentDescription = contentDescription,
      modifier = Modifier.testTag(ICON_CHOICE_BUTTON_ICON_TEST_TAG),
      contentScale = ContentScale.Fit,
      indicationState = indicationState,
      painter = painter
    )
  }
}

/**
 * Generic container for any content. It does not store selection: a click calls onSelectedChange
 * with the negation of selected, so the visual only changes once the caller passes the new value
 * back in. When the caller supplies no interaction source or indication state, the defaults
 * remember a fresh pair tied to the given selected and enabled values.
 */
@Composable
fun IconChoiceButton(
  selected: Boolean,
  onSelectedChange: (newValue: Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState =
    rememberVisualIndicationState(interactionSource, enabled, isSelected = selected),
  style: MarketIconChoiceButtonStyle =
    MarketContext.marketStylesheet().iconChoiceButtonStyle(),
  content: @Composable () -> Unit
) {
  // With a null style background, a plain Modifier is used, so nothing is drawn behind the content
  // and the background test tag is absent; tests can rely on that missing tag to detect the
  // no-background case.
  val backgroundModifier =
    style.background?.let {
      Modifier
        .background(
          background = it,
          indicationState = indicationState
        )
        .testTag(ICON_CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
    } ?: Modifier

  // Each padding is rounded to whole pixels and doubled to cover both sides; for example, a
  // horizontal padding that rounds to 12 px passes 24 px on to the width derivation.
  val horizontalPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2
  // Order matters here: the minimum height is applied before the background so the background
  // covers at least that height, and the width derivation comes last so it sees the final measured
  // height. The indication is null because the pressed feedback comes from indicationState through
  // the background and the icon, not from a default ripple. The onClick lambda is remembered per
  // selected and onSelectedChange pair, and computeWidthFrom per style, so new lambdas are made
  // only when those inputs change. propagateMinConstraints passes the container's minimum size
  // down to the content.
  Box(
    modifier =
    modifier
      .marketId(MarketIconChoiceButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
      .then(backgroundModifier)
      .selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = null,
        enabled = indicationState.isEnabled,
        role = Role.Button,
        onClick = remember(selected, onSelectedChange) {
          { onSelectedChange(!selected) }
        }
      )
      // Derives the minimum width of the button from its measured height.
      .heightToMinWidth(
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        computeWidthFrom = remember(style) {
          { height -> style.computeMinWidthFrom(height) }
        },
        preferContentToPadding = false
      ),
    propagateMinConstraints = true,
    contentAlignment = Alignment.TopStart
  ) {
    content()
  }
}

/**
 * Picks the style for a size from the stylesheet's iconChoiceButtonStyles; without an argument,
 * the size comes from IconChoiceButtonDefaults.
 */
fun MarketStylesheet.iconChoiceButtonStyle(
  size: Size = IconChoiceButtonDefaults.size
): MarketIconChoiceButtonStyle =
  iconChoiceButtonStyles[size]

@Composable
@Preview(showBackground = true)
fun LightModePreview() {
  // Light color mode, with the default style.
  MarketPreviewWrapper(previewColorModeBox(ColorMode.LIGHT)) {
    PreviewBlock()
  }
}

@Composable
@Preview(showBackground = true)
fun DarkModePreview() {
  // Dark color mode, with the default style.
  MarketPreviewWrapper(previewColorModeBox(ColorMode.DARK)) {
    PreviewBlock()
  }
}

@Composable
@Preview
fun CustomBackgroundPreview() {
  // Swaps the background for a rectangle whose border color uses the icon's state colors and whose
  // border width is a fixed 2 units, so the border and the icon change color together.
  MarketPreviewWrapper(previewColorModeBox()) {
    val defaultStyle = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
    val style = defaultStyle.copy(
      background = RectangleStyle(
        borderColor = defaultStyle.iconStateColors,
        borderWidth = StateValueSelector<DimenModel>(2.mpx)
      )
    )
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun NoBackgroundPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A null background, which takes the plain-Modifier branch in IconChoiceButton.
    val style = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
      .copy(background = null)
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun SmallSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Each size preview only changes the key used to look up the style.
    PreviewBlock(style = MarketContext.marketStylesheet().iconChoiceButtonStyle(Size.SMALL))
  }
}

@Composable
@Preview
fun MediumSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewBlock(style = MarketContext.marketStylesheet().iconChoiceButtonStyle(Size.MEDIUM))
  }
}

@Composable
@Preview
fun LargeSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewBlock(style = MarketContext.marketStylesheet().iconChoiceButtonStyle(Size.LARGE))
  }
}

@Composable
@Preview
fun OneToTwoRatioPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Sets the vertical padding to twice the horizontal padding in pixels; for example, a
    // horizontal padding of 8 px gives a vertical padding of 16 px.
    val defaultStyle = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
    val layoutStyle = defaultStyle.layoutStyle
    val style = defaultStyle.copy(
      layoutStyle = layoutStyle.copy(
        verticalPadding = (layoutStyle.horizontalPadding.roundToComposePx() * 2).mpx
      )
    )
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun OnetoOneRatioPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    val defaultStyle = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
    val layoutStyle = defaultStyle.layoutStyle
    // Equal paddings on both axes.
    val style = defaultStyle.copy(
      layoutStyle = layoutStyle.copy(verticalPadding = layoutStyle.horizontalPadding)
    )
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun TwoToOneRatioPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    val defaultStyle = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
    val layoutStyle = defaultStyle.layoutStyle
    // The horizontal padding becomes twice the vertical padding in pixels, the mirror of the
    // one-to-two case.
    val style = defaultStyle.copy(
      layoutStyle = layoutStyle.copy(
        horizontalPadding = (layoutStyle.verticalPadding.roundToComposePx() * 2).mpx
      )
    )
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun LargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The caller's minimum width is larger than the width derived from the height, so the
    // container must widen past its computed minimum.
    PreviewBlock(modifier = Modifier.widthIn(min = 100.dp))
  }
}

@Composable
@Preview
fun LargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The caller's minimum height exceeds the style's minimum height.
    PreviewBlock(modifier = Modifier.heightIn(min = 100.dp))
  }
}

@Composable
@Preview
fun SmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A maximum width of 5 dp is smaller than the default padding alone, which shows how the
    // layout resolves conflicting constraints.
    PreviewBlock(modifier = Modifier.widthIn(max = 5.dp))
  }
}

@Composable
@Preview
fun SmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewBlock(modifier = Modifier.heightIn(max = 5.dp))
  }
}

@Composable
@Preview
fun MaxWidthSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A zero maximum width leaves no room for the icon, and Fit scaling shrinks it accordingly.
    PreviewBlock(modifier = Modifier.widthIn(max = 0.dp))
  }
}

@Composable
@Preview
fun MaxHeightSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A zero maximum height, the vertical counterpart of the previous preview.
    PreviewBlock(modifier = Modifier.heightIn(max = 0.dp))
  }
}

@Composable
@Preview
fun MinIntrinsicsPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Intrinsic minimum width, which runs the intrinsic measurement path of the width-from-height
    // modifier.
    PreviewBlock(modifier = Modifier.width(IntrinsicSize.Min))
  }
}

@Composable
@Preview
fun MaxIntrinsicsPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Intrinsic maximum width.
    PreviewBlock(modifier = Modifier.width(IntrinsicSize.Max))
  }
}

@Composable
@Preview
fun NoPaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A factor of 0 removes all padding and, through previewWithAdjustedPadding, the minimum
    // height as well.
    val scalingFactor = 0f
    val style = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(scalingFactor)
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun NegativePaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A factor of -2 turns both paddings negative, for example 12 px becomes -24 px.
    val scalingFactor = -2f
    val style = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(scalingFactor)
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun HalfPaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A factor of 0.5 halves the paddings, truncating toward zero, so 13 px becomes 6 px.
    val scalingFactor = 0.5f
    val style = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(scalingFactor)
    PreviewBlock(style = style)
  }
}

@Composable
@Preview
fun DoublePaddingPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // A factor of 2 doubles both paddings.
    val scalingFactor = 2f
    val style = MarketContext
      .marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(scalingFactor)
    PreviewBlock(style = style)
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonSmallSystemFontSizePreview() {
  // The system font size previews change only the font scale in the wrapper.
  MarketPreviewWrapper(previewColorModeBox(), previewSystemFontSize(SystemFontSize.Small)) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewColorModeBox(), previewSystemFontSize(SystemFontSize.Default)) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewColorModeBox(), previewSystemFontSize(SystemFontSize.Largest)) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonSmallSystemDisplaySizePreview() {
  // The system display size previews change only the display density in the wrapper.
  MarketPreviewWrapper(previewColorModeBox(), previewSystemDisplaySize(SystemDisplaySize.Small)) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewColorModeBox(), previewSystemDisplaySize(SystemDisplaySize.Default)) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Largest)
  ) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonLeftToRightPreview() {
  // Left-to-right layout direction.
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewLayoutDirection(LayoutDirection.Ltr)
  ) {
    PreviewBlock()
  }
}

@Preview
@Composable
fun MarketIconChoiceButtonRightToLeftPreview() {
  // Right-to-left layout direction; PreviewBlock uses absolute arrangements, so its grid order is
  // not mirrored and only the button contents respond to the direction.
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewLayoutDirection(LayoutDirection.Rtl)
  ) {
    PreviewBlock()
  }
}

/**
 * Lays out a two-by-two grid: the left column is enabled and the right column disabled, with
 * unselected on top and selected below in each. The same modifier and style apply to all four
 * buttons.
 */
@Composable
internal fun PreviewBlock(
  modifier: Modifier = Modifier,
  style: MarketIconChoiceButtonStyle = MarketContext
    .marketStylesheet()
    .iconChoiceButtonStyle()
) {
  Row(
    horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)
  ) {
    Column(
      verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)
    ) {
      PreviewBlockOneButton(
        modifier = modifier,
        style = style,
        selected = false,
        enabled = true
      )
      PreviewBlockOneButton(
        modifier = modifier,
        style = style,
        selected = true,
        enabled = true
      )
    }

    Column(
      verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)
    ) {
      PreviewBlockOneButton(
        modifier = modifier,
        style = style,
        selected = false,
        enabled = false
      )
      PreviewBlockOneButton(
        modifier = modifier,
        style = style,
        selected = true,
        enabled = false
      )
    }
  }
}

@Composable
private fun PreviewBlockOneButton(
  modifier: Modifier,
  style: MarketIconChoiceButtonStyle,
  selected: Boolean,
  enabled: Boolean
) {
  // Remembered no-op callback: clicks in a preview never change the selected value, and the same
  // lambda instance is kept across recompositions.
  val onSelectedChange: (newValue: Boolean) -> Unit = remember { { } }
  // Uses the lambda overload with a platform drawable and a fixed content description.
  MarketIconChoiceButton(
    modifier = modifier,
    style = style,
    selected = selected,
    enabled = enabled,
    onSelectedChange = onSelectedChange,
    contentDescription = "Back",
    painter = { painterResource(android.R.drawable.ic_media_previous) }
  )
}

/**
 * Scales both paddings in pixels by the factor, then truncates with toInt; for example, 12 px
 * times 0.5 gives 6 px. The minimum height is set to 0 so that only the padding and the icon set
 * the height, which lets a factor of 0 or a negative factor show its full effect.
 */
@Composable
internal fun MarketIconChoiceButtonStyle.previewWithAdjustedPadding(
  scalingFactor: Float
): MarketIconChoiceButtonStyle {
  val adjustedLayoutStyle = layoutStyle.copy(
    minHeight = 0.mpx,
    horizontalPadding = (layoutStyle.horizontalPadding.roundToComposePx() * scalingFactor)
      .toInt().mpx,
    verticalPadding = (layoutStyle.verticalPadding.roundToComposePx() * scalingFactor)
      .toInt().mpx
  )
  return copy(layoutStyle = adjustedLayoutStyle)
}
