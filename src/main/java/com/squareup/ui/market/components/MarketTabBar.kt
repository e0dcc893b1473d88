/*
 * Draws a Market-styled tab bar and a variant that puts a horizontal pager above it. MarketTabBar
 * draws a divider, then a Layout holding an optional leading accessory box, a row of equal-width
 * tabs and an optional trailing accessory box. Each child is tagged with a TabBarLayoutIds id so
 * MarketTabBarMeasurePolicy can place it. The caller owns the selection: tapping a tab only
 * reports its index through onTabSelected, and the bar changes its highlight only when a new
 * selectedTab is passed back in. MarketTabBarWithPager scrolls its pager whenever that index
 * changes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketTabBarId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList

/**
 * Groups the accessory types under the tab bar's name and holds no state of its own.
 */
public object MarketTabBar {

  /**
   * An accessory shown before the tabs.
   */
  public sealed class LeadingAccessory {

    /**
     * The tab bar calls this inside an AccessoryBox and passes in its own style, so accessories
     * are drawn with the same style object as the bar around them.
     */
    @Composable
    internal abstract fun Accessory(style: MarketTabBarStyle)

    /**
     * A text link tinted with the accessory content color.
     */
    public data class TextButton(
      private val text: String,
      private val onClick: () -> Unit,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // Setting the minimum height to zero stops the text-link style's default minimum height
        // from making the accessory slot taller.
        MarketTextLink(
          text = text,
          onClick = onClick,
          style = MarketContext.marketStylesheet().textLinkStyle().copy(
            textColor = style.accessoryStyle.contentColor,
            minimumHeight = 0.mdp,
          ),
        )
      }
    }

    /**
     * A clickable icon tinted with the accessory content color.
     */
    public data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // The source is remembered so it survives recomposition, and the same instance goes to
        // both clickable and the indication state, so presses reach the visual indication.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)
        val contentColor = style.accessoryStyle.contentColor
        // Visual feedback comes from the indication state, so the ripple is turned off.
        val modifier = Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          role = Role.Button,
          onClick = onClick,
        )
        // The painter is passed as a trailing lambda and is tinted with the accessory content
        // color.
        MarketIcon(
          contentColor,
          contentDescription,
          modifier,
          indicationState = visualIndicationState,
        ) { painter }
      }
    }

    /**
     * Arbitrary composable content.
     */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // The style argument is ignored here, so any tinting must be applied by the caller's
        // content.
        customContent()
      }
    }
  }

  /**
   * An accessory shown after the tabs.
   */
  public sealed class TrailingAccessory {

    @Composable
    internal abstract fun Accessory(style: MarketTabBarStyle)

    /**
     * A text link tinted with the accessory content color.
     */
    public data class TextButton(
      private val text: String,
      private val onClick: () -> Unit,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // Same as the leading text button: it uses the accessory content color and a zero minimum
        // height.
        MarketTextLink(
          text = text,
          onClick = onClick,
          style = MarketContext.marketStylesheet().textLinkStyle().copy(
            textColor = style.accessoryStyle.contentColor,
            minimumHeight = 0.mdp,
          ),
        )
      }
    }

    /**
     * A clickable icon tinted with the accessory content color.
     */
    public data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // One remembered source is shared by clickable and the indication state, as in the leading
        // icon.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)
        val contentColor = style.accessoryStyle.contentColor
        // Visual feedback comes from the indication state, so the ripple is turned off.
        val modifier = Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          role = Role.Button,
          onClick = onClick,
        )
        MarketIcon(
          contentColor,
          contentDescription,
          modifier,
          indicationState = visualIndicationState,
        ) { painter }
      }
    }

    /**
     * Arbitrary composable content.
     */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // The style argument is not used, so custom content must apply its own colors.
        customContent()
      }
    }
  }
}
/**
 * A row of tabs, preceded by a divider, with optional leading and trailing accessories.
 */
@Composable
fun MarketTabBar(
  selectedTab: Int,
  items: ImmutableList<MarketTabBarItem>,
  onTabSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
  leadingAccessory: MarketTabBar.LeadingAccessory? = null,
  trailingAccessory: MarketTabBar.TrailingAccessory? = null,
  style: MarketTabBarStyle = MarketContext.marketStylesheet().tabBarStyle(),
) {
  // These style values are converted to Compose units once per composition. The vertical padding
  // is shared by every tab, while the horizontal padding comes from each tab's own style.
  val tabBarElevation = style.elevation.toComposeDp()
  val tabElevationColor = style.elevationColor.toComposeColor()
  val verticalContentPadding =
    style.verticalContentPadding.toComposeDp()

  Column(
    modifier = modifier
      .marketId(MarketTabBarId)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The divider sits above the accessories and tabs, outside the elevated Layout, so it gets no
    // shadow or background.
    MarketDivider(style = style.dividerStyle)

    // Accessories are emitted only when they are non-null, so the measure policy sees between one
    // and three children, found by layout id rather than by position. The modifier marks the
    // children as one selectable group for accessibility. Elevation comes before padding, so the
    // shadow and background cover the padded area.
    Layout(
      content = {
        if (leadingAccessory != null) {
          AccessoryBox(
            alignment = Alignment.CenterStart,
            modifier = Modifier.layoutId(TabBarLayoutIds.LeadingAccessory),
            accessory = { leadingAccessory.Accessory(style) },
            style = style
          )
        }

        Row(
          modifier = Modifier
            .layoutId(TabBarLayoutIds.Tabs)
            .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(
            style.tabSpacing
              .toComposeDp()
          )
        ) {
          // The loop index is both the value compared with selectedTab and the value sent to
          // onTabSelected. With three items and selectedTab = 1, only the middle tab gets
          // selectedTabStyle. A selectedTab outside 0 until items.size gives every tab the
          // unselected style.
          items.fastForEachIndexed { index, tabBarItem ->
            val tabStyle = if (selectedTab == index) {
              style.selectedTabStyle
            } else {
              style.unselectedTabStyle
            }

            val horizontalContentPadding =
              tabStyle.horizontalPadding
                .toComposeDp()
            // weight(1f) gives every tab an equal share of the row width left after tabSpacing.
            // The padding sits inside that share.
            val tabModifier = Modifier
              .weight(1f)
              .padding(
                horizontal = horizontalContentPadding,
                vertical = verticalContentPadding
              )

            // The click lambda captures this tab's index. The bar does not change its own
            // selection; it waits for the caller to pass a new selectedTab.
            Tab(
              selectedTab == index,
              true,
              tabBarItem.tabType,
              tabStyle,
              { onTabSelected(index) },
              tabModifier,
              true
            )
          }
        }

        if (trailingAccessory != null) {
          AccessoryBox(
            alignment = Alignment.CenterEnd,
            modifier = Modifier.layoutId(TabBarLayoutIds.TrailingAccessory),
            accessory = { trailingAccessory.Accessory(style) },
            style = style
          )
        }
      },
      modifier = Modifier
        .selectableGroup()
        .elevation(elevation = tabBarElevation, backgroundColor = tabElevationColor)
        .padding(style.padding),
      measurePolicy = MarketTabBarMeasurePolicy
    )
  }
}

/**
 * A component which displays a [HorizontalPager] above a [MarketTabBar].
 * This will trigger the pager to scroll to a particular page when [selectedTab] is changed
 * (i.e. when a tab is tapped).
 */
@Composable
fun MarketTabBarWithPager(
  selectedTab: Int,
  items: ImmutableList<MarketTabBarItem>,
  onTabSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
  animateTransition: Boolean = false,
  leadingAccessory: MarketTabBar.LeadingAccessory? = null,
  trailingAccessory: MarketTabBar.TrailingAccessory? = null,
  style: MarketTabBarStyle = MarketContext.marketStylesheet().tabBarStyle(),
  pagerContent: @Composable (Int) -> Unit
) {
  // selectedTab is read as the initial page only when the state is first created. Later changes
  // reach the pager only through the effect below. The page count is read from items.size through
  // the lambda.
  val pagerState = rememberPagerState(
    initialPage = selectedTab,
    initialPageOffsetFraction = 0f
  ) {
    items.size
  }

  // The effect is keyed on selectedTab, so it runs at first composition, where the pager is
  // already on that page. It runs again on each change, and the new run cancels any scroll still
  // in progress.
  LaunchedEffect(selectedTab) {
    if (animateTransition) {
      pagerState.animateScrollToPage(selectedTab)
    } else {
      pagerState.scrollToPage(selectedTab)
    }
  }

  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    // weight(1f) gives the pager all the height the bar leaves free, which keeps the bar at the
    // bottom of the column.
    HorizontalPager(
      state = pagerState,
      modifier = Modifier
        .marketId(MarketPagerId)
        .weight(1f),
    ) { pageNum -> pagerContent(pageNum) }

    // The caller's modifier is applied to the outer column, not to the bar, and the bar gets no
    // modifier of its own.
    MarketTabBar(
      selectedTab = selectedTab,
      items = items,
      onTabSelected = { onTabSelected(it) },
      leadingAccessory = leadingAccessory,
      trailingAccessory = trailingAccessory,
      style = style
    )
  }
}

@Composable
private fun AccessoryBox(
  alignment: Alignment,
  accessory: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketTabBarStyle = MarketContext.marketStylesheet().tabBarStyle(),
) {
  // Horizontal padding comes from the accessory style. The minimum width applies only when
  // minWidth is set; otherwise Dp.Unspecified leaves no minimum. fillMaxHeight lets the box's
  // alignment center the accessory vertically within the height it is given.
  Box(
    modifier = modifier
      .padding(
        horizontal = style.accessoryStyle.horizontalPadding.toComposeDp(),
        vertical = 0.dp
      )
      .defaultMinSize(
        minWidth = style.accessoryStyle.minWidth?.let {
          // Converts the style's minimum width to Compose Dp only when one is set.
          it.toComposeDp()
        } ?: Dp.Unspecified
      )
      .fillMaxHeight(),
    contentAlignment = alignment
  ) {
    accessory()
  }
}

/**
 * Draws an unclipped shadow, then an optional border, then the background, and clips the content
 * last. As the tab bar calls it, with no border and RectangleShape, this is a shadow, a plain
 * rectangular fill and a rectangular clip.
 */
private fun Modifier.elevation(
  elevation: Dp,
  backgroundColor: Color,
  border: BorderStroke? = null,
  shape: Shape = RectangleShape,
) = this
  .shadow(elevation = elevation, shape = shape, clip = false)
  .then(
    if (border != null) {
      // The border is added only when one is given; otherwise Modifier leaves the chain unchanged.
      Modifier.border(border = border, shape = shape)
    } else Modifier
  )
  .background(
    color = backgroundColor,
    shape = shape
  )
  .clip(shape)

/**
 * Exposes the stylesheet's tabBarStyle property as a function, which is used as the default style
 * argument.
 */
fun MarketStylesheet.tabBarStyle(): MarketTabBarStyle = tabBarStyle
