package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketButtonId
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Button.Rank
import com.squareup.ui.market.core.components.properties.Button.Size
import com.squareup.ui.market.core.components.properties.Button.Variant
import com.squareup.ui.market.core.components.properties.Button.Variant.Primary
import com.squareup.ui.market.core.components.properties.Button.Variant.Secondary
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.ripple
import com.squareup.ui.market.core.theme.environment.indication.withRipple
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.heightToMinWidth
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.badgeLocationHintFromBackground
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.styles.getLineHeightOrFontSize
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewColorModes
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize

object MarketButton {

  sealed class TrailingAccessory {

    data class Custom(
      private val content: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() = content()

      /**
       * A fixed string replaces the generated data class form, which would print the content
       * lambda.
       */
      override fun toString(): String = "MarketButtonCustomTrailingAccessory"
    }

    @Composable
    internal abstract fun Accessory()
  }
}
private const val PREVIEW_TEXT = "Button"

private const val PREVIEW_SHORT_TEXT = "Ok"

/**
 * Custom trailing accessory that renders the label it receives as a nested button;
 * resolveFully().text flattens the TextValue into the plain String this overload accepts.
 */
private val customTrailingAccessory = MarketButton.TrailingAccessory.Custom { text: TextValue ->
  MarketButton(text = text.resolveFully().text, onClick = {})
}

/** Test tag to get the modifier of the button background View. */
public const val BUTTON_BACKGROUND_MODIFIER_TEST_TAG: String =
  "button_background_modifier_test_tag"

/**
 * Test tag to get the modifier of the text accessory hosted by [MarketButton].
 */
public const val BUTTON_TEXT_ACCESSORY_MODIFIER_TEST_TAG: String =
  "button_text_accessory_modifier_test_tag"

/** Test tag to get the modifier of the leading [Icon] composable. */
public const val BUTTON_LEADING_ICON_MODIFIER_TEST_TAG: String =
  "button_leading_icon_modifier_test_tag"

/** Test tag to get the modifier of the trailing [Icon] composable. */
public const val BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG: String =
  "button_trailing_icon_modifier_test_tag"

/** Test tag to get the modifier of the [CircularProgressWheel] composable. */
public const val BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG: String =
  "button_loading_indicator_modifier_test_tag"

/** Overload of [MarketButton] taking plain [String] text. */
@Composable
public fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) {
  // Wraps the String in a TextValue and forwards every argument unchanged. Defaults, such as
  // unlimited lines, ellipsis overflow and the stylesheet's button style read from MarketContext,
  // are resolved here and passed on explicitly.
  MarketButton(
    text = TextValue(text),
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    trailingAccessory = trailingAccessory,
    loadingState = loadingState,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}
/**
 * Text button that fades its content out and a loading indicator in while [loadingState] is loading.
 */
@Composable
fun MarketButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketButtonStyle =
    buttonStyle(marketStylesheet(MarketContext))
) {
  // Built from the same interactionSource and enabled flag passed below, so the ripple follows the
  // presses the inner button handles.
  val indicationState =
    withRipple(
      rememberVisualIndicationState(
        interactionSource,
        enabled,
      )
    )

  MarketButton(
    onClick = onClick,
    modifier = modifier,
    loadingState = loadingState,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style
  ) {
    // One duration drives the alpha animation and the enter/exit fades, keeping all three in step.
    val durationMillis = ButtonDefaults.contentAlphaAnimationDuration
    val contentAlpha by
      animateFloatAsState(
        targetValue = if (loadingState.isLoading) 0f else 1f,
        animationSpec = tween(durationMillis),
        label = "market-button-content-alpha"
      )

    // The indicator's alpha is the complement of the content's, so the two cross-fade. For
    // example, content at 0.25 leaves the indicator at 0.75.
    val loadingIndicatorAlpha = 1f - contentAlpha

    Box {
      AnimatedVisibility(
        modifier = Modifier.align(Alignment.Center),
        visible = loadingState.isLoading,
        enter = fadeIn(animationSpec = tween(durationMillis)),
        exit = fadeOut(animationSpec = tween(durationMillis))
      ) { MarketButtonLoading(style, loadingIndicatorAlpha) }

      // Content stays in the layout while loading and is only faded to zero alpha, so the Box, and
      // therefore the button, keeps the size of the text and icons instead of shrinking to the
      // indicator.
      ButtonContent(
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        trailingAccessory = trailingAccessory,
        maxLines = maxLines,
        overflow = overflow,
        indicationState = indicationState,
        style = style,
        modifier = Modifier.alpha(contentAlpha)
      )
    }
  }
}
/**
 * @param content allows the user to specify all the contents of the composable. Use in
 * cases where ComboButtons are not specific enough to meet needs.
 */
@Composable private fun MarketButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = enabled
  ),
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  content: @Composable (() -> Unit)
) {
  // Hints where badges should be placed, based on the background.
  val badgeLocationHintModifier = badgeLocationHintFromBackground(style.background)

  // Background whose fill follows the button's current indication state.
  val backgroundModifier = style.background?.let { stateLayer ->
    Modifier
        .background(stateLayer, indicationState)
        .testTag(TEST_BACKGROUND_MODIFIER_TAG)
  } ?: Modifier

  val textStyle = style.textStyle

  // Rounded to whole pixels so the single-line height below is an exact pixel sum.
  val lineHeightOrFontSize = textStyle.getLineHeightOrFontSize().roundToComposePx()

  // Doubled to cover both sides, e.g. 16px per side gives 32px in total.
  val horizontalPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2

  // Also doubled for top and bottom, e.g. 12px per side gives 24px.
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2

  // Height of one line of text plus padding, e.g. 20px + 24px = 44px.
  val singleLineMinHeight = lineHeightOrFontSize + verticalPadding

  // Content description announced for the loading indicator, if present.
  val loadingIndicatorContentDescription = loadingState.contentDescriptionResId
      ?.let { contentDescriptionResId -> stringResource(contentDescriptionResId) }

  // Min height, badge hint and background, clipped to the background shape, then click handling
  // and the loading content description.
  val finalModifier = modifier
      .marketId(MarketButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
      .then(badgeLocationHintModifier)
      .then(backgroundModifier)
      .maybeClipToRectangleStyle(style.background)
      .clickable(
          enabled = indicationState.isEnabled && loadingState.isNotLoading(),
          interactionSource = interactionSource,
          indication = ripple(color = currentColor(style.textStateColors, indicationState).toComposeColor()),
          role = Role.Button,
          onClick = onClick
      )
      .then(
          loadingIndicatorContentDescription?.let { description ->
            Modifier.semantics { contentDescription = description }
          } ?: Modifier
      )

  // Minimum width is derived from the single-line height.
  val heightToMinWidthResolution = remember(singleLineMinHeight, style) {
    { _: Int ->
      style.computeMinWidthFrom(singleLineMinHeight)
    }
  }

  // The resolver ignores the measured height it is given, so min width depends only on the
  // single-line height and the style, not on how many lines the label wraps to.
  val intrinsicFinalModifier = finalModifier.heightToMinWidth(
      horizontalPadding,
      verticalPadding,
      heightToMinWidthResolution,
      style.layoutStyle.preferContentToPadding
  )

  // With propagateMinConstraints, the content receives the button's min width and height as its
  // own minimum instead of measuring smaller than the button.
  Box(
      modifier = intrinsicFinalModifier,
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = true
  ) {
    content()
  }
}

/**
 * Returns `true` when this state is not a loading state, so the button may accept clicks.
 */
fun ButtonLoadingState.isNotLoading(): Boolean = !isLoading()

/**
 * Marks the background modifier for tests; it is applied only when the style has a background.
 */
private const val TEST_BACKGROUND_MODIFIER_TAG = "button_background_modifier_test_tag"
/**
 * Lays out [content] with a [ButtonRowMeasurePolicy] that places [spacing] between children.
 *
 * @param spacing The amount of space to place between child composables.
 * @param modifier The modifier to apply to this layout.
 * @param content The child composables.
 */
@Composable
private fun ButtonRow(
  spacing: Dp,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // Keyed on spacing so the same measure policy instance is reused across recompositions and a new
  // one is built only when spacing changes.
  val policy = remember(spacing) {
    ButtonRowMeasurePolicy(
      spacing = spacing
    )
  }
  Layout(
    measurePolicy = policy,
    modifier = modifier,
    content = content
  )
}

/**
 * Helper component to display a loading indicator inside the Button.
 */
@Composable
internal fun LoadingIndicator(
  style: MarketRadialProgressMeterStyle?,
  modifier: Modifier = Modifier
) {
  // Semantics are cleared below, so the empty description is never announced.
  val emptyContentDescription = ""
  // Intentionally set invisible semantics so accessibility services don't read it as
  // a progress indicator.
  val clearSemanticsModifier =
    modifier.clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit> { {} })
  // With a style, this copies the stylesheet's progress meter style and replaces only its radial
  // part. Without one, the meter keeps its own default style.
  style?.let {
    MarketProgressMeter(
      type = MeterType.Radial(),
      contentDescription = emptyContentDescription,
      modifier = clearSemanticsModifier,
      style = MarketContext.marketStylesheet.progressMeterStyle().copy(radialStyle = it)
    )
  } ?: MarketProgressMeter(
    type = MeterType.Radial(),
    contentDescription = emptyContentDescription,
    modifier = clearSemanticsModifier
  )
}

/**
 * Looks up the [MarketButtonStyle] from the stylesheet for the given [size], [rank], and [variant].
 */
fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant
): MarketButtonStyle = buttonStyles.get(ButtonStyleInputs(size, rank, variant))

/**
 * Convenience function that simply delegates to [labelStyle].
 */
private fun MarketButtonStyle.labelStyle(indicationState: VisualIndicationState): MarketLabelStyle =
  labelStyle(indicationState, textStyle, textStateColors, textTransform)

/**
 * Build a [MarketLabelStyle] for a button label, colored for the given [indicationState].
 */
fun labelStyle(
  indicationState: VisualIndicationState,
  textStyle: MarketTextStyle,
  textStateColors: MarketStateColors,
  textTransform: MarketTextTransform,
  textAlignment: MarketTextAlignment = MarketTextAlignment.Center
): MarketLabelStyle {
  // The text color is resolved from the state colors for the current indication state, so pressed,
  // hovered or disabled labels change color with the button.
  return MarketLabelStyle(
    textStyle = textStyle,
    color = textStateColors.currentColor(indicationState).compatibleWrapperFor(),
    alignment = textAlignment,
    transform = textTransform
  )
}

internal val ButtonLoadingState.isLoading: Boolean
  get() = this is ButtonLoadingState.Loading

/**
 * This checks for None directly rather than negating isLoading. Both flags are false for any state
 * other than Loading or None.
 */
internal val ButtonLoadingState.isNotLoading: Boolean
  get() = this is ButtonLoadingState.None

@Preview
@Composable
fun MarketButtonEnabledPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Rank.values().forEach { rank ->
      @Composable fun ForVariant(variant: Variant) {
        // Each button is labeled with its rank name, so the previewed rows identify themselves.
        MarketButton(
          label = rank.name,
          size = Size.Medium,
          variant = variant,
          rank = rank,
          onClick = { }
        )
      }

      // Only the Inactive and Active ranks show both the Primary and Secondary variants. Every
      // other rank shows Primary alone.
      if (rank == Rank.Inactive || rank == Rank.Active) {
        ForVariant(Primary)
        ForVariant(Secondary)
      } else {
        ForVariant(Primary)
      }

    }
  }
}

@Preview
@Composable
fun MarketButtonDisabledPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Rank.values().forEach { rank ->
      @Composable fun ForVariant(variant: Variant) {
        MarketButton(
          label = rank.name,
          size = Size.Medium,
          variant = variant,
          rank = rank,
          onClick = { },
          enabled = false,
        )
      }

      // This is the same rank and variant matrix as the enabled preview, with every button
      // disabled.
      if (rank == Rank.Inactive || rank == Rank.Active) {
        ForVariant(Primary)
        ForVariant(Secondary)
      } else {
        ForVariant(Primary)
      }
    }
  }
}

@Preview
@Composable
fun MarketButtonDefaultStylePreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // This shows the resolved values for one fixed combination: Medium size, Active rank, Primary
  // variant.
  val style = MarketContext.marketStylesheet.buttonStyle(Size.Medium, Rank.Active, Primary)
  val name = style.name.value
  // The total is content height plus vertical padding. For example, height 40, top 8 and bottom 8
  // give "56.0dp high", because Dp.value is a Float.
  val size = "${style.height.value + style.topPadding.value + style.bottomPadding.value}dp high"
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    MarketRowView(
      label = { BaseText("Style") },
      value = { BaseText(name) }
    )
    MarketRowView(
      label = { BaseText("Min Height") },
      value = { BaseText(size) }
    )
    MarketRowView(
      label = { BaseText("Content Align") },
      value = { BaseText(style.contentAlignment.x.name) }
    )
  }
}
// Each preview wraps its sample content in the market preview wrapper with the themes or color modes it needs.

@Preview
@Composable
fun MarketButtonCustomStylePreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Passes both start and horizontal padding, so this preview shows which of the two the button
    // applies to the leading edge.
    MarketButton(
      text = "Small button2",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(start = MarketSize.None, horizontal = MarketSize.Large),
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonNoTextTransformPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketButton(
      text = "Click button",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(
        start = MarketSize.None,
        horizontal = MarketSize.Large
      ),
      textTransform = TextTransform.None,
      onClick = { },
    )
  }
}

/**
 * Same button as the preview above except for the label and textTransform, so the two previews can
 * be compared side by side.
 */
@Preview
@Composable
fun MarketButtonAllCapsTextTransformPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketButton(
      text = "Small button2",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(
        start = MarketSize.None,
        horizontal = MarketSize.Large
      ),
      textTransform = TextTransform.Uppercase,
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonNoBackgroundPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Explicit foreground and background colors are passed on top of the style, with a transparent
    // background.
    MarketButton(
      text = "Small button3",
      style = MarketButtonStyle.Primary.blackAlpha,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(horizontal = MarketSize.Medium),
      foregroundColor = MarketColors.BrickRed,
      backgroundColor = MarketColors.Transparent,
      enabled = true,
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonWithIconPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketButton(
      text = "Small button iconStart",
      style = MarketButtonStyle.Tertiary.lineBlackInvert,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      iconStart = MarketDrawable(
        id = R.drawable.ds_icon_breakout_24
      )
    )
  }
}

@Preview
@Composable
fun MarketButtonWithoutIconPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketButton(
      text = "Medium button",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      iconStart = MarketDrawable(
        id = R.drawable.ds_icon_activate_24
      ),
    )
  }
}

@Preview
@Composable
fun NormalTextWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    MarketButton(
      text = "Normal text",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      iconEnd = MarketDrawable(R.drawable.ds_icon_breakout_24).content(scale = Scale.Large)
    )
  }
}

@Preview
@Composable
fun ShortTextBigAspectRatioWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    // Sets minWidth and maxWidth together with a short label, so the preview shows how the button
    // settles both bounds when the text alone would not fill them.
    MarketButton(
      text = "Short txt",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      minWidth = MarketSize.XXXXXXLarge50,
      width = MarketHorizontalExpand.Wrap,
      maxWidth = MarketSize.Large50,
      iconEnd = MarketDrawable(R.drawable.ds_icon_breakout_24).content(scale = Scale.Large)
    )
  }
}

@Preview
@Composable
fun LongTextWithTrailingIconPreview() {
  // Unlike the other trailing-icon previews, which pass previewColorModes, this one renders a
  // single left-to-right, light-mode variant.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox(ColorMode.LIGHT),
  ) {
    MarketButton(
      text = "Long text",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      maxWidth = MarketSize.Large50,
      iconEnd = MarketDrawable(R.drawable.ds_icon_breakout_24).content(scale = Scale.Large)
    )
  }
}

@Preview
@Composable
fun NormalTextWithTrailingAccessoryPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketButton(
      text = "Normal text",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      accessoryEnd = MarketSpinner().content()
    )
  }
}
// Each preview wraps a market button sample in the market preview wrapper with the themes it needs.
@Preview("Short text big aspect ratio with trailing accessory")
@Composable
internal fun ShortTextBigAspectRatioWithTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A three-letter label with the big aspect ratio shows how a short label sits beside a
    // trailing icon.
    SampleButton(
      label = "Add",
      aspectRatio = AspectRatio.Big,
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Long text with trailing accessory")
@Composable
internal fun LongTextWithTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A longer label with icons on both sides, for comparison with the short "Add" previews.
    SampleButton(
      label = "Sample button",
      leadingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_bolt_filled_medium,
          tint = Color.Magenta,
        )
      },
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Button left to right")
@Composable
internal fun MarketButtonLeftToRightPreview() {
  // Direction is set explicitly, not left implicit, so this preview stays the exact mirror of the
  // right-to-left one.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    SampleButton(
      label = "Add",
      leadingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_bolt_filled_medium,
          tint = Color.Magenta,
        )
      },
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Button right to left")
@Composable
internal fun MarketButtonRightToLeftPreview() {
  // Same label and accessories as the left-to-right preview, so only the layout direction differs;
  // the magenta leading and blue trailing icons show which side each one lands on.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    SampleButton(
      label = "Add",
      leadingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_bolt_filled_medium,
          tint = Color.Magenta,
        )
      },
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Loading")
@Composable
internal fun MarketButtonLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Setting loading is the only difference from the "Not loading" preview, which keeps the same
    // label.
    SampleButton(
      label = "Add",
      loading = true,
    )
  }
}

@Preview("Not loading")
@Composable
internal fun MarketButtonNotLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    SampleButton(
      label = "Add",
    )
  }
}

@Preview("Small size")
@Composable
internal fun MarketButtonSmallSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The Small, Medium and Large previews share the label "Add", so only the size varies between
    // them.
    SampleButton(
      label = "Add",
      size = MarketButton.Size.Small,
    )
  }
}

@Preview("Medium size")
@Composable
internal fun MarketButtonMediumSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    SampleButton(
      label = "Add",
      size = MarketButton.Size.Medium,
    )
  }
}

@Preview("Large size")
@Composable
internal fun MarketButtonLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    SampleButton(
      label = "Add",
      size = MarketButton.Size.Large,
    )
  }
}

@Preview("Primary rank")
@Composable
internal fun MarketButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Only the rank is set; every other option keeps the SampleButton defaults.
    SampleButton(
      label = "Add",
      rank = MarketButton.Rank.Primary,
    )
  }
}
// Preview composables for the market button ranks, variants and size ratios.
@Preview
@Composable
fun MarketButtonSecondaryRankPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial",
      emphasis = Secondary,
      rank = ButtonRank.Secondary
    )
  )
}

/**
 * Text and emphasis match the secondary-rank preview, so the rank is the only difference.
 */
@Preview
@Composable
fun MarketButtonTertiaryRankPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial",
      emphasis = Secondary,
      rank = ButtonRank.Tertiary
    )
  )
}

@Preview
@Composable
fun MarketButtonNormalVariantPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    )
  )
}

@Preview
@Composable
fun MarketButtonDestructiveVariantPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Destructive is set through emphasis, not rank.
  MarketButton(
    ButtonModel(
      text = "Reject",
      emphasis = Destructive
    )
  )
}

@Preview
@Composable
fun MarketButton1to2RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    )
  )
}

@Preview
@Composable
fun MarketButton1to1RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Equal 100.dp minimums give a square 1:1 button.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minHeight = 100.dp,
    minWidth = 100.dp
  )
}

@Preview
@Composable
fun MarketButton1Point5to1RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // 150.dp wide over 100.dp tall gives 1.5:1.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minHeight = 100.dp,
    minWidth = 150.dp
  )
}

@Preview
@Composable
fun MarketButton2to1RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // 200.dp wide over 100.dp tall gives 2:1.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minHeight = 100.dp,
    minWidth = 200.dp
  )
}

@Preview
@Composable
fun MarketButtonLargeMinWidthPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Only minWidth is set, so the height comes from MarketButton's own defaults.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minWidth = 300.dp
  )
}

@Preview
@Composable
fun MarketButtonLargeMinHeightPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Height 200.dp is twice the 100.dp width, the reverse of the 2:1 ratio preview.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minWidth = 100.dp,
    minHeight = 200.dp
  )
}
// Preview composables for the large, max-size, intrinsic-width and padding button variants,
// each wrapped in the market preview wrapper.
@Preview
@Composable
public fun MarketButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonIntrinsicWidths() {
  // Unlike every other preview here, this one passes previewColorModeBox() to the wrapper instead
  // of previewMarketThemes().
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

/**
 * The no, half, default and double padding previews all pass the same previewMarketThemes()
 * argument, so only their names tell them apart.
 */
@Preview
@Composable
public fun MarketButtonNoPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonHalfPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}
// Scales the horizontal and vertical padding of the button by the given factor,
// keeping the rest of the layout style.
@Composable
private fun MarketButtonStyle.previewWithAdjustedPadding(scalingFactor: Float): MarketButtonStyle {
  // The padding is converted to pixels before scaling, and toInt() drops the fraction rather than
  // rounding. For example, 10px at a factor of 0.75 gives 7.5, which becomes 7px.
  val adjustedHorizontalPadding = (layoutStyle.horizontalPadding.roundToComposePx() * scalingFactor).toInt()
  val adjustedVerticalPadding = (layoutStyle.verticalPadding.roundToComposePx() * scalingFactor).toInt()

  // Only the two paddings change, and they are stored in PX, so the scaled result no longer
  // follows display density. The other layout fields are carried over unchanged.
  return this.copy(
    layoutStyle = ButtonLayoutStyle(
      minHeight = layoutStyle.minHeight,
      minWidthToHeight = layoutStyle.minWidthToHeight,
      horizontalPadding = FixedDimen(adjustedHorizontalPadding, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(adjustedVerticalPadding, FixedDimen.Unit.PX),
      contentSpacing = layoutStyle.contentSpacing
    )
  )
}

@Composable
@Suppress("LongParameterList")
private fun ButtonsWithTrailingIconPreview(
  text: String,
  componentModifier: () -> Modifier = { Modifier },
  componentStyleFactory: @Composable () -> MarketButtonStyle = { marketButtonStyle() }
) {
  // componentModifier and componentStyleFactory are called once per button, so each button gets
  // its own modifier and style instead of sharing one instance.
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MarketButton(
      text = text,
      onClick = {},
      modifier = componentModifier(),
      trailingIcon = IconData("Trailing") { MarketIcons.Square24() },
      style = componentStyleFactory()
    )

    MarketButton(
      text = text,
      onClick = {},
      modifier = componentModifier(),
      leadingIcon = IconData("Custom") { MarketIcons.Square24() },
      trailingIcon = IconData("Trailing") { MarketIcons.Square24() },
      style = componentStyleFactory()
    )
  }
}

@Preview
@Composable
fun MarketButtonWithItalicizedStringPreview() {
  // Renders at the largest system display size for each theme from previewMarketThemes().
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketContentFillingContainer {
      MarketButton(
        text = PreviewBuilder.ITALICIZED_TEXT_TO_BE_REPLACED,
        onClick = {},
        styleFactory = { primary24() }
      )
    }
  }
}

@Preview
@Composable
fun MarketButtonWithBoldStringPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketContentFillingContainer {
      MarketButton(
        text = PreviewBuilder.BOLDED_TEXT_TO_BE_REPLACED,
        onClick = {},
        styleFactory = { primary24() }
      )
    }
  }
}
