/*
 * Draws an icon button with a trailing up or down chevron, and anchors a popover that shows
 * caller-supplied dropdown content while the dropdown is open. The public overloads all reach the
 * stateless painter-lambda overload: the deprecated ones wrap a fixed Painter in a lambda, and the
 * stateful one keeps a DropdownState and supplies the click and dismiss callbacks. The stateless
 * overload builds the popover link and the accessibility semantics, then hands layout to
 * DropdownButtonLayout, which puts the content and chevron in a Row inside MarketIconButton.
 * iconDropdownButtonStyle builds the default style from stylesheet tokens. The previews each
 * render one closed button with a size, rank, padding, scale or layout direction variant, using
 * two style-adjusting helpers.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketDropdownSemantics
import com.squareup.ui.market.components.core.MarketIconDropdownButtonId
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconDropdownButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Test tag set on the chevron icon in DropdownButtonLayout, so tests can find the chevron apart
 * from the main icon, which has no tag here.
 */
public const val ICON_DROPDOWN_BUTTON_CHEVRON_MODIFIER_TEST_TAG: String = "icon_dropdown_button_chevron_modifier_test_tag"

/**
 * Stateful composable dropdown icon button. Keeps its own open/closed state and opens the provided
 * popover on click.
 *
 * @param painter The main icon to show.
 * @param contentDescription Text used by accessibility services to describe what this icon
 *   represents. This text should be localized, such as by using
 *   [androidx.compose.ui.res.stringResource] or similar.
 * @param modifier The [Modifier] to be applied to this element.
 * @param enabled Whether this element is enabled.
 * @param style The visual styling to be applied to this icon.
 * @param dropdownContent The contents of the dropdown. Receives the content padding and a callback
 *   that closes the dropdown.
 */
@Deprecated(
  message = "Use MarketIconDropdownButton with painter lambda instead.",
  replaceWith =
    ReplaceWith(
      "MarketIconDropdownButton(painter = { painter }, contentDescription = contentDescription, modifier = modifier, enabled = enabled, style = style, dropdownContent = dropdownContent)"
    ),
)
/**
 * The painter value is captured in a constant lambda, so every composition of the callee gets the
 * same instance. This overload holds no state of its own.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: Painter,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconDropdownButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, close: () -> Unit) -> Unit,
) {
  // Forwards every argument by name. The style default is evaluated here and passed explicitly, so
  // the callee's own default is not used.
  MarketIconDropdownButton(
    painter = { painter },
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
    dropdownContent = dropdownContent,
  )
}

/**
 * Stateful composable dropdown icon button. Keeps its own open/closed state, toggles it on click
 * and closes it when the dropdown is dismissed.
 *
 * @param painter The main icon to show.
 * @param contentDescription Text used by accessibility services to describe what this icon
 *   represents. This text should be localized, such as by using
 *   [androidx.compose.ui.res.stringResource] or similar.
 * @param modifier The [Modifier] to be applied to this element.
 * @param enabled Whether this element is enabled.
 * @param style The visual styling to be applied to this icon.
 * @param dropdownContent The contents of the dropdown. Receives the content padding and a callback
 *   that closes the dropdown.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: @Composable () -> Painter,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconDropdownButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, close: () -> Unit) -> Unit,
) {
  // Starts Closed. rememberSaveable keeps the value across recompositions and restores it from
  // saved instance state, so the open or closed state belongs to this call site and not to the
  // caller.
  var dropdownState by rememberSaveable {
    mutableStateOf(MarketDropdownButton.DropdownState.Closed)
  }

  // A click flips the state through not(). A dismiss always forces Closed instead of toggling, so
  // a dismiss that arrives while the state is already Closed leaves it Closed. Trace: Closed,
  // click, Open, tap outside the popover, onDismiss, Closed.
  MarketIconDropdownButton(
    painter = painter,
    dropdownState = dropdownState,
    onClick = { dropdownState = dropdownState.not() },
    onDismiss = { dropdownState = MarketDropdownButton.DropdownState.Closed },
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
    dropdownContent = dropdownContent,
  )
}

/**
 * Non-stateful composable dropdown icon button. On click events, opens the provided popover.
 *
 * @param painter The main icon to show.
 * @param dropdownState Whether the dropdown is open.
 * @param onClick The callback to be invoked when this icon button is clicked.
 * @param onDismiss The callback to be invoked when the dropdown requests to be dismissed.
 * @param contentDescription Text used by accessibility services to describe what this icon
 *   represents. This should always be provided unless this icon is used for decorative purposes, and
 *   does not represent a meaningful action that a user can take. This text should be localized,
 *   such as by using [androidx.compose.ui.res.stringResource] or similar.
 * @param style The visual styling to be applied to this icon.
 * @param modifier The [Modifier] to be applied to this element.
 * @param enabled Whether this element is enabled.
 * @param interactionSource The interaction source for this element.
 */
@Deprecated(
  message = "Use MarketIconDropdownButton with painter lambda instead.",
  replaceWith =
    ReplaceWith(
      "MarketIconDropdownButton(painter = { painter }, dropdownState = dropdownState, onClick = onClick, onDismiss = onDismiss, contentDescription = contentDescription, modifier = modifier, enabled = enabled, interactionSource = interactionSource, style = style, dropdownContent = dropdownContent)"
    ),
)
/**
 * The interactionSource default is remembered at this level and passed on, so the callee does not
 * create a second source, and pressed state is tracked by the one the caller sees.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: Painter,
  dropdownState: MarketDropdownButton.DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketIconDropdownButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, close: () -> Unit) -> Unit,
) {
  // Pure delegation: the Painter is wrapped in a constant lambda, and every other argument passes
  // through unchanged.
  MarketIconDropdownButton(
    painter = { painter },
    dropdownState = dropdownState,
    onClick = onClick,
    onDismiss = onDismiss,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    style = style,
    dropdownContent = dropdownContent,
  )
}

/**
 * Non-stateful composable dropdown icon button. On click events, opens the provided popover.
 *
 * @param painter The main icon to show.
 * @param dropdownState Whether the dropdown is open.
 * @param onClick The callback to be invoked when this icon button is clicked.
 * @param onDismiss The callback to be invoked when the dropdown requests to be dismissed.
 * @param contentDescription Text used by accessibility services to describe what this icon
 *   represents. This should always be provided unless this icon is used for decorative purposes, and
 *   does not represent a meaningful action that a user can take. This text should be localized,
 *   such as by using [androidx.compose.ui.res.stringResource] or similar.
 * @param style The visual styling to be applied to this icon.
 * @param modifier The [Modifier] to be applied to this element.
 * @param enabled Whether this element is enabled.
 * @param interactionSource The interaction source for this element.
 * @param dropdownContent The contents of the dropdown. Receives the content padding and a callback
 *   that closes the dropdown.
 */
@Composable
public fun MarketIconDropdownButton(
  painter: @Composable () -> Painter,
  dropdownState: MarketDropdownButton.DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketIconDropdownButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, close: () -> Unit) -> Unit,
) {
  // One indication state is built from the interaction source and the enabled flag. It is passed
  // to the button, the main icon and the chevron, so all three show the same pressed or disabled
  // look. Passing it to DropdownButtonLayout also stops that function from building its own
  // default.
  val indicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled
    )

  // Only the Open state counts as open. Every other DropdownState value is treated as closed by
  // the popover and the chevron.
  val isOpen = dropdownState == MarketDropdownButton.DropdownState.Open

  // The popover is shown while isOpen is true, and it reports dismissal through onDismiss. The
  // content's close callback is also onDismiss, so closing from inside the dropdown takes the same
  // path as an outside dismissal. In the stateless form the caller must update dropdownState in
  // onDismiss, or the popover stays shown.
  val popoverLink =
    rememberMarketPopover(
      shouldShow = isOpen,
      dismissHandler = onDismiss,
      content = { paddingValues -> dropdownContent(paddingValues, onDismiss) }
    )

  // Rebuilt on each composition, so it always reads the current dropdownState and enabled values.
  // It is attached through the marketDropdownSemantics property, which exposes and accepts the
  // open state through semantics.
  val dropdownSemantics =
    object : MarketDropdownSemantics {
      // The getter reads the dropdownState captured at this composition. The setter turns a
      // request for a given state into a click, because the only way to change state from here is
      // onClick.
      override var isOpen: Boolean
        get() = dropdownState == MarketDropdownButton.DropdownState.Open
        set(value) {
          // A click is sent only when the requested value differs from the current one and the
          // button is enabled. This matters because the stateful onClick toggles. Setting true
          // while already Open sends nothing, so the dropdown is not toggled closed by mistake,
          // and a disabled button ignores the request.
          if (value != isOpen && enabled) onClick()
        }
    }

  // The caller's modifier comes first, followed by the market id, the dropdown semantics and the
  // popover anchor. The anchor ties popoverLink to this button, and that popover is the one
  // rememberMarketPopover shows when isOpen is true.
  DropdownButtonLayout(
    isOpen = isOpen,
    onClick = onClick,
    modifier =
      modifier
        .marketId(MarketIconDropdownButtonId)
        .semantics { marketDropdownSemantics = dropdownSemantics }
        .anchorMarketPopover(popoverLink),
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style
  ) {
    // The main icon uses the same tint and indication state as the chevron. The painter lambda is
    // passed through, so painter() runs inside MarketIcon's composition.
    MarketIcon(
      painter = { painter() },
      iconTints = style.iconButtonStyle.iconColor,
      contentDescription = contentDescription,
      indicationState = indicationState,
    )
  }
}

/** Lays out [content] followed by a chevron reflecting [isOpen] inside a [MarketIconButton]. */
@Composable
internal fun DropdownButtonLayout(
  isOpen: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  clickLabel: String? = null,
  indicationState: VisualIndicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled
    ),
  style: MarketIconDropdownButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
  content: @Composable () -> Unit
) {
  // The click label is forwarded as onClickLabel. style.iconButtonStyle supplies the button's
  // size, rank, padding and colours. If no indicationState is passed, the default parameter builds
  // one from the same interaction source and enabled flag, so it matches the button.
  MarketIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    onClickLabel = clickLabel,
    indicationState = indicationState,
    style = style.iconButtonStyle,
  ) {
    // Content and chevron are separated by contentSpacing, converted to dp, and centred
    // vertically. Row follows the layout direction, so in right-to-left layouts the chevron sits
    // on the left of the content.
    Row(
      horizontalArrangement = Arrangement.spacedBy(style.contentSpacing.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Content is emitted first, so the chevron always trails it in reading order.
      content()
      // chevronUp while open and chevronDown while closed. The icon is recomputed on every
      // recomposition, so it follows isOpen without keeping its own state.
      val chevron =
        painter(if (isOpen) MarketIcons.chevronUp else MarketIcons.chevronDown)
      // No content description: the chevron adds no meaning of its own, and the open state is
      // reported through the dropdown semantics on the button.
      MarketIcon(
        painter = { chevron },
        iconTints = style.iconButtonStyle.iconColor,
        contentDescription = null,
        modifier = Modifier.testTag(ICON_DROPDOWN_BUTTON_CHEVRON_MODIFIER_TEST_TAG),
        indicationState = indicationState,
      )
    }
  }
}

/**
 * Builds the default style from the stylesheet. The icon button style gets the given size and
 * rank, with the variant always NORMAL. The contentSpacing default is the medium-size dropdown
 * token whatever size is passed, so a SMALL button gets medium spacing unless the caller passes
 * contentSpacing.
 */
public fun MarketStylesheet.iconDropdownButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  contentSpacing: DimenModel =
    dimenTokens.dropdownButtonTokens.dropdownButtonMediumSizeContentSpacing.mdp
): MarketIconDropdownButtonStyle {
  // Only two fields are set. The icon button style supplies tint, padding and scale, and
  // contentSpacing sets the gap in DropdownButtonLayout's Row.
  return MarketIconDropdownButtonStyle(
    iconButtonStyle =
      iconButtonStyle(
        size = size,
        rank = rank,
        variant = IconButton.Variant.NORMAL,
      ),
    contentSpacing = contentSpacing,
  )
}

/**
 * Every preview renders on a white background with a Closed state and no-op callbacks. Closed
 * keeps the popover from composing PreviewDropdownContent, which throws as soon as it composes.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonEnabledPreview() {
  // MarketPreviewWrapper gets previewColorModeBox as its only decorator. The later previews add
  // font-size, display-size or layout-direction decorators in front of it.
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Enabled by default. The painter lambda builds a vector painter from a drawable resource
    // inside composition, as the lambda-typed painter parameter allows.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Enabled Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Disabled variant: enabled = false reaches both the button and the indication state, and the
 * semantics setter ignores open requests.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonDisabledPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    // Apart from enabled = false and the description, the arguments match the enabled preview, so
    // the two previews differ only in the disabled look.
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Disabled Preview",
      enabled = false,
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
      dropdownContent = { _, _ -> PreviewDropdownContent() },
    )
  }
}

/**
 * Passes the default style explicitly. Apart from the content description, its arguments match the
 * enabled preview.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonDefaultStylePreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Default Style Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * SMALL icon button size. The contentSpacing default still comes from the medium-size token.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonSmallSizePreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Small Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.SMALL),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * MEDIUM icon button size, with rank and contentSpacing left at their defaults.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonMediumSizePreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Medium Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.MEDIUM),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * LARGE icon button size, with the same medium-size content spacing as the other sizes.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonLargeSizePreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Large Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(size = IconButton.Size.LARGE),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * PRIMARY rank. Size and the NORMAL variant stay at their defaults.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonPrimaryRankPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Primary Rank Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(rank = IconButton.Rank.PRIMARY),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * SECONDARY rank. Only the rank differs from the primary preview.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonSecondaryRankPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_dollar)) },
      contentDescription = "Secondary Rank Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(rank = IconButton.Rank.SECONDARY),
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Replaces only the icon button padding with 0 dp. The data-class copy keeps every other field of
 * both styles.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonNoPaddingPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "No Padding Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                padding =
                  FixedDimen(
                    0,
                    FixedDimen.Unit.DP
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Sets the padding to -16 dp to show how the button lays out with a negative padding value.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonNegativePaddingPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Negative Padding Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                padding =
                  FixedDimen(
                    -16,
                    FixedDimen.Unit.DP
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * The padding is rounded to whole pixels and halved with integer division, so an odd value rounds
 * down: 25 px becomes 12 px. It is stored as a PX dimen, so no further density conversion is
 * applied.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonHalfPaddingPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Half Padding Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                padding =
                  FixedDimen(
                    style.iconButtonStyle.padding.roundToComposePx() / 2,
                    FixedDimen.Unit.PX
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Re-expresses the default padding as a fixed pixel value of the same rounded size, giving the
 * reference for the half and double padding previews.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Default Padding Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewWithAdjustedPadding(1.0f)
            .copy(
              iconButtonStyle =
                style.iconButtonStyle.copy(
                  padding =
                    FixedDimen(
                      style.iconButtonStyle.padding.roundToComposePx(),
                      FixedDimen.Unit.PX
                    )
                ),
            )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Doubles the rounded pixel padding, for example 12 px to 24 px, and stores it in pixels.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconButtonDoublePaddingPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewColorModeBox())) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Double Padding Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style.copy(
            iconButtonStyle =
              style.iconButtonStyle.copy(
                padding =
                  FixedDimen(
                    style.iconButtonStyle.padding.roundToComposePx() *
                      2,
                    FixedDimen.Unit.PX
                  )
              ),
          )
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * The array of decorators is spread into the vararg parameter. The style is scaled to 85% and its
 * padding multiplied by 0.85, for example 16 px × 0.85 = 13.6, truncated to 13 px.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewSystemFontSize(fontSize = SystemFontSize.Small),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Small System Font Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(85)
            .previewWithAdjustedPadding(0.85f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Default font size, with 100% scale and 1× padding, so the padding is only converted to whole
 * pixels.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewSystemFontSize(fontSize = SystemFontSize.Default),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Default System Font Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(100)
            .previewWithAdjustedPadding(1f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Largest font size, paired with 130% scale and 1.3× padding: 16 px × 1.3 = 20.8, truncated to 20
 * px.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewSystemFontSize(fontSize = SystemFontSize.Largest),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Largest System Font Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(130)
            .previewWithAdjustedPadding(1.3f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Small display size, with 80% scale and 0.8× padding: 16 px becomes 12.8, truncated to 12 px.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewSystemDisplaySize(displaySize = SystemDisplaySize.Small),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Small System Display Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(80)
            .previewWithAdjustedPadding(0.8f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Default display size, with 100% scale and unchanged pixel padding.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewSystemDisplaySize(displaySize = SystemDisplaySize.Default),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Default System Display Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(100)
            .previewWithAdjustedPadding(1f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Largest display size, with 140% scale and 1.4× padding: 16 px × 1.4 = 22.4, truncated to 22 px.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewSystemDisplaySize(displaySize = SystemDisplaySize.Largest),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Largest System Display Size Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(140)
            .previewWithAdjustedPadding(1.4f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Left-to-right layout direction. The chevron follows the main icon on the right.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconLeftToRightPreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Left To Right Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(100)
            .previewWithAdjustedPadding(1f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Right-to-left layout direction. The Row in DropdownButtonLayout mirrors, so the chevron is drawn
 * to the left of the main icon.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFF.toLong(),
)
@Composable
internal fun MarketDropdownIconRightToLeftPreview() {
  MarketPreviewWrapper(
    *arrayOf(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewColorModeBox(),
    )
  ) {
    MarketIconDropdownButton(
      painter = { rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_background_globe)) },
      contentDescription = "Right To Left Preview",
      onClick = {},
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = {},
      style =
        MarketContext.marketStylesheet().iconDropdownButtonStyle().let { style ->
          style
            .previewScalingFactor(100)
            .previewWithAdjustedPadding(1f)
        },
      dropdownContent = { _, _ -> PreviewDropdownContent() }
    )
  }
}

/**
 * Replaces only the icon button scale, built from a whole percentage such as 85 or 140. Padding is
 * not touched, so the previews pair this with previewWithAdjustedPadding to scale both.
 */
internal fun MarketIconDropdownButtonStyle.previewScalingFactor(
  scalingPercentage: Int
): MarketIconDropdownButtonStyle {
  return copy(
    iconButtonStyle =
      iconButtonStyle.copy(
        scale = MarketScale.fromScalingPercentage(scalingPercentage),
      )
  )
}

@Composable
internal fun MarketIconDropdownButtonStyle.previewWithAdjustedPadding(
  scalingFactor: Float
): MarketIconDropdownButtonStyle {
  // Multiplying before the cast means the fractional part is dropped only once, after scaling,
  // instead of being lost from the rounded padding as well.
  val adjustedPadding = (iconButtonStyle.padding.roundToComposePx() * scalingFactor).toInt()
  // Stored as a fixed PX dimen, so the scaled value is used as-is and not converted by density
  // again.
  return copy(
    iconButtonStyle =
      iconButtonStyle.copy(
        padding = FixedDimen(adjustedPadding, FixedDimen.Unit.PX)
      )
  )
}

/**
 * Used only as the dropdown content lambda in the previews. Every preview keeps the state Closed,
 * so this is never composed there.
 */
@Composable
internal fun PreviewDropdownContent() {
  // error throws IllegalStateException, so any preview that opened the dropdown would fail to
  // render instead of showing the content.
  error("Dropdown cannot be shown in library previews (non-interactive).")
}
