package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp
import com.squareup.ui.market.layout.findById
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Measures and places the primary and optional secondary swipe action buttons.
 */
@Suppress("SpreadOperator")
internal class MarketSwipeActionsMeasurePolicy(
  private val state: MarketSwipeActionsState,
  private val layoutConfig: LayoutConfig,
  private val fullyOpenAnimatedState: State<Float>
) : MeasurePolicy {

  val leftToRightSwipe = layoutConfig.swipeDirection == SwipeDirection.LEFT_TO_RIGHT
  val buttonMinWidth: Int = layoutConfig.actionsMinWidth
  val buttonMinHeight: Int = layoutConfig.actionsMinHeight
  val horizontalPaddingForContent = layoutConfig.actionsHorizontalSpacing

  /**
   * Reads and writes the size for the side this policy serves.
   */
  var MarketSwipeActionsState.actionSize
    get() = if (leftToRightSwipe) this.leadingActionsSize else this.trailingActionsSize
    set(value) {
      if (leftToRightSwipe) {
        this.leadingActionsSize = value
      } else {
        this.trailingActionsSize = value
      }
    }

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    /*
      The max possible constraints come from the size of the actual content.
      Since the entire view can slide, render the entire remaining space in max constraints.
     */
    val width = constraints.maxWidth
    val height = constraints.maxHeight

    /*
      Offset calculations for the embedded buttons.
      The swipe offset is turned into a non-negative distance in the swipe direction.
     */
    val currentOffset = (
      if (leftToRightSwipe) max(0f, state.offset) else -min(0f, state.offset)
      ).roundToInt()

    // The primary action must be present, or this throws.
    val primaryButton = measurables.findById(LayoutIds.PrimaryActionId)!!
    val secondaryButton = measurables.findById(LayoutIds.SecondaryActionId)
    val hasSecondaryButton = secondaryButton != null

    // Both buttons share the widest intrinsic width, floored at the minimum width.
    val buttonWidthMax = max(
      buttonMinWidth,
      max(
        primaryButton.maxIntrinsicWidth(height),
        secondaryButton?.maxIntrinsicWidth(height) ?: 0
      )
    )
    // Buttons can be taller than the incoming max height when buttonMinHeight is larger.
    val buttonHeight = max(height, buttonMinHeight)

    val targetActionsRowSize =
      (if (hasSecondaryButton) 2 * buttonWidthMax else buttonWidthMax) + horizontalPaddingForContent

    /*
     * Once swiped past the action row (currentOffset > targetActionsRowSize), the buttons
     * grow with the extra offset; the primary action is bounded by the container width.
     */
    val openOffset = currentOffset > targetActionsRowSize
    // With 80 px buttons, 16 px spacing and no secondary, the row is 96. A 150 px swipe then gives
    // 150 - 96 + 80 = 134, and the width never drops below 80.
    val maxOverlappingButtonWidth = currentOffset - targetActionsRowSize + buttonWidthMax
    val primaryActionWidth = if (openOffset) {
      max(min(width, maxOverlappingButtonWidth), buttonWidthMax)
    } else {
      buttonWidthMax
    }

    val isFullyOpen = state.state.targetValue.isFullyOpen
    // The padding shrinks toward 0 as the swipe distance nears the container width.
    val horizontalPadding = min(
      horizontalPaddingForContent,
      // There should be no more padding when fully open to showcase the primary action.
      width - currentOffset
    )

    val expandedPrimaryButtonWidth = if (isFullyOpen) {
      val collapsedPrimaryButtonWidthFullyOpen = primaryActionWidth
      // The revealed width is the swipe distance minus padding, clamped to 0..width.
      val expandedPrimaryButtonWidthFullyOpen = min(width, max(0, currentOffset - horizontalPadding))
      // Both branches equal lerp(primaryActionWidth, revealed width, animated value), so the width
      // follows the animation value whichever way the target moves.
      lerp(
        collapsedPrimaryButtonWidthFullyOpen,
        expandedPrimaryButtonWidthFullyOpen,
        fullyOpenAnimatedState.value
      )
    } else {
      val collapsedPrimaryButtonWidthNotFullyOpen = min(width, max(0, currentOffset - horizontalPadding))
      val expandedPrimaryButtonWidthFullyNotOpen = primaryActionWidth
      lerp(
        collapsedPrimaryButtonWidthNotFullyOpen,
        expandedPrimaryButtonWidthFullyNotOpen,
        1f - fullyOpenAnimatedState.value
      )
    }

    val actualPrimaryPlaceable = primaryButton.measure(
      constraints.copy(
        minWidth = expandedPrimaryButtonWidth,
        maxHeight = buttonHeight,
        maxWidth = expandedPrimaryButtonWidth
      )
    )

    // This caps the secondary width at half the container.
    val maxDividedWidth = width / 2

    val secondaryActionWidth = if (openOffset) {
      max(min(maxDividedWidth, maxOverlappingButtonWidth), buttonWidthMax)
    } else {
      buttonWidthMax
    }
    val actualSecondaryPlaceable = secondaryButton?.measure(
      constraints.copy(
        minWidth = buttonWidthMax,
        maxHeight = buttonHeight,
        maxWidth = buttonWidthMax
      )
    )

    // Publish the size of the action row so the content knows where the actions start.
    state.actionSize = SwipeActionsSize(
      maxWidth = width,
      actionButtonGroupWidth = targetActionsRowSize,
    )

    return layout(width, height) {
      // The buttons slide in proportionally to how much of the action row is revealed.
      val openRatio = min(1f, currentOffset.toFloat() / targetActionsRowSize)
      // The min keeps the primary button from sliding past its own width.
      val primaryButtonOffset = min(
        (expandedPrimaryButtonWidth * openRatio).roundToInt(),
        expandedPrimaryButtonWidth
      )

      if (actualSecondaryPlaceable != null) {
        // The secondary button fades out while the row animates to fully open.
        val secondButtonOffset =
          ((secondaryActionWidth + buttonWidthMax) * openRatio).roundToInt()
        placeButton(
          button = actualSecondaryPlaceable,
          width = buttonWidthMax,
          buttonOffset = secondButtonOffset,
          containerWidth = width,
          leftToRightSwipe = leftToRightSwipe
        ) {
          this@placeButton.alpha = 1f - fullyOpenAnimatedState.value
        }
      }

      placeButton(
        button = actualPrimaryPlaceable,
        width = expandedPrimaryButtonWidth,
        buttonOffset = primaryButtonOffset,
        containerWidth = width,
        leftToRightSwipe = leftToRightSwipe
      ) {
        // Clipping keeps the expanding button drawn only inside its shape.
        clip = true
        shape = layoutConfig.primaryButtonBackgroundShape.toActionGroupCompatShape(
          expandPrimaryButton = isFullyOpen,
          leftToRightSwipe = leftToRightSwipe
        )
      }
    }
  }

  @Suppress("LongParameterList")
  private fun Placeable.PlacementScope.placeButton(
    button: Placeable,
    width: Int,
    buttonOffset: Int,
    containerWidth: Int,
    leftToRightSwipe: Boolean,
    layerBlock: GraphicsLayerScope.() -> Unit = {},
  ) {
    // Left-to-right, the button starts one width past the left edge, so its left edge reaches 0
    // when buttonOffset equals width. Otherwise it sits buttonOffset in from the right edge: a 400
    // px container and an offset of 80 give x = 320.
    val offset = if (leftToRightSwipe) buttonOffset - width else containerWidth - buttonOffset
    button.placeRelativeWithLayer(
      offset,
      0,
      0f,
      layerBlock = layerBlock
    )
  }
}
