/*
 * Builds a color picker from up to three optional parts: a hue bar with a saturation/brightness
 * area, a grid of preset swatches, and a hex text field. All three read one shared
 * MarketColorPickerState. That state is viewed both as HSB and as RGB. Every part displays the HSB
 * target, while spectrum drags write through the HSB view and swatch taps or hex entries commit
 * through the RGB view. A spectrum drag sets an uncommitted target on each move and commits it
 * only when the gesture ends. Swatch taps and complete hex strings commit at once. The
 * MarketColorPicker object holds the math that converts between cursor positions and hue,
 * saturation and brightness, clamping out-of-range positions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.colorpicker.ColorPickerState
import com.squareup.ui.market.components.colorpicker.EditedColor
import com.squareup.ui.market.components.colorpicker.MarketColorPickerState
import com.squareup.ui.market.components.colorpicker.commit
import com.squareup.ui.market.components.colorpicker.rememberAsHSB
import com.squareup.ui.market.components.colorpicker.rememberAsRGB
import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerHuePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSaturationBrightnessPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.pointerInputForGestures
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * A component that allows the selection of colors from various preset colors in addition to allowing
 * user defined colors.
 *
 * Requirements:
 * - The value (ie. state) of the color selected must be represented as [EditedColor].
 * - The selection is updated using the given [colorPickerState] along with the defined [onColorChange] and
 * [onColorChangeEnded] callbacks.
 */
@Composable
fun MarketColorPicker(
  colorPickerState: MarketColorPickerState,
  modifier: Modifier = Modifier,
  readOnly: Boolean = false,
  swatchGrid: MarketColorPicker.ColorPicker.SwatchGrid? = MarketColorPicker.ColorPicker.SwatchGrid,
  spectrum: MarketColorPicker.ColorPicker.Spectrum? = null,
  inputField: MarketColorPicker.ColorPicker.InputField? = null,
  onColorChange: ((MarketColor) -> Unit)? = null,
  onColorChangeEnded: ((MarketColor) -> Unit)? = null,
  palette: ImmutableList<GridColor> = MarketContext.marketStylesheet().gridColorPalette(),
  style: MarketColorPickerStyle = MarketContext.marketStylesheet().colorPickerStyle(),
) {
  // IntrinsicSize.Max sizes the column to the widest intrinsic width among its shown parts, but
  // never narrower than style.minWidth.
  Column(
    modifier = modifier
      .defaultMinSize(minWidth = style.minWidth.toComposeDp())
      .width(IntrinsicSize.Max),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // Keyed on style, so the fallback color changes only when a different style is passed. It is
    // shown whenever the state has no selection.
    val defaultHSB = remember(style) { style.defaultHsb }
    // Both views wrap the same colorPickerState. The RGB view takes the RGB form of the same
    // default, so the two fallbacks describe one color.
    val rgbState = rememberAsRGB(colorPickerState, defaultHSB.toRGB())
    val hsbState = rememberAsHSB(colorPickerState, defaultHSB)
    // Passed to both spectrum pickers, which reverse their gradients in right-to-left layouts.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    if (spectrum != null) {
      val spectrumColorsFromStyle = style.spectrumStyle.huePickerStyle.spectrumColors
      // Converts the style's colors to Compose colors only when that list changes, rather than on
      // every recomposition.
      val hueSpectrumColors = remember(spectrumColorsFromStyle) {
        spectrumColorsFromStyle
          .map { it.toComposeColor() }
          .toPersistentList()
      }
      // Reads targetOrDefault rather than the committed value, so the cursors follow a drag in
      // progress. The Ended callbacks ignore their arguments and commit whatever target the last
      // change set.
      MarketColorPickerSpectrum(
        hue = hsbState.targetOrDefault().hue,
        saturation = hsbState.targetOrDefault().saturation,
        brightness = hsbState.targetOrDefault().brightness,
        showCursor = hsbState.hasSelection,
        isRtl = isRtl,
        readOnly = readOnly,
        onHueChange = { hsbState.updateTarget(hsbState.targetOrDefault().copy(hue = it), onColorChange) },
        onHueChangeEnded = { hsbState.updateCurrent(hsbState.targetOrDefault(), onColorChange, onColorChangeEnded) },
        onSaturationBrightnessChange = { saturation, brightness ->
          hsbState.updateTarget(
            hsbState.targetOrDefault().copy(
              saturation = saturation,
              brightness = brightness,
            ),
            onColorChange,
          )
        },
        onSaturationBrightnessChangeEnded = { _, _ ->
          hsbState.updateCurrent(hsbState.targetOrDefault(), onColorChange, onColorChangeEnded)
        },
        spectrumColors = hueSpectrumColors,
        style = style.spectrumStyle,
      )
    }
    // Both the focus manager and the keyboard controller are captured here, so a swatch tap or hex
    // commit can end text editing.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clears focus with force = true and hides the soft keyboard (when a controller exists). This
    // way a swatch tap while the hex field is focused closes the keyboard before the color is
    // committed.
    val onColorChangedWithTouch = remember(focusManager, keyboardController) {
      {
        focusManager.clearFocus(force = true)
        keyboardController?.hide()
      }
    }
    // The grid receives null when nothing is selected, so no swatch is marked. A tap commits
    // immediately, firing onColorChange and then onColorChangeEnded.
    if (swatchGrid != null) {
      MarketColorPickerSwatchGrid(
        color = if (hsbState.hasSelection) hsbState.targetOrDefault().toMarketColor() else null,
        readOnly = readOnly,
        onColorChanged = {
          onColorChangedWithTouch()
          rgbState.updateCurrent(EditedColor.RGB(it), onColorChange, onColorChangeEnded)
        },
        palette = palette,
        style = style.swatchGridStyle,
        modifier = Modifier
          .selectableGroup()
          .testTag(TestTag.GridTestTag),
      )
    }
    // onDone only drops focus. A color from the field is committed by onColorChanged as soon as
    // six valid hex digits are typed, not when Done is pressed.
    if (inputField != null) {
      MarketColorPickerInputField(
        color = if (hsbState.hasSelection) hsbState.targetOrDefault().toMarketColor() else null,
        readOnly = readOnly,
        onColorChanged = {
          onColorChangedWithTouch()
          rgbState.updateCurrent(EditedColor.RGB(it), onColorChange, onColorChangeEnded)
        },
        onDone = { onColorChangedWithTouch() },
        modifier = Modifier.testTag(TestTag.HexTestTag),
        style = style.inputFieldStyle,
      )
    }
  }
}

/**
 * Test tags for locating the swatch grid and the hex field in UI tests.
 */
private object TestTag {
  const val GridTestTag = "GridColorPicker"
  const val HexTestTag = "HexColorPicker"
}
/**
 * Sets [value] as the target without committing it, and reports it to [onColorChange].
 */
private fun <C : EditedColor> ColorPickerState<C>.updateTarget(
  value: C,
  onColorChange: ((MarketColor) -> Unit)?
) {
  // The state is not committed here; a later updateCurrent call is what commits it.
  target = value
  onColorChange?.invoke(value.toMarketColor())
}

/**
 * Commits [value] and reports it to both [onColorChange] and [onColorChangeEnded].
 */
private fun <C : EditedColor> ColorPickerState<C>.updateCurrent(
  value: C,
  onColorChange: ((MarketColor) -> Unit)?,
  onColorChangeEnded: ((MarketColor) -> Unit)?
) {
  // Commits first, then calls onColorChange and onColorChangeEnded in that order. Listeners of
  // only onColorChange still see the final value.
  commit(value)
  onColorChange?.invoke(value.toMarketColor())
  onColorChangeEnded?.invoke(value.toMarketColor())
}

/**
 * A grid-layout color picker that displays a selectable palette of [GridColor]s.
 *
 * @param color The current color
 * @param readOnly if the swatches can't be changed
 * @param onColorChanged called when selection is updated
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MarketColorPickerSwatchGrid(
  color: MarketColor?,
  readOnly: Boolean,
  onColorChanged: (MarketColor) -> Unit,
  palette: ImmutableList<GridColor>,
  style: MarketColorPickerSwatchGridStyle,
  modifier: Modifier = Modifier
) {
  // FlowRowOverflow.Clip drops swatches that do not fit in the available height instead of showing
  // an overflow indicator.
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    overflow = FlowRowOverflow.Clip
  ) {
    // Matching is by exact color equality. A color outside the palette, such as one typed in hex,
    // leaves every swatch unselected. If the palette repeats a color, every copy is marked
    // selected.
    val selectedColor = palette.find { it.color == color }?.color
    // Each swatch gets its own interaction source, remembered by index, so press feedback stays
    // attached to the same position across recompositions.
    palette.forEachIndexed { index, dot ->
      val interactionSource = remember(index) { MutableInteractionSource() }
      // Tracks presses from the shared interactionSource, letting Dot draw its own pressed icon.
      val state = rememberVisualIndicationState(interactionSource)
      val swatchStyle = style.swatchStyle
      Dot(
        color = dot.color,
        selected = selectedColor == dot.color,
        pressed = state.isPressed,
        sizeDp = swatchStyle.size.toComposeDp(),
        selectedIconSizeDp = swatchStyle.selectedIconSize.toComposeDp(),
        pressedIconSizeDp = swatchStyle.pressedIconSize.toComposeDp(),
        iconTints = swatchStyle.iconTints,
        modifier = Modifier.then(
          if (!readOnly) {
            // Remembered per callback and swatch, so the click lambda keeps its identity while
            // neither changes.
            val onClick = remember(onColorChanged, dot) { { onColorChanged(dot.color) } }
            Modifier
              .selectable(
                selected = selectedColor == dot.color,
                interactionSource = interactionSource,
                // The pressed state is drawn by Dot itself.
                indication = null,
                onClick = onClick
              )
          } else {
            // In read-only mode no selectable modifier is added, so swatches ignore taps and
            // expose no selection semantics.
            Modifier
          }
        ),
        name = dot.colorName
      )
    }
  }
}
// Spectrum composable: stacks the hue picker and the saturation-brightness picker in a column.
@Composable
internal fun MarketColorPickerSpectrum(
  hue: Float,
  saturation: Float,
  brightness: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onHueChange: (newHue: Float) -> Unit,
  onHueChangeEnded: (newHue: Float) -> Unit,
  onSaturationBrightnessChange: (newSaturation: Float, newBrightness: Float) -> Unit,
  onSaturationBrightnessChangeEnded: (newSaturation: Float, newBrightness: Float) -> Unit,
  spectrumColors: ImmutableList<Color>,
  modifier: Modifier = Modifier,
  style: MarketColorPickerSpectrumStyle = MarketContext.marketStylesheet().colorPickerSpectrumStyle(),
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(space = style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // Both pickers share showCursor, isRtl, readOnly and the cursor style. The hue is passed to
    // the lower picker too, because it tints that area.
    HuePicker(
      hue = hue,
      showCursor = showCursor,
      isRtl = isRtl,
      readOnly = readOnly,
      onHueChange = onHueChange,
      onHueChangeEnded = onHueChangeEnded,
      spectrumColors = spectrumColors,
      style = style.huePickerStyle,
      cursorStyle = style.cursorStyle,
      modifier = Modifier.testTag("HuePicker"),
    )
    // Receives the same hue as the bar above. Moving the hue cursor recolors this area while its
    // own cursor stays at the same saturation and brightness.
    SaturationBrightnessPicker(
      hue = hue,
      saturation = saturation,
      brightness = brightness,
      showCursor = showCursor,
      isRtl = isRtl,
      readOnly = readOnly,
      onSaturationBrightnessChange = onSaturationBrightnessChange,
      onSaturationBrightnessChangeEnded = onSaturationBrightnessChangeEnded,
      style = style.saturationBrightnessPickerStyle,
      cursorStyle = style.cursorStyle,
      modifier = Modifier.testTag("SaturationBrightnessPicker"),
    )
  }
}
/**
 * Draws a horizontal hue bar with a cursor at hue's position. It turns pointer input into hues
 * through calculateHueFromCursorOffset, using the touch x and the bar's width.
 */
@Composable
private fun HuePicker(
  hue: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onHueChange: (Float) -> Unit,
  onHueChangeEnded: (Float) -> Unit,
  spectrumColors: ImmutableList<Color>,
  style: MarketColorPickerHuePickerStyle,
  cursorStyle: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier
) {
  // Cached across recompositions and rebuilt when isRtl or spectrumColors change, so the gradient
  // direction matches the layout direction and the colours match the style.
  val brush =
    remember(isRtl, spectrumColors) {
      // In RTL layouts the spectrum runs from right to left.
      val colors = if (isRtl) spectrumColors.reversed() else spectrumColors
      // Spreads the colors evenly from the start edge to the end edge of the bar.
      Brush.horizontalGradient(colors)
    }

  // The cursor size is converted to pixels so the measure policy can lay out the cursor in pixel
  // units.
  val cursorSizeDp = cursorStyle.size
  val cursorSizePx = cursorSizeDp.toComposePx()

  // Given to the gesture modifier together with the interaction source. The same source is passed
  // in both slots.
  val scope = rememberCoroutineScope()
  val interactionSource = remember { MutableInteractionSource() }
  // Of the three handlers passed to pointerInputForGestures, the first two report a hue through
  // onHueChange and the last through onHueChangeEnded. For example, x = 75 on a bar 300 wide gives
  // hue 90.
  val modifiers =
    if (readOnly) Modifier
    else
      Modifier.pointerInputForGestures(
        interactionSource,
        true,
        isRtl,
        scope,
        interactionSource,
        { offset, input ->
          onHueChange(MarketColorPicker.calculateHueFromCursorOffset(offset.x, input.size.width))
        },
        { offset, input ->
          onHueChange(MarketColorPicker.calculateHueFromCursorOffset(offset.x, input.size.width))
        },
        { offset, input ->
          onHueChangeEnded(
            MarketColorPicker.calculateHueFromCursorOffset(
              offset.x,
              input.size.width
            )
          )
        }
      )

  // The bar's only child is the cursor, and only when showCursor is true. The gradient is drawn
  // behind, inside the rounded clip. CursorMeasurePolicy places the cursor at the offset computed
  // from hue for the measured size, keeping it cursorPadding away from the corners.
  Layout(
    content = {
      if (showCursor) {
        ColorPickerCursor(
          style = cursorStyle,
          modifier = Modifier.testTag("Cursor")
        )
      }
    },
    modifier =
      modifier.fillMaxWidth()
        .height(style.height.toComposeDp())
        .clip(RoundedCornerShape(style.cornerRadius.toComposeDp()))
        .drawBehind { drawRect(brush) }
        .then(modifiers),
    measurePolicy =
      CursorMeasurePolicy(
        cursorSizePx,
        minCornerOffsetPx = style.cursorPadding.roundToComposePx(),
        calculateOffset = { MarketColorPicker.calculateCursorOffsetFromHue(hue, it) }
      )
  )
}
/**
 * Draws the saturation/brightness area for the given [hue] and places the cursor at the position
 * matching [saturation] and [brightness].
 */
@Composable
private fun SaturationBrightnessPicker(
  hue: Float,
  saturation: Float,
  brightness: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onSaturationBrightnessChange: (saturation: Float, brightness: Float) -> Unit,
  onSaturationBrightnessChangeEnded: (saturation: Float, brightness: Float) -> Unit,
  style: MarketColorPickerSaturationBrightnessPickerStyle,
  cursorStyle: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier,
) {
  // Brightness goes from white at the top to black at the bottom.
  val verticalGradient = remember {
    // Has no keys because its white-to-black colors never change.
    Brush.verticalGradient(listOf(MarketColor.WHITE.toComposeColor(), MarketColor.BLACK.toComposeColor()))
  }
  // Saturation goes from white to the fully saturated hue, mirrored for right-to-left layouts.
  val horizontalGradient = remember(hue, isRtl) {
    // The end color is the hue at the top of the saturation and brightness ranges. The
    // left-to-right (or mirrored) blend therefore runs from white to the pure hue.
    val spectrum = listOf(
      MarketColor.WHITE.toComposeColor(),
      MarketColor.fromHsv(
        hue,
        ColorPickerDefaults.saturationRange.endInclusive,
        ColorPickerDefaults.brightnessRange.endInclusive,
      ).toComposeColor(),
    ).let { if (isRtl) it.reversed() else it }
    // Rebuilt whenever the hue changes, so the area follows the hue bar.
    Brush.horizontalGradient(spectrum)
  }
  // Passed to the measure policy so the cursor can be placed and padded in pixels.
  val cursorSizePx = cursorStyle.size.toComposePx()
  val coroutineScope = rememberCoroutineScope()
  val interactionSource = remember { MutableInteractionSource() }

  // When read-only, no gesture modifier is added and the area only displays the cursor.
  val gestureModifier = if (readOnly) {
    Modifier
  } else {
    // Each handler is remembered by its callback, so it keeps its identity across recompositions.
    // Each handler maps x to saturation and y to brightness from the touch point and the area's
    // size. The first two report through onSaturationBrightnessChange, and the last through the
    // Ended callback.
    Modifier.pointerInputForGestures(
      interactionSource,
      true,
      isRtl,
      coroutineScope,
      interactionSource,
      remember(onSaturationBrightnessChange) {
        { input: Offset, scope: AwaitPointerEventScope ->
          onSaturationBrightnessChange(
            MarketColorPicker.calculateSaturationFromCursorOffset(input.x, scope.size.width),
            MarketColorPicker.calculateBrightnessFromCursorOffset(input.y, scope.size.height),
          )
        }
      },
      remember(onSaturationBrightnessChange) {
        { input: Offset, scope: AwaitPointerEventScope ->
          onSaturationBrightnessChange(
            MarketColorPicker.calculateSaturationFromCursorOffset(input.x, scope.size.width),
            MarketColorPicker.calculateBrightnessFromCursorOffset(input.y, scope.size.height),
          )
        }
      },
      remember(onSaturationBrightnessChangeEnded) {
        { input: Offset, scope: AwaitPointerEventScope ->
          onSaturationBrightnessChangeEnded(
            MarketColorPicker.calculateSaturationFromCursorOffset(input.x, scope.size.width),
            MarketColorPicker.calculateBrightnessFromCursorOffset(input.y, scope.size.height),
          )
        }
      },
    )
  }

  // Layout places only the optional cursor. Its position comes from
  // calculateCursorOffsetFromSaturationBrightness for the measured size, and that lambda is
  // rebuilt only when saturation or brightness changes.
  Layout(
    modifier = modifier
      .fillMaxWidth()
      .height(style.height.toComposeDp())
      .clip(RoundedCornerShape(style.cornerRadius.toComposeDp()))
      .drawBehind {
        // Drawn first so the modulated horizontal gradient below multiplies into it. This leaves
        // white at the top start corner, the pure hue at the top end, and black along the bottom.
        drawRect(verticalGradient)
        // Multiplying both gradients yields the full saturation/brightness plane.
        drawRect(horizontalGradient, blendMode = BlendMode.Modulate)
      }
      .then(gestureModifier),
    measurePolicy = CursorMeasurePolicy(
      cursorSizePx,
      style.cursorPadding.roundToComposePx(),
      remember(saturation, brightness) {
        { containerSize: Size ->
          MarketColorPicker.calculateCursorOffsetFromSaturationBrightness(saturation, brightness, containerSize)
        }
      },
    ),
    content = {
      if (showCursor) {
        // Placed by CursorMeasurePolicy, which is why the cursor has no offset modifier of its
        // own.
        ColorPickerCursor(
          style = cursorStyle,
          modifier = Modifier.testTag("Cursor"),
        )
      }
    },
  )
}
// Draws the circular cursor of the market color picker, with its inner and
// outer borders and its shadow.
@Composable private fun ColorPickerCursor(
  style: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier
) {
  // The size is needed in dp for layout and in pixels for drawing the circles.
  val cursorSizeDp = style.size.toComposeDp()
  val cursorSizePx = style.size.toComposePx()
  val innerBorderWidth = style.innerBorderWidth.toComposePx()
  val outerBorderWidth = style.outerBorderWidth.toComposePx()

  // requiredSize keeps the cursor at exactly the style size, even when the parent's constraints
  // would shrink or stretch it.
  val modifierWithSize = modifier.requiredSize(cursorSizeDp)

  // Remembered on every value it reads, so the draw lambda is rebuilt only when the style or one
  // of its pixel sizes changes.
  val drawBorders: DrawScope.() -> Unit = remember(style, cursorSizePx, innerBorderWidth, outerBorderWidth) {
    {
      // A stroke is centered on its radius, so half of the inner border lies outside the cursor's
      // bounds.
      drawCircle(
        color = style.innerBorderColor.toComposeColor(),
        radius = cursorSizePx / 2f,
        style = Stroke(
          width = innerBorderWidth
        )
      )
      // The radius is half the size plus the outer border width, which rings the inner border. For
      // example, a size of 24 px with a 2 px outer border gives a radius of 14 px, drawn beyond
      // the spacer's bounds.
      drawCircle(
        color = style.outerBorderColor.toComposeColor(),
        radius = (cursorSizePx + (outerBorderWidth * 2f)) / 2f,
        style = Stroke(
          width = outerBorderWidth
        )
      )
    }
  }

  // The spacer has no content; the borders and the circular shadow are all that make up the
  // cursor.
  Spacer(
    modifier = modifierWithSize
      .drawBehind(drawBorders)
      .shadow(
        elevation = style.elevation.toComposeDp(),
        shape = CircleShape
      )
  )
}
/**
 * Text field for entering a color as a six digit hex string. Shows a swatch of [color] as its
 * leading accessory, or an empty icon when no color is set.
 */
@Composable
fun MarketColorPickerInputField(
  color: MarketColor?,
  readOnly: Boolean,
  onColorChanged: (MarketColor) -> Unit,
  onDone: () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketColorPickerInputFieldStyle = MarketContext.marketStylesheet().colorPickerInputFieldStyle(),
) {
  // Keyed on color, so a color change from the grid, the spectrum or this field's own commit
  // replaces the text with that color's digits. The caret goes to the end. Partial typing survives
  // because it does not change color.
  var hexTextFieldValue by remember(color) {
    // With no color, the field starts empty. Any leading "#" is removed, because the visual
    // transformation adds one.
    val hexString = (color?.hexString ?: "").removePrefix("#")
    mutableStateOf(TextFieldValue(hexString, TextRange(hexString.length)))
  }
  // Caps input at six characters and drops anything the non-hex regex matches, so the field can
  // only hold up to six hex digits.
  val textFormatter = remember {
    MarketCharacterAndLengthLimitTextFormatter(6, MarketColorPicker.matchNonHexStringCharactersRegex)
  }

  MarketTextField(
    stringResource(R.string.market_color_picker_hex),
    hexTextFieldValue,
    {
      // Only a complete six digit hex string is turned into a color.
      if (it.text.length == 6) {
        // Invalid text makes the MarketColor constructor throw IllegalArgumentException. That is
        // caught and turned into null, so the field keeps the text without reporting a color.
        val validColor = try {
          MarketColor("#${it.text}")
        } catch (e: IllegalArgumentException) {
          null
        }
        // Skips the callback when the typed color equals the current one. This avoids
        // re-committing a color the field was just reset to.
        if (validColor != null && color != validColor) {
          onColorChanged(validColor)
        }
      }
      // The text is stored on every edit, including incomplete ones, so typing stays visible until
      // six digits form a color.
      hexTextFieldValue = it
    },
    modifier,
    stringResource(R.string.market_color_picker_hex),
    textFormatter,
    {
      // The leading swatch reuses Dot, never selected and never pressed, sized like the grid's
      // swatches.
      if (color != null) {
        Dot(
          color,
          false,
          false,
          style.swatchStyle.size.toComposeDp(),
          style.swatchStyle.selectedIconSize.toComposeDp(),
          style.swatchStyle.pressedIconSize.toComposeDp(),
          style.swatchStyle.iconTints,
          Modifier,
        )
      } else {
        // Shown instead of a swatch when there is no color, matching the empty text.
        MarketAccessory(Accessory.IconBox { MarketIcons.circleSlash }, null)
      }
    },
    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { onDone() }),
    visualTransformation = MarketColorPicker.Transformation,
    readOnly = readOnly,
  )
}
/**
 * Exposes the stylesheet's input field style as a function, the same way the other style accessors
 * are called in default arguments.
 */
fun MarketStylesheet.colorPickerInputFieldStyle(): MarketColorPickerInputFieldStyle =
  colorPickerInputFieldStyle

// The palette always takes its colours from the light colours of the standard theme.
@Composable
internal fun MarketStylesheet.gridColorPalette(): ImmutableList<GridColor> {
  // The list order is the order the swatches appear in the grid, and each name comes from a string
  // resource so swatches can be announced by name.
  val colors = standardMarketTheme.lightThemeColors
  return persistentListOf(
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_gray),
      color = MarketColor(colors.colorPickerTokens.colorPickerGridColorPaletteGrayColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_burgundy),
      color = MarketColor(colors.coreTokens.coreBurgundyFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_red),
      color = MarketColor(colors.coreTokens.coreRedFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_orange),
      color = MarketColor(colors.coreTokens.coreOrangeFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_gold),
      color = MarketColor(colors.coreTokens.coreGoldFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_yellow),
      color = MarketColor(colors.coreTokens.coreYellowFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_taupe),
      color = MarketColor(colors.coreTokens.coreTaupeFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_brown),
      color = MarketColor(colors.coreTokens.coreBrownFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_forest),
      color = MarketColor(colors.coreTokens.coreForestFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_green),
      color = MarketColor(colors.coreTokens.coreGreenFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_teal),
      color = MarketColor(colors.coreTokens.coreTealFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_blue),
      color = MarketColor(colors.coreTokens.coreBlueFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_sky),
      color = MarketColor(colors.coreTokens.coreSkyFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_purple),
      color = MarketColor(colors.coreTokens.corePurpleFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_pink),
      color = MarketColor(colors.coreTokens.corePinkFillColor)
    ),
  )
}


/**
 * The parts a [MarketColorPicker] can show, and the conversions between its cursors' positions
 * and the color they pick.
 */
object MarketColorPicker {
  /** A part of the picker; each is shown when its argument is non-null. */
  sealed interface ColorPicker {
    /** The grid of preset swatches. */
    data object SwatchGrid : ColorPicker

    /** The hue bar and the saturation / brightness area. */
    data object Spectrum : ColorPicker

    /** The field for a six digit hex color. */
    data object InputField : ColorPicker
  }

  /** Anything that is not a hex digit, dropped from the hex field's input. */
  internal val matchNonHexStringCharactersRegex: Regex = Regex("[^0-9a-fA-F]")

  /** Shows the hex field's digits after a "#"; the field itself holds only the digits. */
  internal val Transformation: VisualTransformation = VisualTransformation { text ->
    TransformedText(
      AnnotatedString("#") + text,
      object : OffsetMapping {
        // Every position in the digits shifts one place right after the "#". For example, original
        // 3 becomes transformed 4.
        override fun originalToTransformed(offset: Int): Int = offset + 1
        // Moves back past the "#" and clamps to the digits. Transformed 0 (before "#") maps to 0,
        // and transformed 7 with six digits maps to 6.
        override fun transformedToOriginal(offset: Int): Int =
          (offset - 1).coerceIn(0, text.length)
      },
    )
  }

  /** The hue (0 to 360) at [x] of a hue bar [width] wide, measured from its start edge. */
  internal fun calculateHueFromCursorOffset(x: Float, width: Int): Float =
    fraction(x, width) * MAX_HUE

  /** The saturation at [x] of an area [width] wide: none at the start edge, full at the end. */
  internal fun calculateSaturationFromCursorOffset(x: Float, width: Int): Float =
    ColorPickerDefaults.saturationRange.lerp(fraction(x, width))

  /** The brightness at [y] of an area [height] tall: full at the top, none at the bottom. */
  internal fun calculateBrightnessFromCursorOffset(y: Float, height: Int): Float =
    ColorPickerDefaults.brightnessRange.lerp(1f - fraction(y, height))

  /** Where the cursor of a hue bar of [size] sits for [hue]: along it, vertically centered. */
  internal fun calculateCursorOffsetFromHue(hue: Float, size: Size): IntOffset =
    IntOffset(
      x = (hue.coerceIn(0f, MAX_HUE) / MAX_HUE * size.width).roundToInt(),
      y = (size.height / 2f).roundToInt(),
    )

  /** Where the cursor of an area of [size] sits for [saturation] and [brightness]. */
  internal fun calculateCursorOffsetFromSaturationBrightness(
    saturation: Float,
    brightness: Float,
    size: Size,
  ): IntOffset =
    IntOffset(
      x = (ColorPickerDefaults.saturationRange.fractionOf(saturation) * size.width).roundToInt(),
      y = ((1f - ColorPickerDefaults.brightnessRange.fractionOf(brightness)) * size.height)
        .roundToInt(),
    )

  /**
   * Hues span 0 to 360, so a full bar width equals 360.
   */
  private const val MAX_HUE = 360f

  /**
   * Returns where position falls along length, as 0 to 1. Positions outside the length are
   * clamped, and a zero or negative length yields 0 instead of dividing. For example, 75 of 300
   * gives 0.25, -10 gives 0, and 400 gives 1.
   */
  private fun fraction(position: Float, length: Int): Float =
    if (length <= 0) 0f else (position / length).coerceIn(0f, 1f)

  /**
   * Linear interpolation from start to endInclusive. A fraction of 0.5 on 0..1 gives 0.5, and 1
   * gives endInclusive.
   */
  private fun ClosedFloatingPointRange<Float>.lerp(fraction: Float): Float =
    start + (endInclusive - start) * fraction

  /**
   * The inverse of lerp. The value is clamped into the range first, so the cursor never leaves the
   * area. For example, on 0..1, a saturation of 0.25 on a 200 px wide area gives x = 50.
   */
  private fun ClosedFloatingPointRange<Float>.fractionOf(value: Float): Float =
    ((value.coerceIn(this) - start) / (endInclusive - start))
}
