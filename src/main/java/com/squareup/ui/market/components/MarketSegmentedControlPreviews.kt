package com.squareup.ui.market.components

// Left out of the build (README "Left out"): these previews of MarketSegmentedControl, moved here
// unchanged from MarketSegmentedControl.kt, are written against an API that exists nowhere: a
// segmented-control style with a height, a badge made from a drawable (optionBadge; BadgeValue has
// no icon kind), MarketButton(buttonContainer = mainStyledButtonContainer(...), contentLayout = ...),
// MarketTextField(trailingContents = ...) and icon(drawable, description).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.SegmentedControl
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Preview
@Composable
internal fun MarketSegmentedControlLongTextTruncationPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
      style = MarketContext.marketStylesheet.segmentedControlStyle(size = SegmentedControl.Size.MEDIUM).copy(
        height = 300f
      )
    ) {
      Text("FourFourFourFourFourFourFourFourFourFour", onClick = {})
      Text("1Numbers", onClick = {})
      Text("2Numbers", onClick = {})
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlWithOtherComponentsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      MarketButton(
        buttonContainer = mainStyledButtonContainer(
          style = marketButtonStyle(size = Button.Size.SMALL)
        ),
        onClick = {},
        contentLayout = { MarketLabel(text = "Small") }
      )

      MarketButton(
        buttonContainer = mainStyledButtonContainer(
          style = marketButtonStyle(size = Button.Size.MEDIUM)
        ),
        onClick = {},
        contentLayout = { MarketLabel(text = "Medium") }
      )

      MarketButton(
        buttonContainer = mainStyledButtonContainer(
          style = marketButtonStyle(size = Button.Size.LARGE)
        ),
        onClick = {},
        contentLayout = { MarketLabel(text = "Large") }
      )

      MarketTextField(
        value = "Larger than the bounded segmented control.",
        trailingContents = {
          val icon = icon(R.drawable.market_ui_ic_arrow_down, "Arrow down")
          if (icon != null) {
            MarketIcon(icon) {}
          }
        },
      ) {}

      MarketSegmentedControl(
        selectedIndex = 0,
      ) {
        Text("Conversions", onClick = {})
        Text("Revenue", onClick = {})
      }
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlTextWithBadgesPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      Text(
        text = "Conversions",
        onClick = {}
      )

      Text(
        text = "Revenue",
        onClick = {},
        badge = optionBadge(R.drawable.market_ui_ic_order_line_item_taxes)
      )
    }
  }
}

@Preview
@Composable
internal fun MarketSegmentedControlIconWithBadgesPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSegmentedControl(
      selectedIndex = 0,
    ) {
      Icon(
        painter = { painterResource(R.drawable.star_distributed_space) },
        contentDescription = "Star badge",
        onClick = {}
      )

      Icon(
        painter = { painterResource(R.drawable.market_ui_ic_order_line_item_taxes) },
        contentDescription = "Taxes with star badge",
        badge = optionBadge(R.drawable.star_distributed_space),
        onClick = {}
      )
    }
  }
}
