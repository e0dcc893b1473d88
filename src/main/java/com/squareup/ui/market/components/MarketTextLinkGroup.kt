/*
 * Shows several text links in one row with small divider boxes between them, and falls back to a
 * vertical stack when the row does not fit. The builder overload runs a scope lambda to collect
 * TextLinkData items and passes them to the list overload. The list overload tags each link and
 * each separator with a layout id and hands them to a Layout driven by MarketTextLinkGroupPolicy,
 * which picks the row or the stack at measure time. The content must emit exactly one separator
 * fewer than there are links. Styles are looked up from the stylesheet by text link size and
 * variant.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketTextLinkGroupId
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList

/**
 * A group of text links laid out in a row with separators between them.
 */
object MarketTextLinkGroup {

  /**
   * Describes how [MarketTextLinkGroup] should arrange items when they do not fit on a single line.
   *
   * @property[Stack] Items will be stacked in a vertical list, aligned according to [alignment].
   */
  sealed class ArrangementOverflow {
    /**
     * Stack is a data class, so two Stack values with the same alignment compare equal; this
     * matters because the list overload uses overflow as a remember key for the measure policy.
     */
    data class Stack(val alignment: HorizontalAlignment) :
      ArrangementOverflow()
  }

  /**
   * Describes how element in the arrangement of [ArrangementOverflow.Stack] should be aligned
   * horizontally.
   */
  enum class HorizontalAlignment {
    Start,
    End
  }

  /**
   * A text link shown in [MarketTextLinkGroup].
   */
  internal data class TextLinkData(
    val text: String,
    val onClick: () -> Unit,
    val style: MarketTextLinkStyle,
    val enabled: Boolean = true
  ) {

    /**
     * Callers pass a modifier carrying the link layout id, which is how the measure policy tells
     * links apart from separators.
     */
    @Composable
    internal fun Content(modifier: Modifier = Modifier) {
      MarketTextLink(
        modifier = modifier,
        text = text,
        onClick = onClick,
        enabled = enabled,
        style = style
      )
    }
  }
}
/**
 * Applies the textLinks lambda to a MarketTextLinkGroupScope built from the style and enabled
 * flag, then forwards the links it collected. The default overflow here aligns to End, while the
 * list overload defaults to Start.
 */
@Composable internal fun MarketTextLinkGroup(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  overflow: MarketTextLinkGroup.ArrangementOverflow =
    MarketTextLinkGroup.ArrangementOverflow.Stack(
      MarketTextLinkGroup.HorizontalAlignment.End
    ),
  style: MarketTextLinkGroupStyle = MarketContext.marketStylesheet().textLinkGroupStyle(),
  textLinks: MarketTextLinkGroupScope.() -> Unit
) {
  val scope = MarketTextLinkGroupScope(style, enabled).apply(textLinks)
  MarketTextLinkGroup(
    modifier = modifier,
    overflow = overflow,
    style = style,
    textLinks = scope.links
  )
}

@Composable internal fun MarketTextLinkGroup(
  textLinks: ImmutableList<MarketTextLinkGroup.TextLinkData>,
  modifier: Modifier = Modifier,
  overflow: MarketTextLinkGroup.ArrangementOverflow =
    MarketTextLinkGroup.ArrangementOverflow.Stack(
      MarketTextLinkGroup.HorizontalAlignment.Start
    ),
  style: MarketTextLinkGroupStyle = MarketContext.marketStylesheet().textLinkGroupStyle()
) {
  // Throws IllegalArgumentException for an empty list, which also keeps the overflow layout's
  // maxOf over the links from running on nothing.
  require(textLinks.isNotEmpty()) { "Cannot create a MarketTextLinkGroup without any link." }

  // Rounded to whole pixels once here so the policy can work only in Int offsets.
  val verticalSpacingPx = style.verticalSpacing.roundToComposePx()
  val marketTextLinkGroupModifier = modifier.marketId(MarketTextLinkGroupId)

  // The policy is rebuilt only when the pixel spacing or the overflow changes; a fresh Stack with
  // the same alignment on recomposition is equal to the old one and keeps the cached policy.
  val policy = remember(verticalSpacingPx, overflow) {
    MarketTextLinkGroupPolicy(
      verticalSpacingPx = verticalSpacingPx,
      overflow = overflow
    )
  }

  // Children are emitted in two runs, all links and then all separators, each tagged by layout id;
  // the policy splits them by that id and interleaves them itself when placing the row.
  Layout(
    measurePolicy = policy,
    modifier = marketTextLinkGroupModifier,
    content = {
      val textLinkModifier = Modifier.layoutId(LayoutIds.TextLinkId)
      textLinks.forEach { link ->
        link.Content(textLinkModifier)
      }

      val horizontalSpacingDp = style.horizontalSpacing.toComposeDp()
      val separatorModifier = Modifier
        .layoutId(LayoutIds.SeparatorId)
        .padding(start = horizontalSpacingDp, end = horizontalSpacingDp)
        .requiredSize(
          width = style.dividerWidth.toComposeDp(),
          height = style.dividerHeight.toComposeDp()
        )
        .alpha(style.dividerAlpha)
        .background(style.dividerColor.toComposeColor())
      // One separator between each pair of consecutive links.
      repeat(textLinks.size - 1) {
        // Padding comes before requiredSize, so each separator's measured width is the divider
        // width plus the horizontal spacing on both sides: with the preview style that is 12 + 1 +
        // 12 = 25 dp wide and 8 dp tall. Alpha and background apply only to the inner divider
        // area.
        Box(modifier = separatorModifier)
      }
    }
  )
}

/**
 * Looks up the group style for a text link size and variant pair, which default to the
 * TextLinkDefaults values.
 */
internal fun MarketStylesheet.textLinkGroupStyle(
  size: TextLink.Size = TextLinkDefaults.size,
  variant: TextLink.Variant = TextLinkDefaults.variant
): MarketTextLinkGroupStyle = textLinkGroupStyles.get(TextLinkStyleInputs(size, variant))

/**
 * One link has no separator and is measured against the group's max width, so its width cannot
 * exceed that width and the row layout is always chosen.
 */
@Preview @Composable internal fun SingleLinkPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketTextLinkGroup {
      link(text = "View details", onClick = {})
    }
  }
}

@Preview @Composable internal fun FitsInOneLinePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketTextLinkGroup {
      link(text = "View details", onClick = {})
      link(text = "Cancel", onClick = {})
      link(text = "Reorder", onClick = {})
    }
  }
}

/**
 * The long first link pushes the summed width past the max width, so the links are stacked and
 * aligned to the start edge, with no separators in that layout.
 */
@Preview @Composable internal fun VeryLongAlignedToStartPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketTextLinkGroup(
      overflow = MarketTextLinkGroup.ArrangementOverflow.Stack(
        MarketTextLinkGroup.HorizontalAlignment.Start
      )
    ) {
      link(text = "Very very very very very very very very very very very long text", onClick = {})
      link(text = "Link 2", onClick = {})
      link(text = "Link 3", onClick = {})
    }
  }
}

/**
 * Same overflow with End alignment: each shorter link is shifted right by the difference between
 * the group width and its own width.
 */
@Preview @Composable internal fun VeryLongAlignedToEndPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketTextLinkGroup(
      overflow = MarketTextLinkGroup.ArrangementOverflow.Stack(
        MarketTextLinkGroup.HorizontalAlignment.End
      )
    ) {
      link(text = "Link 1", onClick = {})
      link(text = "Link 2", onClick = {})
      link(text = "Very very very very very very very very very very very long text", onClick = {})
    }
  }
}

@Preview @Composable internal fun VerySmallMaxConstraintsOneLinkPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(modifier = Modifier.wrapContentSize()) {
      MarketTextLinkGroup {
        link(text = "Very very very very very very very very very very very long text", onClick = {})
      }
    }
  }
}

@Preview @Composable internal fun VerySmallMaxConstraintsTwoLinksPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(modifier = Modifier.wrapContentSize()) {
      MarketTextLinkGroup {
        link(text = "Very very very very very long text", onClick = {})
        link(text = "Very very very very very very very very very very very long text", onClick = {})
      }
    }
  }
}

@Preview @Composable internal fun VeryBigMinConstraintsTwoLinksPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(modifier = Modifier.fillMaxSize()) {
      MarketTextLinkGroup {
        link(text = "Very very very very very long text", onClick = {})
        link(text = "Very very very very very very very very very very very long text", onClick = {})
      }
    }
  }
}

/**
 * Starts from the medium, normal text link style and switches it to the emphasis text color, start
 * alignment, zero padding and zero minimum height. It then adds 12 spacing in both directions and
 * an opaque divider that is 1 wide and 8 tall.
 */
@NonRestartableComposable @Composable internal fun previewTextLinkGroupStyle(): MarketTextLinkGroupStyle {
  return with(MarketContext.marketStylesheet()) {
    val defaultStyle = textLinkStyles.get(
      TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)
    )
    MarketTextLinkGroupStyle(
      textLinkStyle = defaultStyle.copy(
        textColor = MarketStateColors(MarketColor(colorTokens.coreTokens.coreEmphasisTextColor)),
        alignment = MarketTextAlignment.Start,
        padding = FourDimenModel.of(0.mdp),
        minimumHeight = 0.mdp
      ),
      horizontalSpacing = 12.mdp,
      verticalSpacing = 12.mdp,
      dividerWidth = 1.mdp,
      dividerHeight = 8.mdp,
      dividerColor = MarketColor(colorTokens.coreTokens.coreFill10Color),
      dividerAlpha = 1f
    )
  }
}
