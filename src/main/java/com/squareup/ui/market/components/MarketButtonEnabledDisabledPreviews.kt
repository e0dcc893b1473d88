/*
 * Three Compose previews for MarketButton, each wrapped in MarketPreviewWrapper with the preview
 * themes. The first two loop over every Button Rank and stack medium buttons labelled with that
 * rank's name. The Inactive and Active ranks get a Primary and a Secondary button, and every other
 * rank gets only Primary. The disabled preview repeats that layout with enabled set to false. The
 * third preview reads the medium Active Primary button style from the stylesheet and lists its
 * name, its total height and its content alignment in rows.
 */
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

@Preview
@Composable
fun MarketButtonEnabledPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Rank.values() returns the ranks in declaration order, so a newly added rank shows up here
    // with no other change.
    Rank.values().forEach { rank ->
      @Composable fun ForVariant(variant: Variant) {
        // This local composable only changes the variant; the size stays Medium and the label is
        // always the rank's name, so the rows stay comparable.
        MarketButton(
          text = rank.name,
          size = Size.Medium,
          variant = variant,
          rank = rank,
          onClick = { }
        )
      }

      // Only these two ranks are paired with Secondary, so they take two rows each and every other
      // rank takes one.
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
        // This call matches the enabled preview except for enabled = false, so the two previews
        // line up rank by rank.
        MarketButton(
          text = rank.name,
          size = Size.Medium,
          variant = variant,
          rank = rank,
          onClick = { },
          enabled = false,
        )
      }

      // This uses the same split as the enabled preview, so both previews list the same buttons.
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
  // These are the same size, rank and variant as one button in the enabled preview, so the numbers
  // shown here describe that button.
  val style = MarketContext.marketStylesheet().buttonStyle(Size.Medium, Rank.Active, Primary)
  val name = style.name.value
  // The text adds the raw Float values of the height and both paddings, so a height of 40 with
  // paddings of 4 and 4 gives "48.0dp high".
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
    // This row shows the name held by the x part of the style's contentAlignment.
    MarketRowView(
      label = { BaseText("Content Align") },
      value = { BaseText(style.contentAlignment.x.name) }
    )
  }
}
