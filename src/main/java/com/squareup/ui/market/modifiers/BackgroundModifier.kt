/*
 * Paints a styled shape with an optional border behind a composable's content, using a
 * Modifier.Node. The public extension builds a BackgroundElement, and Compose turns it into one
 * BackgroundModifier node that is then updated in place. At draw time the node reads density,
 * context resources and layout direction from composition locals. It resolves the shape, border
 * width and colors for the current indication state, then draws the fill, the stroke over it and
 * finally the content.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.toIntStates
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Draws [background] behind the content, in the colors of [indicationState] (the rest state without
 * one). A [borderWidth] insets the fill from the border by that much plus the border's own width.
 */
fun Modifier.background(
  background: RectangleStyle,
  indicationState: VisualIndicationState? = null,
  borderWidth: DimenModel? = null
): Modifier = this then BackgroundElement(background, indicationState, borderWidth)

/**
 * Compose compares elements by equality to decide whether to call update, so these data class
 * fields decide when the node is refreshed.
 */
private data class BackgroundElement(
  val rectangleStyle: RectangleStyle,
  val indicationState: VisualIndicationState? = null,
  val borderPadding: DimenModel? = null
) : ModifierNodeElement<BackgroundModifier>() {

  override fun create() = BackgroundModifier(rectangleStyle, indicationState, borderPadding)

  // Copies the new values into the existing node instead of creating a new one, so the node
  // survives recomposition.
  override fun update(node: BackgroundModifier) {
    node.rectangleStyle = rectangleStyle
    node.indicationState = indicationState
    node.borderPadding = borderPadding
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "Background"
    properties["rectangleStyle"] = rectangleStyle
    properties["indicationState"] = indicationState
    properties["borderPadding"] = borderPadding
  }
}

private class BackgroundModifier(
  var rectangleStyle: RectangleStyle,
  var indicationState: VisualIndicationState?,
  var borderPadding: DimenModel?
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {

  override fun ContentDrawScope.draw() {
    val shape = rectangleStyle.shape.toComposeShape(
      density = currentValueOf(LocalDensity),
      resources = currentValueOf(LocalContext).resources
    )

    // With an indication state, its int states pick a width from the style's per-state widths;
    // with none, the style's default width is used.
    val borderStrokeWidth = indicationState?.toIntStates()?.let { rectangleStyle.borderWidth.select(*it) }
      ?: rectangleStyle.defaultBorderWidth

    val borderStrokeWidthPx =  borderStrokeWidth
      .toComposeDp(
        density = currentValueOf(LocalDensity),
        resources = currentValueOf(LocalContext).resources
      ).toPx()

    // The fill takes the style's color for the current state, or its enabled-state color when no
    // indication state is given.
    val borderColor = indicationState
      ?.let { rectangleStyle.color.currentComposeColor(it) }
      ?: rectangleStyle.color.colorFor(android.R.attr.state_enabled).toComposeColor()

    // The inset is the border padding plus the stroke width, e.g. 4px of padding and a 2px stroke
    // give 6px; with no padding it is 0, so the fill runs under the stroke.
    val backgroundFillInset = borderPadding
      ?.toComposeDp(
        density = currentValueOf(LocalDensity),
        resources = currentValueOf(LocalContext).resources
      )?.toPx()?.plus(borderStrokeWidthPx) ?: 0f


    // Shifts the shape by the inset and shrinks each side by it: a 100px box with a 6px inset
    // fills an 88px shape at offset 6.
    translate(left = backgroundFillInset, top = backgroundFillInset) {
      drawOutline(
        outline = shape.createOutline(
          size = size.copy(
            width = size.width - backgroundFillInset * 2f,
            height = size.height - backgroundFillInset * 2f
          ),
          layoutDirection = currentValueOf(LocalLayoutDirection),
          density = currentValueOf(LocalDensity)
        ),
        color = borderColor
      )
    }

    val strokeColor = indicationState
      ?.let { rectangleStyle.borderColor.currentComposeColor(it) }
      ?: rectangleStyle.borderColor.colorFor(android.R.attr.state_enabled).toComposeColor()

    // Only an exactly transparent stroke color is skipped; any other color is drawn.
    if (strokeColor != Color.Transparent) {
      // A stroke is centred on its path, so offsetting by half the width and shrinking by the full
      // width keeps it inside the bounds: a 2px stroke on 100px spans 0 to 100.
      translate(left = borderStrokeWidthPx / 2f, top = borderStrokeWidthPx / 2f) {
        drawOutline(
          outline = shape.createOutline(
            size = size.copy(
              width = size.width - borderStrokeWidthPx,
              height = size.height - borderStrokeWidthPx,
            ),
            layoutDirection = currentValueOf(LocalLayoutDirection),
            density = currentValueOf(LocalDensity)
          ),
          style = Stroke(width = borderStrokeWidthPx),
          color = strokeColor
        )
      }
    }

    // The content is drawn last, above both the fill and the stroke.
    drawContent()
  }
}
