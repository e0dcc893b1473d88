/*
 * Animates a card icon flipping between the brand's front and back faces. UpdateAnimationState
 * must run in composition before angle, scale or icon are read, because it sets the lateinit state
 * they derive from.
 */
package com.squareup.ui.market.components.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import com.squareup.ui.market.icons.MarketIcon
import kotlin.math.abs

@Stable
class CardIconState(
  private val wantsToShowBack: () -> Boolean,
  private val brand: () -> MarketBrand
) {
  /**
   * The back face takes over once the flip passes its 90-degree midpoint.
   */
  private val backIsVisible by derivedStateOf { angle > 90 }
  private lateinit var animatedAngleState: State<Float>
  val angle: Float get() = animatedAngleState.value
  private val inTheMiddle get() = 1 - abs(angle - 90) / 90
  /**
   * inTheMiddle is 1 at 90 degrees and 0 at 0 or 180, so scale peaks at 1.5 mid-flip; angle 45
   * gives 1.25.
   */
  val scale get() = 1f + (inTheMiddle * 0.5f)
  val contentDescription get() = brand().cardContentDescription

  @Composable
  fun UpdateAnimationState() {
    animatedAngleState = animateFloatAsState(
      targetValue = if (actualTargetShowBack) 180f else 0f,
      animationSpec = tween(500),
      label = "cardIconAngle"
    )
  }

  val icon get() = brand().let {
    when {
      backIsVisible -> it.backIcon
      else -> null
    } ?: it.cardIcon
  }

  /**
   * The flip only targets 180 when the brand has a back icon.
   */
  private val actualTargetShowBack get() = wantsToShowBack() && brand().backIcon != null
}
