/*
 * Renders previews of MarketScreenContent holding two placeholder labels, once for each value that
 * a preview-parameter provider supplies. Two previews build the container style from the
 * stylesheet with screenContentStyle(contentWidth), so their renders vary by width class. The
 * other two keep the default style and vary verticalArrangement or horizontalAlignment instead.
 * MarketScreenListPreview wraps each label in marketContainerItem, while the others place labels
 * directly in the content lambda, and every preview runs inside MarketPreviewWrapper with
 * previewMarketThemes().
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.focusableInViewportDoubleShrinkWorkaround
import com.squareup.ui.market.components.core.MarketScreenContentId
import com.squareup.ui.market.core.components.properties.ScreenContent.ContentWidth
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Moved unchanged from MarketScreenContent.kt and left out of the build: these previews are written
// against a MarketLabel(mainText, mainTextLines) / MarketLabelStyle(labelSpacer, layoutDirection)
// generation, ContainerDivider, marketContainerItem and a MarketScreenContent(horizontalAlignment)
// that exist nowhere in the tree.

/**
 * Renders once for each ContentWidth value from the provider, showing how maxWidth and padding
 * change with the width class.
 */
@Preview
@Composable
public fun MarketScreenContentPreview(
  @PreviewParameter(ScreenWidthPreviewProvider::class) contentWidth: ContentWidth
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // screenContentStyle(contentWidth) turns the provider's width class into a full
    // MarketScreenContentStyle. The content lambda stays fixed, so only the style differs between
    // renders.
    MarketScreenContent(
      style = MarketContext.marketStylesheet().screenContentStyle(contentWidth)
    ) {
      MarketLabel(
        mainText = "First Card",
        style = MarketLabelStyle(labelSpacer = 12.dp)
      )
      // ContainerDivider sits between the two labels as a direct child of the content, not inside
      // an item as it does in the list preview below.
      ContainerDivider()
      MarketLabel(
        mainText = "Second Card",
        mainTextLines = 2
      )
    }
  }
}

@Preview
@Composable
public fun MarketScreenListPreview(
  @PreviewParameter(ScreenWidthPreviewProvider::class) contentWidth: ContentWidth
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketScreenContent(
      style = MarketContext.marketStylesheet().screenContentStyle(contentWidth),
    ) {
      // Each card is wrapped in its own marketContainerItem. The divider is placed inside the
      // second item, ahead of its label, so it is grouped with that card.
      marketContainerItem {
        MarketLabel(
          mainText = "First Card",
          style = MarketLabelStyle(labelSpacer = 12.dp)
        )
      }
      marketContainerItem {
        ContainerDivider()
        MarketLabel(
          mainText = "Second Card",
          mainTextLines = 2
        )
      }
    }
  }
}

@Preview
@Composable
public fun MarketScreenContentVerticalAlignmentPreview(
  @PreviewParameter(VerticalArrangementPreviewProvider::class) arrangement: Arrangement.Vertical
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Only verticalArrangement is set, taking each Arrangement.Vertical from the provider, while
    // style keeps its default, so the spacing between the two labels is what changes from render
    // to render.
    MarketScreenContent(
      verticalArrangement = arrangement
    ) {
      MarketLabel(
        mainText = "First Card",
        style = MarketLabelStyle(
          layoutDirection = MarketLabelStyle.LabelDirection.LabelLeft,
          labelSpacer = 12.dp,
        )
      )
      MarketLabel(
        mainText = "Second Card",
        mainTextLines = 2
      )
    }
  }
}

@Preview
@Composable
public fun MarketScreenContentHorizontalAlignmentPreview(
  @PreviewParameter(
    HorizontalArrangementPreviewProvider::class
  ) arrangement: Pair<String, Alignment.Horizontal>
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // arrangement.second is the Alignment.Horizontal half of the provider's pair and is the only
    // value passed on to MarketScreenContent.
    MarketScreenContent(
      horizontalAlignment = arrangement.second
    ) {
      MarketLabel(
        mainText = "First Card",
        style = MarketLabelStyle(labelSpacer = 12.dp)
      )
      MarketLabel(
        mainText = "Second Card",
        mainTextLines = 2
      )
    }
  }
}
