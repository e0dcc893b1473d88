package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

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
      style = MarketContext.marketStylesheet().progressMeterStyle().copy(radialProgressMeterStyle = it)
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
  labelStyle(indicationState, textStyle, content, textTransform)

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
          text = rank.name,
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
          text = rank.name,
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
  val style = MarketContext.marketStylesheet().buttonStyle(Size.Medium, Rank.Active, Primary)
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
