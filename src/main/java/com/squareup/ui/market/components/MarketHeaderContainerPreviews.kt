/*
 * Seven MarketHeaderContainer previews, all inside MarketPreviewWrapper over previewMarketThemes.
 * Six give a title through HeaderData and change only the content: lazy lists of different
 * lengths, an eager column, and the large item placed first or last. One sets alignToContent. The
 * last one supplies its own header and scrollable content slots.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): these previews of MarketHeaderContainer are written
// against an API that exists nowhere (a constructor of the sealed HeaderContainer.HeaderData itself
// taking title / alignToContent, a composable `content` overload of MarketHeaderContainer, and
// MarketText); moved here unchanged from MarketHeaderContainer.kt so that the container compiles.

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketHeaderContainerId
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.input.MarketHeaderContainerNestedScrollConnection
import com.squareup.ui.market.input.MarketHeaderScrollStateImpl
import com.squareup.ui.market.layout.measureScrimHeaderAndFooter
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import java.security.InvalidParameterException
import kotlin.math.roundToInt

/**
 * 36 lazy items in all: the large item first, then rows "Test 0" to "Test 34".
 */
@Composable
fun HeaderContainerLongListPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData(title = TextValue("Header Text")),
        listContent = {
          item {
            MarketText("Large Item!")
          }
          items(35) { idx ->
            MarketText("Test $idx")
          }
        }
    )
  }
}

/**
 * 0..5 is inclusive, so six rows follow the large item, for seven in all, each added by its own
 * item call instead of items(count).
 */
@Composable
fun HeaderContainerShortListPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData(title = TextValue("Header Text")),
        listContent = {
          item {
            MarketText("Large Item!")
          }
          for (i in 0..5) {
            item { MarketText("Test $i") }
          }
        }
    )
  }
}

/**
 * The smallest list: two rows and no large item.
 */
@Composable
fun HeaderContainerSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData(title = TextValue("Header Text")),
        listContent = {
          items(2) { idx ->
            MarketText("Test $idx")
          }
        }
    )
  }
}

@Composable
fun ScrollableContentFillHeightPolicyPreview() {
  // From here to the last preview the wrapper fills the whole preview size; the first three
  // previews leave it at its default size.
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    // Uses the non-lazy content slot: 0..30 composes 31 rows eagerly, and the large item comes
    // last instead of first.
    MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData(title = TextValue("Header Text")),
        content = {
          for (i in 0..30) {
            MarketText("Test $i")
          }
          MarketText("Large Item!")
        }
    )
  }
}

/**
 * The lazy counterpart of the previous preview: 20 rows, then the large item last.
 */
@Composable
fun LazyContentFillHeightPolicyPreview() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData(title = TextValue("Header Text")),
        listContent = {
          items(20) { idx ->
            MarketText("Test $idx")
          }
          item {
            MarketText("Large Item!")
          }
        }
    )
  }
}

/**
 * The same list as LazyContentFillHeightPolicyPreview; only alignToContent = true on the header
 * data differs.
 */
@Composable
fun HeaderContainerAlignmentPreview() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData(
            title = TextValue("Header Text"),
            alignToContent = true
        ),
        listContent = {
          items(20) { idx ->
            MarketText("Test $idx")
          }
          item {
            MarketText("Large Item!")
          }
        }
    )
  }
}

/**
 * Has no HeaderData: headerContent and scrollableContent each hold a single text.
 */
@Composable
fun FullBleedContent() {
  MarketPreviewWrapper(previewMarketThemes(), modifier = Modifier.fillMaxSize()) {
    MarketHeaderContainer(
        headerContent = {
          MarketText("Title Header")
        },
        scrollableContent = {
          MarketText("Content")
        }
    )
  }
}
