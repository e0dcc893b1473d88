package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed

import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.components.MarketSegmentedControl.SegmentType
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.SegmentedControl
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.toIntStates
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Market's segmented control, which renders its segments side by side and highlights the selected one.
 *
 * @param selectedIndex The index of the segment in the control that is currently selected. Values outside the
 * range of segments are clamped to the first or last segment.
 * @param modifier [Modifier] applied to this layout node.
 * @param enabled Controls the enabled state of this component.
 * @param style [MarketSegmentedControlStyle] of the desired style for this component.
 * @param segments [MarketSegmentScope.() -> Unit] instance which contains the sequence of component's [SegmentType],
 * which will be rendered in this component. At least one segment is required.
 *
 * @see MarketSegmentedControlStyle
 */
@Composable
public fun MarketSegmentedControl(
  selectedIndex: Int,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketSegmentedControlStyle = MarketContext.marketStylesheet().segmentedControlStyle(),
  segments: MarketSegmentScope.() -> Unit
) {
  // Container-level states: one for the border and background, one for the selection indicator.
  val interactionSource = remember { MutableInteractionSource() }
  // The container border and background use a state that is never selected, so their colors follow
  // only the enabled state and the shared interaction source.
  val indicationState = rememberVisualIndicationState(interactionSource, isEnabled = enabled)
  // This state is always marked selected, so the sliding indicator resolves segmentBackgroundColor
  // to its selected color whichever segment is chosen.
  val selectionIndicationState = rememberVisualIndicationState(
    interactionSource,
    isEnabled = enabled,
    isSelected = true
  )

  // The list is rebuilt only when a different segments lambda is passed. The default text color is
  // read from the style when the list is built, so a style change alone does not rebuild it.
  val segmentList = remember(segments) {
    MarketSegmentScope(
      defaultColor = style.labelStyle.textColor
    ).apply(segments).segments.also {
      // An empty scope fails fast with IllegalArgumentException. The clamping and width division
      // below both depend on at least one segment.
      require(it.isNotEmpty()) { "Segmented control must include at least one segment." }
    }
  }

  // Out-of-range input is clamped rather than rejected. With two segments, -1 becomes 0 and 2
  // becomes 1. The non-empty check above keeps lastIndex at 0 or more; with no segments,
  // coerceIn(0, -1) would throw.
  val safeSelectedIndex = selectedIndex.coerceIn(0, segmentList.lastIndex)

  val shape = RoundedCornerShape(style.containerRadius.toComposeDp())
  // drawRoundRect works in pixels, so the segment radius is converted to px here. The container
  // shape above uses dp instead.
  val radius = CornerRadius(style.segmentRadius.toComposePx())

  // The target is the clamped index, so an out-of-range selectedIndex never animates the indicator
  // past the first or last slot.
  val selectionAnimationMultiplier by animateFloatAsState(
    targetValue = safeSelectedIndex.toFloat(),
    animationSpec = style.selectionAnimation.toSpringFloatSpec(),
    label = "selectionAnimationMultiplier"
  )

  val layoutDirection = LocalLayoutDirection.current
  // The indicator is drawn behind the children of the layout, so segment content always paints on
  // top of it. It reads the animated value and the layout direction at draw time.
  val selectionIndicatorModifier = Modifier.drawBehind {
    // The indicator assumes every segment gets an equal share of the width. Because this modifier
    // comes after the container padding, the size here is the padded inner area, not the outer
    // bounds. The require above keeps the divisor from being zero.
    val segmentWidth = size.width / segmentList.size
    // The animated value is a fractional index, so the indicator slides continuously between
    // slots. With 100 px segments, moving from index 0 to 2 passes through 150 px when the value
    // is 1.5.
    val normalSelectionIndicatorOffset = selectionAnimationMultiplier * segmentWidth
    val resolvedSelectionIndicatorOffset = when (layoutDirection) {
      LayoutDirection.Ltr -> normalSelectionIndicatorOffset
      // In right-to-left layouts the indicator is mirrored from the right edge. With a 300 px wide
      // area and three segments, each segment is 100 px, so index 0 draws at 300 - 100 - 0 = 200,
      // the rightmost slot, and index 2 draws at 0.
      LayoutDirection.Rtl -> size.width - segmentWidth - normalSelectionIndicatorOffset
    }

    drawRoundRect(
      size = Size(segmentWidth, size.height),
      topLeft = Offset(resolvedSelectionIndicatorOffset, 0f),
      cornerRadius = radius,
      brush = SolidColor(style.segmentBackgroundColor.currentComposeColor(selectionIndicationState)),
      style = Fill
    )
  }

  // Modifier order matters. The border and background fill the full bounds, the padding insets the
  // children and the indicator, and selectableGroup marks the segments as one selection group for
  // accessibility.
  Layout(
    modifier = modifier
      .border(
        border = BorderStroke(
          width = style.containerBorderWidth.toComposeDp(),
          color = style.containerBorderColor.currentComposeColor(indicationState)
        ),
        shape = shape
      )
      .background(style.containerBackgroundColor.currentComposeColor(indicationState), shape)
      .padding(style.containerPadding)
      .then(selectionIndicatorModifier)
      .selectableGroup(),
    content = {
      segmentList.fastForEachIndexed { index, segmentType ->
        val isSelected = index == safeSelectedIndex

        // Each segment gets its own interaction source, remembered by its position in the loop. If
        // segments are reordered, the press and hover state stays with the index, not the segment.
        val segmentInteractionSource = remember { MutableInteractionSource() }
        // The background state ignores selection, so each segment's own background reacts only to
        // enabled and interaction state. The selected highlight comes from the indicator drawn
        // behind it.
        val backgroundVisualIndicationState = rememberVisualIndicationState(
          segmentInteractionSource,
          isEnabled = enabled,
        )
        // The content state carries selection, so the text color, icon tint and badge opacity can
        // differ between selected and unselected segments.
        val contentVisualIndicationState = rememberVisualIndicationState(
          segmentInteractionSource,
          isEnabled = enabled,
          isSelected = isSelected
        )

        // The badge is copied with adjusted colors, so the accessory given by the caller is left
        // as it was.
        val badgeAccessory = segmentType.badgeAccessory?.let { badgeAccessory ->
          val badgeOpacity = style.badgeOpacity.select(*contentVisualIndicationState.toIntStates())
          // A style set on the badge itself wins over the control's default badge style.
          val resolvedBadgeStyle = badgeAccessory.badgeStyle ?: style.badgeStyle
          // The same opacity is applied to all four status background colors, so a badge fades the
          // same way whatever its status.
          val computedBadgeStyle = resolvedBadgeStyle.copy(
            infoBackgroundColor = resolvedBadgeStyle.infoBackgroundColor.withAlpha(badgeOpacity),
            warningBackgroundColor = resolvedBadgeStyle.warningBackgroundColor.withAlpha(badgeOpacity),
            criticalBackgroundColor = resolvedBadgeStyle.criticalBackgroundColor.withAlpha(badgeOpacity),
            successBackgroundColor = resolvedBadgeStyle.successBackgroundColor.withAlpha(badgeOpacity),
          )

          badgeAccessory.copy(
            badgeStyle = computedBadgeStyle
          )
        }

        // No indication is drawn because press feedback comes from the state-driven background
        // color instead.
        val segmentModifier = Modifier
          .selectable(
            selected = isSelected,
            interactionSource = segmentInteractionSource,
            indication = null,
            enabled = enabled,
            onClick = { if (!isSelected) segmentType.onClick() }
          )
          .background(
            style.segmentBackgroundColor.currentComposeColor(backgroundVisualIndicationState),
            RoundedCornerShape(style.segmentRadius.toComposeDp())
          )
          .padding(style.segmentPadding)

        when (segmentType) {
          is SegmentType.Text -> {
            // The shared segment modifier goes to the outermost element of the segment, so the
            // click target and padding cover the badge as well.
            TextSegment(
              text = segmentType.text,
              textColors = segmentType.colors,
              badge = badgeAccessory,
              contentIndicationState = contentVisualIndicationState,
              style = style,
              modifier = segmentModifier
            )
          }

          is SegmentType.Icon -> {
            IconSegment(
              painter = segmentType.painter,
              iconTints = segmentType.colors,
              badge = badgeAccessory,
              contentDescription = segmentType.contentDescription,
              contentIndicationState = contentVisualIndicationState,
              style = style,
              modifier = segmentModifier
            )
          }
        }
      }
    },
    measurePolicy = MarketSegmentedControlMeasurePolicy
  )
}

/**
 * Renders a text segment as a single line with ellipsis. When a badge is present, the text and
 * badge are centered in a Row.
 */
@Composable
private fun TextSegment(
  text: String,
  textColors: MarketStateColors,
  badge: BadgeAccessory?,
  contentIndicationState: VisualIndicationState,
  style: MarketSegmentedControlStyle,
  modifier: Modifier = Modifier
) {
  // Only the text color is replaced; the rest of the label style comes from the control style.
  val labelStyle = style.labelStyle.copy(
    textColor = compatibleWrapperFor(textColors.currentColor(contentIndicationState))
  )

  when (badge) {
    // With no badge, the segment modifier goes directly on the label. With a badge, it goes on the
    // Row, and the label inside it gets no modifier.
    null -> MarketLabel(
      text = text,
      style = labelStyle,
      modifier = modifier,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    )
    else -> Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(
        style.badgeSpacing.toComposeDp(),
        Alignment.CenterHorizontally
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // A badge is placed before the content only for Leading, and after it only for Trailing.
      if (badge.position == BadgeAccessory.Position.Leading) {
        badge.Accessory()
      }

      MarketLabel(
        text = text,
        style = labelStyle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
      )

      if (badge.position == BadgeAccessory.Position.Trailing) {
        badge.Accessory()
      }
    }
  }
}

/**
 * Renders an icon segment at the style's icon size. When a badge is present, the icon and badge
 * are centered in a Row.
 */
@Composable
private fun IconSegment(
  painter: @Composable () -> Painter,
  iconTints: MarketStateColors,
  badge: BadgeAccessory?,
  contentDescription: String,
  contentIndicationState: VisualIndicationState,
  style: MarketSegmentedControlStyle,
  modifier: Modifier = Modifier
) {
  // The icon always takes the style's fixed width and height, whether or not there is a badge.
  val iconModifier = Modifier.size(
    width = style.iconStyle.width.toComposeDp(),
    height = style.iconStyle.height.toComposeDp()
  )

  // The tint is resolved once from the content state and shared by both layouts below.
  val resolvedIconTints = compatibleWrapperFor(iconTints.currentColor(contentIndicationState))

  when (badge) {
    // The segment modifier comes first, so its padding sits outside the fixed icon size and does
    // not shrink the icon.
    null -> MarketIcon(
      painter = painter,
      contentDescription = contentDescription,
      iconTints = resolvedIconTints,
      modifier = modifier.then(iconModifier)
    )

    else -> Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(
        style.badgeSpacing.toComposeDp(),
        Alignment.CenterHorizontally
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (badge.position == BadgeAccessory.Position.Leading) {
        badge.Accessory()
      }

      MarketIcon(
        painter = painter,
        contentDescription = contentDescription,
        iconTints = resolvedIconTints,
        modifier = iconModifier
      )

      if (badge.position == BadgeAccessory.Position.Trailing) {
        badge.Accessory()
      }
    }
  }
}

/**
 * Returns the [MarketSegmentedControlStyle] for the given [SegmentedControl.Size]. Default is the [MEDIUM] stylesheet
 * value.
 */
public fun MarketStylesheet.segmentedControlStyle(
  size: SegmentedControl.Size = SegmentedControl.Size.MEDIUM
): MarketSegmentedControlStyle {
  // The size selects one of the stylesheet's preset segmented control styles.
  return segmentedControlStyles[size]
}

@Preview
@Composable
internal fun MarketSegmentedControlSingleIconPreview() {
  // With a single segment, the indicator spans the whole padded width.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      icon(
        painter = {
          painterResource(R.drawable.market_ui_ic_about)
        },
        contentDescription = "About!",
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlTwoIconsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      icon(
        painter = {
          painterResource(R.drawable.market_ui_ic_about)
        },
        contentDescription = "About!",
        onClick = {}
      )

      icon(
        painter = {
          painterResource(R.drawable.market_ui_ic_cart)
        },
        contentDescription = "Cart!",
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlDifferentIconColorsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      icon(
        painter = {
          painterResource(R.drawable.market_ui_ic_about)
        },
        contentDescription = "About!",
        onClick = {},
        iconTints = MarketStateColors(
          normal = MarketColors.resolve(
            color1 = Color(0xFFFF2341),
            color2 = Color(0xFF000840)
          ),
        )
      )

      icon(
        painter = {
          painterResource(R.drawable.market_ui_ic_cart)
        },
        contentDescription = "Cart!",
        onClick = {},
        iconTints = MarketStateColors(
          normal = MarketColors.resolve(
            color1 = Color(0xFF023E8A),
            color2 = Color(0xFF03045E)
          )
        )
      )
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlDifferentTextColorsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text(
        label = "Red Segment",
        onClick = {},
        textColors = MarketStateColors(
          normal = MarketColors.resolve(
            color1 = Color.Red,
            color2 = Color.Blue
          ),
        )
      )

      text(
        label = "Blue Segment",
        onClick = {},
        textColors = MarketStateColors(
          normal = MarketColors.resolve(
            color1 = Color.Blue,
            color2 = Color.Red,
          )
        )
      )
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlOneSegmentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlTwoSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlThreeSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlFiveSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
      text("Sales", onClick = {})
      text("Funds", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlTenSegmentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
      text("Sales", onClick = {})
      text("Funds", onClick = {})
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
      text("Sales", onClick = {})
      text("Funds", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlFirstSegmentSelected() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlSecondSegmentSelected() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 1,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlSmallOutOfBoundsSegmentSelectedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = -1
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlLargeOutOfBoundsSegmentSelectedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 2
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      enabled = true
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      enabled = false
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      style = MarketContext.marketStylesheet().segmentedControlStyle().copy(
        containerPadding = PaddingValues(8.dp),
        containerRadius = 24.mdp,
        containerBackgroundColor = compatibleWrapperFor(MarketColors.resolve(Color.Red, Color.Blue)),
        containerBorderColor = MarketStates.resolve(Color.Yellow, Color.Green, Color.Cyan, Color.Magenta),
        containerBorderWidth = 2.mdp,
        segmentPadding = PaddingValues(8.dp),
        segmentRadius = 24.mdp,
        segmentBackgroundColor = MarketStates.resolve(Color.Yellow, Color.Green, Color.Cyan, Color.Magenta),
      )
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}
@Preview
@Composable
internal fun MarketSegmentedControlLargeMinWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.fillMaxWidth(),
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.width(200.dp)
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.fillMaxHeight(),
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier.height(20.dp)
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlRightToLeftSelectedIndex0Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlRightToLeftSelectedIndex1Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 1,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlRightToLeftSelectedIndex2Preview() {
  // In right-to-left layout, index 2 puts the indicator at the left edge.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 2,
    ) {
      text("Conversions", onClick = {})
      text("Revenue", onClick = {})
      text("Orders", onClick = {})
    }
  }
}
