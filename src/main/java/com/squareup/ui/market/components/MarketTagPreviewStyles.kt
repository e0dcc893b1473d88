/*
 * Each public style function pairs a private size base with a private look: the size (huge or
 * large) sets the text style, the two paddings and the trailing icon size, and the look sets only
 * colours, plus the corner radius for overrides. The two never copy the same fields, so applying
 * the look after the size loses nothing. Every field that neither step sets keeps the stylesheet's
 * own tag style value.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.FourDimenModel

/*
 * The tag styles and sizes that MarketTag's previews show: two sizes (huge, large) in five looks
 * (prominent, muted, secondary, outline, overrides), each a copy of the stylesheet's tag style.
 */

internal fun MarketStylesheet.hugeProminentTagStyle(): MarketTagStyle = hugeTagStyle().prominent(this)
/**
 * Same huge base as the prominent variant; only the look differs, so all five huge styles share
 * text, padding and trailing icon size.
 */
internal fun MarketStylesheet.hugeMutedTagStyle(): MarketTagStyle = hugeTagStyle().muted(this)
internal fun MarketStylesheet.hugeSecondaryTagStyle(): MarketTagStyle = hugeTagStyle().secondary(this)
internal fun MarketStylesheet.hugeOutlineTagStyle(): MarketTagStyle = hugeTagStyle().outline(this)
internal fun MarketStylesheet.hugeOverridesTagStyle(): MarketTagStyle = hugeTagStyle().overrides(this)

/**
 * The large set mirrors the huge set, built on largeTagStyle instead of hugeTagStyle.
 */
internal fun MarketStylesheet.largeProminentTagStyle(): MarketTagStyle = largeTagStyle().prominent(this)
internal fun MarketStylesheet.largeMutedTagStyle(): MarketTagStyle = largeTagStyle().muted(this)
internal fun MarketStylesheet.largeSecondaryTagStyle(): MarketTagStyle = largeTagStyle().secondary(this)
internal fun MarketStylesheet.largeOutlineTagStyle(): MarketTagStyle = largeTagStyle().outline(this)
internal fun MarketStylesheet.largeOverridesTagStyle(): MarketTagStyle = largeTagStyle().overrides(this)

/**
 * Starts from the stylesheet's tagStyle, then swaps in heading20 text and larger spacing tokens,
 * with padding spacing200 with a leading icon and spacing300 without, and spacing100 as the second
 * value in both.
 */
private fun MarketStylesheet.hugeTagStyle(): MarketTagStyle = tagStyle.copy(
  textStyle = typographies.heading20,
  paddingWithLeadingIcon = FourDimenModel.of(spacings.spacing200, spacings.spacing100),
  paddingWithoutLeadingIcon = FourDimenModel.of(spacings.spacing300, spacings.spacing100),
  trailingIconWidth = spacings.spacing300,
  trailingIconHeight = spacings.spacing300,
)

/**
 * Like hugeTagStyle, but with medium30 text, paddings of spacing150 and spacing200, and a trailing
 * icon of spacing250 square.
 */
private fun MarketStylesheet.largeTagStyle(): MarketTagStyle = tagStyle.copy(
  textStyle = typographies.medium30,
  paddingWithLeadingIcon = FourDimenModel.of(spacings.spacing150, spacings.spacing100),
  paddingWithoutLeadingIcon = FourDimenModel.of(spacings.spacing200, spacings.spacing100),
  trailingIconWidth = spacings.spacing250,
  trailingIconHeight = spacings.spacing250,
)

/**
 * Text and icon use the same inverse text colour on the emphasis fill; only each colour's normal
 * state is given.
 */
private fun MarketTagStyle.prominent(stylesheet: MarketStylesheet): MarketTagStyle = copy(
  textColors = MarketStateColors(normal = stylesheet.colors.textInverse),
  iconColors = MarketStateColors(normal = stylesheet.colors.textInverse),
  backgroundColors = MarketStateColors(normal = stylesheet.colors.emphasisFill),
)

/**
 * Text and icon use different tokens here (text20 and text30) on a fill50 background.
 */
private fun MarketTagStyle.muted(stylesheet: MarketStylesheet): MarketTagStyle = copy(
  textColors = MarketStateColors(normal = stylesheet.colors.text20),
  iconColors = MarketStateColors(normal = stylesheet.colors.text30),
  backgroundColors = MarketStateColors(normal = stylesheet.colors.fill50),
)

/**
 * Text and icon share emphasisText on the emphasis40 background.
 */
private fun MarketTagStyle.secondary(stylesheet: MarketStylesheet): MarketTagStyle = copy(
  textColors = MarketStateColors(normal = stylesheet.colors.emphasisText),
  iconColors = MarketStateColors(normal = stylesheet.colors.emphasisText),
  backgroundColors = MarketStateColors(normal = stylesheet.colors.emphasis40),
)

/**
 * Leaves the text and icon colours of the base style as they are, adds a divider20 border and
 * clears the background to transparentColors.
 */
private fun MarketTagStyle.outline(stylesheet: MarketStylesheet): MarketTagStyle = copy(
  borderColors = MarketStateColors(normal = stylesheet.colors.divider20),
  backgroundColors = transparentColors,
)

/**
 * The only look that also changes containerRadius, to radius100, alongside the critical text and
 * background colours.
 */
private fun MarketTagStyle.overrides(stylesheet: MarketStylesheet): MarketTagStyle = copy(
  textColors = MarketStateColors(normal = stylesheet.colors.criticalText),
  iconColors = MarketStateColors(normal = stylesheet.colors.criticalText),
  backgroundColors = MarketStateColors(normal = stylesheet.colors.critical40),
  containerRadius = stylesheet.borderRadii.radius100,
)

/* The size bounds that MarketTag's min/max previews put on a tag. */

internal fun Modifier.largeMinWidth(): Modifier = widthIn(min = 320.dp)
/**
 * widthIn with only max caps the width at 64dp and leaves the lower bound to the incoming
 * constraints.
 */
internal fun Modifier.smallMaxWidth(): Modifier = widthIn(max = 64.dp)
/**
 * Forces at least 120dp of height while keeping any larger maximum from the parent.
 */
internal fun Modifier.largeMinHeight(): Modifier = heightIn(min = 120.dp)
/**
 * Caps the height at 16dp, so a preview can show how the tag behaves when squeezed vertically.
 */
internal fun Modifier.smallMaxHeight(): Modifier = heightIn(max = 16.dp)

/** The icons that component previews show. */
internal object PreviewMarketIcons {
  object Default {
    /**
     * The remove icon in previews is MarketIcons.close.
     */
    val Remove: MarketIcon = MarketIcons.close
  }
}

/**
 * Composable because painter() is read during composition; it only forwards to that call.
 */
@Composable
internal fun MarketIcon.getComposePainter(): Painter = painter()
