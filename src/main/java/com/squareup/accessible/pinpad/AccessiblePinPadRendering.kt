/*
 * Draws a full-screen PIN pad in which touch positions, not visible keys, pick what is entered:
 * each touch maps to a zone on a 6 by 3 grid laid over the pad's measured size. A Box records its
 * own size on layout and turns touch down, drag, touch up and single tap into zones, keeping the
 * current zone between these events so the rendering's callbacks fire on entry and selection. The
 * header row shows close and eye icons around a StarGroup view whose star count follows the digits
 * entered, capped at twelve. A semantics property exposes that count, and a Painter wrapper gives
 * icons a fixed size.
 */
package com.squareup.accessible.pinpad

import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.accessible.pinpad.AccessiblePinPadZone.Clear
import com.squareup.accessible.pinpad.AccessiblePinPadZone.Digit
import com.squareup.accessible.pinpad.AccessiblePinPadZone.Enter
import com.squareup.accessible.pinpad.AccessiblePinPadZone.Exit
import com.squareup.accessible.pinpad.AccessiblePinPadZone.Instructions
import com.squareup.accessible.pinpad.AccessiblePinPadZone.KeypadBelow
import com.squareup.marketscreen.compose.background
import com.squareup.pinpad.accessibility.accessibleKeypadGestures
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.StarGroup
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.ViewportSize.NARROW
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.util.Secret
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.DpSize

/**
 * Holds the entered digit count and the callbacks the gesture handlers use to report zones, taps
 * and multi-touch.
 */
data class AccessiblePinPadRendering(
  val digitsEnteredCount: Int,
  val onZoneEntered: (AccessiblePinPadZone) -> Unit,
  val onZoneSelected: (AccessiblePinPadZone) -> Unit,
  val onDoubleTap: () -> Unit,
  val onMultipleTouchDetected: () -> Unit,
  override val windowFocusLost: () -> Unit
) : AccessiblePinPadScreenBase {

  @Composable
  override fun ScreenContent() {
    // The dark color mode is applied whatever the system setting, and the pad's own Market theme
    // wraps the screen content.
    MarketThemes(
      traits = MarketTraits(ColorModeChoice.Apply(ColorMode.DARK)),
      theme = accessiblePinPadMarketTheme,
      defaultTheme()
    ) {
      AccessiblePinPadScreen(this)
    }
  }

  @Composable
  private fun AccessiblePinPadScreen(
    rendering: AccessiblePinPadRendering,
    stylesheet: AccessiblePinPadStylesheet = MarketContext.stylesheet()
  ) {
    // Starts at zero and is set after the first layout pass, so zone lookups read the real size
    // only once the Box has been measured.
    var pinpadSize: IntSize by remember { mutableStateOf(IntSize.Zero) }
    // Shared by the touch handlers: set on touch down and drag, read and cleared on touch up, and
    // null when no touch is in progress.
    var currentZone: AccessiblePinPadZone? by remember { mutableStateOf(null) }
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(stylesheet.backgroundColor)
        .onGloballyPositioned {
          // Every recorded size change flows into getZoneFromPosition, so the grid follows
          // rotation or resizing.
          pinpadSize = it.size
        }
        .accessibleKeypadGestures(
          onTouchDown = remember(this) { { position ->
            currentZone = getZoneFromPosition(position, pinpadSize)
            // Only a zone that is not null is reported; getZoneFromPosition itself never returns
            // null.
            currentZone?.let(onZoneEntered)
          } },
          onTouchUp = remember(this) { {
            // Lifting the finger selects the zone last entered, not the zone under the lift point,
            // because drag has already kept currentZone up to date.
            currentZone?.let(onZoneSelected)
            currentZone = null
          } },
          onDrag = remember(this) { { position ->
            val newZone = getZoneFromPosition(position, pinpadSize)
            // Callbacks fire once per zone crossed, so a drag that stays inside one cell reports
            // nothing more after the first entry.
            if (newZone != currentZone) {
              currentZone = newZone
              onZoneEntered(newZone)
            }
          } },
          onSingleTap = remember(this) { { position ->
            val newZone = getZoneFromPosition(position, pinpadSize)
            // A single tap selects only the Exit and Instructions corners; taps on any other zone
            // are ignored here.
            if (newZone == Exit || newZone == Instructions) {
              onZoneSelected(newZone)
              currentZone = null
            }
          } },
          onDoubleTap = onDoubleTap,
          onMultipleTouchDetected = onMultipleTouchDetected,
        )
        .testTag(ACCESSIBLE_PIN_PAD_TEST_TAG)
    ) {
      // A NARROW viewport uses the narrow header padding, and every other size uses the wide one.
      val viewportSize = LocalContext.current.getViewportSize()
      val headerModifier = Modifier
        .padding(
          viewportSize.let {
            when (it) {
              NARROW -> stylesheet.pinPadHeaderNarrowPadding
              else -> stylesheet.pinPadHeaderWidePadding
            }
          }.toComposeDp()
        )
      Row(
        modifier = headerModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        MarketIconButton(
          onClick = {},
          contentDescription = "",
          style = stylesheet.exitButtonStyle
        ) {
          MarketIcons.close.painter().withIntrinsicSize(stylesheet.pinPadIconSize)
        }
        // Caps the displayed stars, so 15 digits entered show 12 stars.
        val stars = rendering.digitsEnteredCount.coerceAtMost(MAX_DISPLAYABLE_STARS)
        Box(
          modifier = Modifier.weight(1f),
          contentAlignment = Alignment.Center
        ) {
          // The StarGroup is a classic View, themed through a ContextThemeWrapper before it is
          // created.
          AndroidView(
            modifier = Modifier
              .semantics { starCount = stars }
              .testTag(STAR_GROUP_TEST_TAG),
            factory = remember(stars, rendering) { { ctx ->
              val themedCtx = ContextThemeWrapper(ctx, R.style.AccessiblePinPad_StarGroup)
              StarGroup(
                themedCtx,
                null
              ).apply {
                expectedStarCount = stars
                setStarCount(rendering.digitsEnteredCount)
              }
            } },
            update = remember(rendering) { { starGroup: StarGroup ->
              val starCount = rendering.digitsEnteredCount.coerceAtMost(MAX_DISPLAYABLE_STARS)
              starGroup.expectedStarCount = starCount
              starGroup.setStarCount(starCount)
            } }
          )
        }
        MarketIconButton(
          onClick = {},
          contentDescription = "",
          style = stylesheet.accessibilityButtonStyle
        ) {
          MarketIcons.eye.painter().withIntrinsicSize(stylesheet.pinPadIconSize)
        }
      }
    }
  }

  // The pad is split into a 6 x 3 grid: the header row, a row above the keypad, then the keypad rows.
  private fun getZoneFromPosition(
    position: Offset,
    size: IntSize
  ): AccessiblePinPadZone {
    // Worked case: a 600 by 1200 pad gives rows 200 high and columns 200 wide, so a touch at (450,
    // 500) falls in row 2, column 2 and maps to digit 3.
    val keypadRowHeight = size.height / 6f
    val keypadColWidth = size.width / 3f
    // Clamping keeps touches beyond the edges, such as a drag past the bottom, on the nearest edge
    // cell instead of leaving the grid.
    val row = (position.y / keypadRowHeight).toInt().coerceIn(0, 5)
    val col = (position.x / keypadColWidth).toInt().coerceIn(0, 2)
    return when (row to col) {
      0 to 0 -> Exit
      0 to 2 -> Instructions
      // The header's middle cell and the whole row above the digits all map to the same
      // KeypadBelow zone.
      0 to 1, 1 to 0, 1 to 1, 1 to 2 -> KeypadBelow
      2 to 0 -> Digit(digit = Secret(1))
      2 to 1 -> Digit(digit = Secret(2))
      2 to 2 -> Digit(digit = Secret(3))
      3 to 0 -> Digit(digit = Secret(4))
      3 to 1 -> Digit(digit = Secret(5))
      3 to 2 -> Digit(digit = Secret(6))
      4 to 0 -> Digit(digit = Secret(7))
      4 to 1 -> Digit(digit = Secret(8))
      4 to 2 -> Digit(digit = Secret(9))
      // The bottom row follows a phone keypad: Clear on the left, 0 in the middle and Enter on the
      // right.
      5 to 0 -> Clear
      5 to 1 -> Digit(digit = Secret(0))
      5 to 2 -> Enter
      else -> error("Unexpected zone at row $row, col $col")
    }
  }
}

const val ACCESSIBLE_PIN_PAD_TEST_TAG = "accessible_pin_pad"

const val STAR_GROUP_TEST_TAG = "star_group_test_tag"

/**
 * Upper bound on stars shown in the header.
 */
private const val MAX_DISPLAYABLE_STARS = 12

/**
 * Carries the displayed star count in the semantics tree, where it can be checked alongside the
 * star group's test tag.
 */
internal val StarCount = SemanticsPropertyKey<Int>("starCount")
internal var SemanticsPropertyReceiver.starCount by StarCount

/**
 * Wraps a painter so it reports the given dp size, converted to pixels with the current density,
 * as its intrinsic size.
 */
@Composable
private fun Painter.withIntrinsicSize(size: DpSize): Painter {
  val pxSize = with(LocalDensity.current) { size.toSize() }
  return object : Painter() {
    override val intrinsicSize: Size get() = pxSize
    override fun DrawScope.onDraw() {
      // Draws the wrapped painter at the fixed pixel size whatever the size of the draw scope.
      with(this@withIntrinsicSize) { draw(pxSize) }
    }
  }
}
