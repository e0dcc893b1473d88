package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): the BadgedButton preview, moved here unchanged from
// MarketBadge.kt. It calls MarketButton's content-slot overload (content = { MarketLabel(…) }),
// which the tree declares private in MarketButton.kt; the public text form would draw the label in
// the button's own text style, so it is not the same call.

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Preview
@Composable public fun BadgedButton() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val density = LocalDensity.current
    MarketButton(
        modifier = Modifier
            .marketBadge(BadgeValue.Text(TextValue("7")))
            .marketBadgeLocationHint {
              //通过根据徽章的大小和组件的大小计算正确的偏移量来放置徽章
              with(density) { Offset(it.width - 6.dp.toPx(), -6.dp.toPx()) }
            },
        content = {
          MarketLabel("Bell button!!")
        },
        onClick = {}
    )
  }
}
