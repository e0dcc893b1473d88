package com.squareup.ui.market.modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.drawRoundedCornerShape
import com.squareup.ui.market.graphics.toComposeColor

/**
 * Draws content and a rounded corner background whose size will scale to the parent view's size but remain
 * constrained to its static [rectangleStyle] drawing information. Note, that if the parent view's size clips
 * its child as usual on smaller sizes. However, this modifier will not support drawing a corner background
 * that has a size larger than the proposed static size. Therefore, only the top left and top right corners of the
 * rounded rectangle will be drawn properly at smaller sizes.
 *
 * [rectangleStyle] determines the BackgroundStyle, BorderStyle, ShapeStyle that will
 * be applied to the rectangle that is drawn. See [RectangleStyle].
 */
private class TopCornerBackgroundModifier(rectangleStyle: RectangleStyle) :
    Modifier.Node(),
    DrawModifierNode,
    CompositionLocalConsumerModifierNode {
    var rectangleStyle = rectangleStyle

    override fun onMeasureResultChanged() {
        super<DrawModifierNode>.onMeasureResultChanged()
    }

    /**
     * Style values are resolved on every draw from the current density and resources, so radii and
     * border width follow them.
     */
    override fun ContentDrawScope.draw() {
        val topLeftCorner = rectangleStyle.shape.topStart.toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources)
        val topRightCorner = rectangleStyle.shape.topEnd.toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources)
        // Bottom corners take the default zero radius, so only the top corners are rounded,
        // matching the class note about smaller sizes.
        val shape = RoundedCornerShape(topLeftCorner, topRightCorner)

        // The same width both offsets the border and sets its stroke.
        val width = rectangleStyle.defaultBorderWidth.toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources)

        // The fill is painted first so the border drawn next stays on top of it. Both use the
        // enabled-state colour.
        drawRoundedCornerShape(
            brush = SolidColor(rectangleStyle.color.colorFor(android.R.attr.state_enabled).toComposeColor()),
            topLeftRadius = shape.topStart.toPx(size, currentValueOf(LocalDensity)),
            topRightRadius = shape.topEnd.toPx(size, currentValueOf(LocalDensity)),
            topLeft = Offset.Zero,
            size = size,
            style = Fill
        )

        drawRoundedCornerShape(
            brush = SolidColor(rectangleStyle.borderColor.colorFor(android.R.attr.state_enabled).toComposeColor()),
            topLeftRadius = shape.topStart.toPx(size, currentValueOf(LocalDensity)),
            topRightRadius = shape.topEnd.toPx(size, currentValueOf(LocalDensity)),
            topLeft = Offset(width.toPx() / 2, width.toPx() / 2),
            size = Size(size.width - width.toPx(), size.height - width.toPx()),
            style = Stroke(width = width.toPx()),
        )
        // Content is drawn last, above the background and the border.
        drawContent()
    }
}

/** Draws [rectangleStyle] behind the content with [TopCornerBackgroundModifier]. */
fun Modifier.topCornerBackground(rectangleStyle: RectangleStyle): Modifier =
  this then TopCornerBackgroundElement(rectangleStyle)

private data class TopCornerBackgroundElement(
  val rectangleStyle: RectangleStyle,
) : ModifierNodeElement<TopCornerBackgroundModifier>() {
  override fun create(): TopCornerBackgroundModifier = TopCornerBackgroundModifier(rectangleStyle)

  override fun update(node: TopCornerBackgroundModifier) {
    node.rectangleStyle = rectangleStyle
    node.invalidateDraw()
  }
}
