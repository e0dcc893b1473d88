/*
 * Builds the segmented control style for one size. The size only picks the option label
 * typography, and the container and segment geometry, colors, badge settings and selection spring
 * are the same for both sizes. Paddings are built as Compose PaddingValues from dp, while the
 * other dimensions use mdp.
 */
package com.squareup.ui.market.core.theme.mappings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.properties.SegmentedControl
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.model.resources.mdp

/**
 * The segmented control style for [size]: the segment label from the medium or large option label
 * typography token, the container and segment geometry from the segmented control dimension
 * tokens, colors from the core colors; the selection moves with a normal spring.
 */
internal fun mapSegmentedControlStyle(
  stylesheet: MarketStylesheet,
  size: SegmentedControl.Size,
): MarketSegmentedControlStyle {
  val dimensions = stylesheet.dimenTokens.segmentedControlTokens
  val typographies = stylesheet.typographyTokens.segmentedControlTokens
  // Further down, badgeOpacity is 1 by default and 0.4 when the control is not enabled, because
  // the negated state_enabled attribute matches only when that state is absent.
  val colors = stylesheet.colors
  // The names are shifted by one step: SMALL reads the medium-size label token and MEDIUM reads
  // the large-size one.
  val label = when (size) {
    SegmentedControl.Size.SMALL -> typographies.segmentedControlMediumSizeOptionLabel
    SegmentedControl.Size.MEDIUM -> typographies.segmentedControlLargeSizeOptionLabel
  }
  // The container background and border both use fill50, so the border has the same color as the
  // fill behind it.
  return MarketSegmentedControlStyle(
    containerBackgroundColor = MarketStateColors(colors.fill50),
    containerBorderColor = MarketStateColors(colors.fill50),
    containerBorderWidth = dimensions.segmentedControlBorderWidth.mdp,
    containerRadius = dimensions.segmentedControlRadius.mdp,
    containerPadding = PaddingValues(
      horizontal = dimensions.segmentedControlPaddingHorizontal.dp,
      vertical = dimensions.segmentedControlPaddingVertical.dp,
    ),
    segmentBackgroundColor = MarketStateColors {
      // An enabled, unselected segment uses fill50, the container color. Only the selected segment
      // (surface5) and disabled segments (fill40) differ from the container.
      disabled(colors.fill40)
      selected(colors.surface5)
      normal(colors.fill50)
    },
    segmentRadius = dimensions.segmentedControlOptionRadius.mdp,
    segmentPadding = PaddingValues(
      horizontal = dimensions.segmentedControlOptionPaddingHorizontal.dp,
      vertical = dimensions.segmentedControlOptionPaddingVertical.dp,
    ),
    labelStyle = MarketLabelStyle(
      label.toMarketTextStyle(),
      MarketStateColors {
        // The label maps only the disabled, pressed and normal states. No selected color is set
        // here.
        disabled(colors.text30)
        pressed(colors.text20)
        normal(colors.text10)
      },
    ),
    iconStyle = MarketSize(
      dimensions.segmentedControlOptionIconSizeWidth.mdp,
      dimensions.segmentedControlOptionIconSizeHeight.mdp,
    ),
    badgeStyle = stylesheet.badgeStyle,
    badgeOpacity = StateValueSelector(1f) { add(0.4f, -android.R.attr.state_enabled) },
    badgeSpacing = dimensions.segmentedControlOptionHorizontalIconPadding.mdp,
    selectionAnimation = MarketAnimation(
      MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
    ),
  )
}
