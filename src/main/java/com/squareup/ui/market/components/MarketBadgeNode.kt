/*
 * Draws a badge over a composable's content from inside a modifier node: a rounded border, a
 * rounded fill and optional text. On attach it builds a text measurer from the current composition
 * locals, and draw() needs that measurer whenever the badge text is non-empty, so text drawing
 * only works between attach and detach. Each draw measures the text, picks a text or no-text
 * layout, centers the badge on a point near the top-end corner or on an offset from a descendant
 * location hint node, then paints border, fill and text in that order.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.toComposeColor
import kotlin.math.max

internal class MarketBadgeNode(
  badgeValue: BadgeValue,
  style: MarketBadgeStyle,
  labelTextStyle: TextStyle,
  badgeText: AnnotatedString,
) : Modifier.Node(),
  DrawModifierNode,
  CompositionLocalConsumerModifierNode,
  TraversableNode {
  /**
   * Read again on every draw, so a new value takes effect the next time the node draws.
   */
  var badgeValue: BadgeValue = badgeValue
  var style: MarketBadgeStyle = style
  var labelTextStyle: TextStyle = labelTextStyle
  var badgeText: AnnotatedString = badgeText

  /**
   * Descendant traversal with this key visits only nodes that report the same key, which is how
   * location hint nodes are found.
   */
  override val traverseKey: MarketBadgeModifierKey = MarketBadgeModifierKey

  /**
   * Null while detached; draw() throws if it needs this while it is null.
   */
  private var textMeasurer: TextMeasurer? = null

  /**
   * The font resolver is fixed here, but draw() passes the current density and layout direction
   * again to measure().
   */
  override fun onAttach() {
    textMeasurer =
      TextMeasurer(
        currentValueOf(LocalFontFamilyResolver),
        currentValueOf(LocalDensity),
        currentValueOf(LocalLayoutDirection),
      )
  }

  override fun onDetach() {
    textMeasurer = null
  }

  override fun onMeasureResultChanged() {
    super.onMeasureResultChanged()
  }

  override fun ContentDrawScope.draw() {
    drawContent()

    val context = currentValueOf(LocalContext)
    val resources = context.resources
    val text = badgeText.text
    val hasText = text.isNotEmpty()

    // Text badges and dot badges use different offsets from the corner.
    val badgeOffsetFromCornerPx =
      (if (hasText) style.withTextTopEndOffset else style.noTextTopEndOffset).roundToComposePx(this, resources).toFloat()
    val borderWidthPx = style.borderWidth.roundToComposePx(this, resources).toFloat()
    // Padding applies only to text of two or more characters. A single character gets an inner
    // width of max(width, height), so "5" gives a circle when the glyph is no wider than it is
    // tall.
    val badgeInternalSpacingPx =
      if (text.length > 1) {
        style.horizontalPadding.roundToComposePx(this, resources).toFloat()
      } else {
        0f
      }
    val noTextBadgeSizePx = style.noTextBadgeSize.roundToComposePx(this, resources).toFloat()

    val textLayoutResult =
      if (hasText) {
        // Optimization: Avoid measuring the text when badgeText is empty.
        val measurer = checkNotNull(textMeasurer) { "Draw called while unattached" }
        // Empty constraints leave the width unbounded, so the label is never wrapped by width.
        measurer.measure(
          text = badgeText,
          style = labelTextStyle,
          layoutDirection = layoutDirection,
          density = this,
          constraints = Constraints(),
        )
      } else {
        null
      }

    // Both sizes are zero when there is no text, and only the text layout reads them.
    val textWidth = textLayoutResult?.size?.width?.toFloat() ?: 0f
    val textHeight = textLayoutResult?.size?.height?.toFloat() ?: 0f
    val layout =
      if (hasText) {
        textBadgeLayout(
          textWidth = textWidth,
          textHeight = textHeight,
          borderWidthPx = borderWidthPx,
          badgeInternalSpacingPx = badgeInternalSpacingPx,
        )
      } else {
        noTextBadgeLayout(
          noTextBadgeSizePx = noTextBadgeSizePx,
          borderWidthPx = borderWidthPx,
        )
      }

    val outerTopLeft =
      calculateBadgeTopLeft(
        size = size,
        badgeOffsetFromCornerPx = badgeOffsetFromCornerPx,
        outerWidth = layout.outerWidth,
        outerHeight = layout.outerHeight,
      )

    // A corner radius of half the height gives fully round ends.
    drawRoundRect(
      color = style.borderColor.toComposeColor(),
      topLeft = outerTopLeft,
      size = Size(layout.outerWidth, layout.outerHeight),
      cornerRadius = CornerRadius(layout.outerHeight / 2f, layout.outerHeight / 2f),
    )

    // Both layouts add twice the border width to the inner size, so insetting by one border width
    // centers the fill inside the border.
    val innerTopLeft =
      Offset(
        x = outerTopLeft.x + borderWidthPx,
        y = outerTopLeft.y + borderWidthPx,
      )
    // The fill color follows the badge's urgency.
    drawRoundRect(
      color = style.backgroundColorFor(badgeValue.urgency).toComposeColor(),
      topLeft = innerTopLeft,
      size = Size(layout.innerWidth, layout.innerHeight),
      cornerRadius = CornerRadius(layout.innerHeight / 2f, layout.innerHeight / 2f),
    )

    // Optimization: Avoid drawing the text when badgeText is empty.
    if (textLayoutResult != null) {
      // Centers the text in the fill. For example, text 10 px wide in a 20 px fill starts 5 px in.
      val textTopLeft =
        Offset(
          x = innerTopLeft.x + (layout.innerWidth - textWidth) / 2f,
          y = innerTopLeft.y + (layout.innerHeight - textHeight) / 2f,
        )
      // save() and restore() keep the translation from affecting anything drawn after the text.
      with(drawContext.canvas) {
        save()
        translate(textTopLeft.x, textTopLeft.y)
        textLayoutResult.multiParagraph.paint(this)
        this.restore()
      }
    }
  }

  /**
   * Returns the first matching descendant and stops the traversal there, or returns null if there
   * is none.
   */
  private fun findLocationHintNode(): MarketBadgeLocationHintNode? {
    var foundNode: MarketBadgeLocationHintNode? = null
    traverseDescendants(traverseKey) { node ->
      if (node is MarketBadgeLocationHintNode) {
        foundNode = node
        TraverseDescendantsAction.CancelTraversal
      } else {
        TraverseDescendantsAction.ContinueTraversal
      }
    }
    return foundNode
  }

  private fun calculateBadgeTopLeft(
    size: Size,
    badgeOffsetFromCornerPx: Float,
    outerWidth: Float,
    outerHeight: Float,
  ): Offset {
    // The hint supplies its offset as a function of the node's size.
    val hintPosition = findLocationHintNode()?.offset?.invoke(size)
    val isRtl = currentValueOf(LocalLayoutDirection) == LayoutDirection.Rtl
    // With no hint, the center point sits inset from the top-end corner. For a width of 100 and an
    // offset of 4, x is 96 in LTR and 4 in RTL.
    val fallbackOffset = Offset(
      x = if (isRtl) badgeOffsetFromCornerPx else size.width - badgeOffsetFromCornerPx,
      y = badgeOffsetFromCornerPx,
    )
    // A hint's point is shifted right and down by the same offset, whatever the layout direction.
    val outerCenter = hintPosition?.let { offset ->
      Offset(
        x = offset.x + badgeOffsetFromCornerPx,
        y = offset.y + badgeOffsetFromCornerPx,
      )
    } ?: fallbackOffset

    // Converts the center point into the badge's top-left corner.
    return Offset(
      x = outerCenter.x - outerWidth / 2f,
      y = outerCenter.y - outerHeight / 2f,
    )
  }

  private fun textBadgeLayout(
    textWidth: Float,
    textHeight: Float,
    borderWidthPx: Float,
    badgeInternalSpacingPx: Float,
  ): BadgeLayout {
    // Text 8x16 with no padding and a 1 px border gives a 16x16 fill and an 18x18 outer box. Text
    // 30x16 with 4 px padding gives a 38x16 fill and a 40x18 outer box.
    val innerWidth = max(textWidth, textHeight) + 2 * badgeInternalSpacingPx
    val innerHeight = textHeight
    val outerWidth = innerWidth + 2 * borderWidthPx
    val outerHeight = innerHeight + 2 * borderWidthPx
    return BadgeLayout(
      outerWidth = outerWidth,
      outerHeight = outerHeight,
      innerWidth = innerWidth,
      innerHeight = innerHeight,
    )
  }

  private fun noTextBadgeLayout(
    noTextBadgeSizePx: Float,
    borderWidthPx: Float,
  ): BadgeLayout {
    // The fill shrinks by the border on each side and is clamped at zero. A size of 10 with a
    // border of 2 gives 6, and a border of 6 gives 0.
    val innerSize = max(noTextBadgeSizePx - (2 * borderWidthPx), 0f)
    return BadgeLayout(
      outerWidth = noTextBadgeSizePx,
      outerHeight = noTextBadgeSizePx,
      innerWidth = innerSize,
      innerHeight = innerSize,
    )
  }

  /**
   * The outer size includes the border on both sides; the inner size is the fill only.
   */
  private data class BadgeLayout(
    val outerWidth: Float,
    val outerHeight: Float,
    val innerWidth: Float,
    val innerHeight: Float,
  )
}
