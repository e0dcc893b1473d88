/*
 * Draws single tabs for the Market tab bar and provides previews of whole tab bars. Tab builds one
 * modifier that clips, handles selection and press, and tints the selected tab. It then hands that
 * modifier to a layout chosen by the TabType: text, icon, icon with text, or text with a badge.
 * TabText, TabBadgedIcon and tabToBadgeStyle take their colors from the tab style, resolved
 * against the one RippleVisualIndicationState that Tab creates, so every part of a tab follows the
 * same enabled and selected state. The preview functions wrap PreviewMarketTabBar at several
 * system display sizes and themes, and PreviewMarketTabBar keeps the selected index in remembered
 * state for MarketTabBarWithPager.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.components.BadgeValue
import com.squareup.ui.market.components.MarketBadge
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketTabBarItem
import com.squareup.ui.market.components.MarketTabBarWithPager
import com.squareup.ui.market.components.compatibleWrapperFor
import com.squareup.ui.market.components.core.MarketTabId
import com.squareup.ui.market.core.components.properties.Badge
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.RippleVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.background
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample badge values for previews: an indication, a one-digit count, a three-digit count and an
 * info-urgency alert.
 */
internal val previewBadgeContent: List<BadgeValue> = listOf(
  BadgeValue.Indication(),
  BadgeValue.Number(
    value = 3,
  ),
  BadgeValue.Number(
    value = 100,
  ),
  BadgeValue.Alert(
    urgency = Badge.Urgency.INFO,
  ),
)

/**
 * Shared by every tab type. The caller decides selected and enabled, and onTabSelected runs on
 * click. onPressed is told about presses only while the tab is selected.
 */
@Composable
internal fun Tab(
  selected: Boolean,
  enabled: Boolean,
  tabType: TabType,
  tabStyle: MarketTabStyle,
  onTabSelected: () -> Unit,
  modifier: Modifier = Modifier,
  showBackgroundPress: Boolean = false,
  onPressed: ((pressed: Boolean) -> Unit)? = null,
) {
  // Remembered so press tracking survives recomposition. The same instance goes to selectable and
  // to collectIsPressedAsState, so the clicks that selectable handles are the presses this tab
  // reports.
  val interactionSource = remember { MutableInteractionSource() }

  // Every currentColor call below resolves against this state, so the background, text, icon tint
  // and badge border all change together when enabled or selected changes.
  val indicationState = rememberRippleVisualIndicationState(
    isEnabled = enabled,
    isSelected = selected,
  )

  // A delegated State read, so Tab recomposes when a press starts and when it ends.
  val isPressed by interactionSource.collectIsPressedAsState()

  // Reports the press while the selected tab is held down, and its release when the effect leaves.
  if (isPressed && selected && onPressed != null) {
    // The Unit key keeps the effect from restarting on recompositions during a hold, so
    // onPressed(true) fires once per press. If the tab is released, deselected, or loses its
    // callback, the condition drops the effect and dispose sends false.
    DisposableEffect(Unit) {
      onPressed(true)
      onDispose { onPressed(false) }
    }
  }

  // The clip comes before selectable and background, so both the ripple and the selected fill are
  // bounded by the highlighted corner radius.
  val allRoundedCornersModifier =
    Modifier
      .marketId(MarketTabId)
      .clip(RoundedCornerShape(tabStyle.highlightedCornerRadius.toComposeDp()))

  // The order of the chain is clip, selectable, selected background, then the caller's modifier.
  // Because the caller's modifier is last, padding it adds sits inside the clickable, tinted area
  // and does not enlarge it.
  val updatedModifier = allRoundedCornersModifier.selectable(
    selected = selected,
    interactionSource = interactionSource,
    indication =
    if (showBackgroundPress) {
      // The ripple color is the background style's entry for the pressed state.
      indicationState.ripple(
        tabStyle.backgroundStyle.colorFor(android.R.attr.state_pressed),
      )
    } else {
      // A null indication shows no press visual, but clicks and the pressed-state tracking above
      // still work.
      null
    },
    enabled = enabled,
    role = Role.Tab,
    onClick = onTabSelected,
  ).then(
    if (selected) {
      // Only the selected tab gets a fill. Unselected tabs add an empty Modifier, which leaves the
      // chain unchanged.
      Modifier.background(tabStyle.backgroundStyle currentColor indicationState)
    } else {
      Modifier
    },
  ).then(
    modifier,
  )

  // Each branch puts updatedModifier only on its outermost composable, so the whole tab area is
  // the click target. Inner children use the default Modifier.
  when (tabType) {
    is TabType.Text -> {
      TabText(
        tabStyle = tabStyle,
        indicationState = indicationState,
        text = tabType.textValue,
        modifier = updatedModifier,
      )
    }
    is TabType.Icon -> {
      TabBadgedIcon(
        tabStyle = tabStyle,
        indicationState = indicationState,
        iconData = tabType.iconData,
        tabBadge = tabType.tabBadge,
        modifier = updatedModifier,
      )
    }
    is TabType.TextAndIcon -> {
      // In the compact horizontal size class, the icon is stacked above the text. In any other
      // size class, the icon sits beside the text.
      val isCompactWidthAdaptive = MarketContext
        .marketStylesheet()
        .sizeClass
        .horizontal == MarketHorizontalSizeClass.COMPACT

      // The same token spaces the two layouts, as a height in the column and as a width in the
      // row.
      val spacing = tabStyle.iconAndTextSpacing.toComposeDp()

      if (isCompactWidthAdaptive) {
        Column(
          modifier = updatedModifier,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          TabBadgedIcon(
            tabStyle = tabStyle,
            indicationState = indicationState,
            iconData = tabType.iconData,
            tabBadge = tabType.tabBadge
          )
          Spacer(modifier = Modifier.height(spacing))
          TabText(
            tabStyle = tabStyle,
            indicationState = indicationState,
            text = tabType.textValue,
          )
        }
      } else {
        Row(
          modifier = updatedModifier,
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          TabBadgedIcon(
            tabStyle = tabStyle,
            indicationState = indicationState,
            iconData = tabType.iconData,
            tabBadge = tabType.tabBadge
          )
          Spacer(modifier = Modifier.width(spacing))
          TabText(
            tabStyle = tabStyle,
            indicationState = indicationState,
            text = tabType.textValue,
          )
        }
      }
    }
    is TabType.TextWithBadge -> {

      // The style is resolved before the Row, so the badge border follows the same indication
      // state as the label.
      val badgeStyle = tabToBadgeStyle(
        badgeValue = tabType.tabBadge,
        tabStyle = tabStyle,
        indicationState = indicationState
      )

      // The text is start-aligned and the badge follows it after the icon-and-text spacing.
      Row(
        modifier = updatedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        TabText(
          tabStyle = tabStyle,
          indicationState = indicationState,
          text = tabType.textValue,
        )
        Spacer(modifier = Modifier.width(tabStyle.iconAndTextSpacing.toComposeDp()))
        MarketBadge(
          badgeValue = tabType.tabBadge,
          modifier = Modifier.align(Alignment.CenterVertically),
          style = badgeStyle,
        )
      }
    }
  }
}

/**
 * The when has only an else branch, so the badge value never changes the result. Every badge gets
 * the stylesheet's badge style, with only the border color replaced by the tab style's badge
 * border resolved against the indication state.
 */
@Composable
private fun tabToBadgeStyle(
  badgeValue: BadgeValue,
  tabStyle: MarketTabStyle,
  indicationState: RippleVisualIndicationState
): MarketBadgeStyle {
  return when (badgeValue) {
    else -> {
      MarketContext.marketStylesheet().badgeStyle.copy(
        borderColor = tabStyle.badgeStyle.borderColor currentColor indicationState,
      )
    }
  }
}

/**
 * Keeps the label to at most one line, colored with the tab's label text color for the current
 * indication state. wrapContentSize lets the label take its own size within whatever modifier the
 * caller gives it.
 */
@Composable
private fun TabText(
  tabStyle: MarketTabStyle,
  indicationState: RippleVisualIndicationState,
  text: TextValue,
  modifier: Modifier = Modifier,
) {
  MarketLabel(
    modifier = modifier.wrapContentSize(),
    text = text,
    style = tabStyle
      .labelStyle
      .copy(
        textColor = compatibleWrapperFor(
          tabStyle.labelStyle.textColor currentColor indicationState,
        ),
      ),
    maxLines = 1,
  )
}

/**
 * The icon is tinted with the label text color, so icon and text match in every state. With a
 * badge, the caller's modifier goes on MarketBadge and the icon becomes its content. Without a
 * badge, the modifier goes on the icon directly.
 */
@Composable
private fun TabBadgedIcon(
  tabStyle: MarketTabStyle,
  indicationState: RippleVisualIndicationState,
  iconData: IconData,
  tabBadge: BadgeValue?,
  modifier: Modifier = Modifier,
) {
  if (tabBadge != null) {
    val badgeStyle = tabToBadgeStyle(
      badgeValue = tabBadge,
      tabStyle = tabStyle,
      indicationState = indicationState
    )
    MarketBadge(
      badgeValue = tabBadge,
      style = badgeStyle,
      modifier = modifier,
    ) {
      MarketIcon(
        iconTints = compatibleWrapperFor(
          tabStyle.labelStyle.textColor currentColor indicationState,
        ),
        painter = iconData.painter,
        contentDescription = iconData.contentDescription,
      )
    }
  } else {
    MarketIcon(
      iconTints = compatibleWrapperFor(
        tabStyle.labelStyle.textColor currentColor indicationState,
      ),
      painter = iconData.painter,
      contentDescription = iconData.contentDescription,
      modifier = modifier,
    )
  }
}

/**
 * Default four-text-tab bar at the small system display size, across the preview themes.
 */
@Composable
fun MarketTabBarSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar()
  }
}

/**
 * Same bar at the default system display size.
 */
@Composable
fun MarketTabBarDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar()
  }
}

/**
 * Same bar at the largest system display size.
 */
@Composable
fun MarketTabBarLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar()
  }
}

/**
 * Two icon-only tabs, which reach Tab through the TabType.Icon branch.
 */
@Composable
fun MarketTabBarOnlyIcons() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar(
      tabTypes =
      persistentListOf(
        TabType.Icon(
          iconData = IconData(
            contentDescription = "Home tab",
            painter = { MarketIcons.square() },
          ),
        ),
        TabType.Icon(
          iconData = IconData(
            contentDescription = "Activity tab",
            painter = { MarketIcons.lightningBolt() },
          ),
        ),
      ),
    )
  }
}

/**
 * Icon-and-text tabs at the small display size, to show whichever layout the size class selects
 * there.
 */
@Composable
fun MarketTabBarWithTextAndIconOnSmallDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar(
      tabTypes =
      persistentListOf(
        TabType.TextAndIcon(
          textValue = TextValue("Home"),
          iconData = IconData(
            contentDescription = "Home tab",
            painter = { MarketIcons.square() },
          ),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Activity"),
          iconData = IconData(
            contentDescription = "Activity tab",
            painter = { MarketIcons.lightningBolt() },
          ),
        ),
      ),
    )
  }
}

/**
 * The same icon-and-text tabs at the largest display size.
 */
@Composable
fun MarketTabBarWithTextAndIconOnLargestDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar(
      tabTypes =
      persistentListOf(
        TabType.TextAndIcon(
          textValue = TextValue("Home"),
          iconData = IconData(
            contentDescription = "Home tab",
            painter = { MarketIcons.square() },
          ),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Activity"),
          iconData = IconData(
            contentDescription = "Activity tab",
            painter = { MarketIcons.lightningBolt() },
          ),
        ),
      ),
    )
  }
}

/**
 * Icon-and-text tabs with badges: an indication on the first tab and a count of 2 on the second.
 */
@Composable
fun MarketTabBarWithTextAndIconAndBadgingOnLargestDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar(
      tabTypes =
      persistentListOf(
        TabType.TextAndIcon(
          textValue = TextValue("Home"),
          iconData = IconData(
            contentDescription = "Home tab",
            painter = { MarketIcons.square() },
          ),
          tabBadge = BadgeValue.Indication()
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Activity"),
          iconData = IconData(
            contentDescription = "Activity tab",
            painter = { MarketIcons.lightningBolt() },
          ),
          tabBadge = BadgeValue.Number(2)
        ),
      ),
    )
  }
}

/**
 * Three badged tabs at the small display size with longer labels. The four-digit count 2000 shows
 * how a wide badge fits beside them.
 */
@Composable
fun MarketTabBarWithTextAndIconAndBadgingOnSmallDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar(
      tabTypes =
      persistentListOf(
        TabType.TextAndIcon(
          textValue = TextValue("Home"),
          iconData = IconData(
            contentDescription = "Home tab",
            painter = { MarketIcons.square() },
          ),
          tabBadge = BadgeValue.Indication()
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Selling"),
          iconData = IconData(
            contentDescription = "Activity tab",
            painter = { MarketIcons.lightningBolt() },
          ),
          tabBadge = BadgeValue.Number(2)
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Activities"),
          iconData = IconData(
            contentDescription = "Activities tab",
            painter = { MarketIcons.lightningBolt() },
          ),
          tabBadge = BadgeValue.Number(2000)
        ),
      ),
    )
  }
}

/**
 * One label far longer than the others, to show how a single-line label behaves when its tab
 * cannot fit it.
 */
@Composable
fun MarketTabBarTextOverflowEllipsis() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(),
    previewMarketThemes(),
  ) {
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.Text(TextValue("TabBar with a very long text that should overflow tabs")),
        TabType.Text(TextValue("Activity")),
        TabType.Text(TextValue("Shop")),
      ),
    )
  }
}

/**
 * Shared preview body. Without arguments, it shows four text tabs.
 */
@Composable
internal fun PreviewMarketTabBar(
  tabTypes: ImmutableList<TabType> = persistentListOf(
    TabType.Text(TextValue("Tab 1")),
    TabType.Text(TextValue("Tab 2")),
    TabType.Text(TextValue("Tab 3")),
    TabType.Text(TextValue("Tab 4")),
  ),
) {
  // Starts on the first tab. onTabSelected writes the new index here, and that recomposes the bar
  // with the new selection.
  var selectedTab by remember { mutableIntStateOf(0) }
  // The items are rebuilt from tabTypes on each recomposition and wrapped as an immutable list for
  // MarketTabBarWithPager.
  val items = tabTypes.map { MarketTabBarItem(it) }.toImmutableList()

  // Each page shows its 1-based number, so page index 0 shows "Page 1".
  MarketTabBarWithPager(
    selectedTab = selectedTab,
    onTabSelected = { selectedTab = it },
    items = items,
  ) { page ->
    MarketLabel(text = TextValue("Page ${page + 1}"))
  }
}
