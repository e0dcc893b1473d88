package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.modifiers.ThresholdConfig

/** The action groups that a [MarketSwipeActions] row shows on its sides. */
public object MarketSwipeActions {

  /**
   * The actions of one side: [primaryAction] sits next to the row's edge and takes the whole row
   * when fully open; the optional [secondaryAction] sits beside it.
   */
  public data class ActionGroup(
    val primaryAction: Action,
    val secondaryAction: Action? = null,
  )

  /** One swipe action button; [label] is its text, or its content description for an icon. */
  public sealed class Action {
    public abstract val label: String
    public abstract val onClick: () -> Unit

    @Composable
    internal abstract fun Content(modifier: Modifier, style: MarketSwipeActionsButtonStyle)

    /** An action shown as a text button. */
    public data class Text(
      override val label: String,
      override val onClick: () -> Unit,
    ) : Action() {
      @Composable
      override fun Content(modifier: Modifier, style: MarketSwipeActionsButtonStyle) {
        MarketButton(
          text = label,
          onClick = onClick,
          modifier = modifier,
          style = style.textButtonStyle,
        )
      }
    }

    /** An action shown as an icon button, described by [label]. */
    public data class Icon(
      override val label: String,
      val painter: @Composable () -> Painter,
      override val onClick: () -> Unit,
    ) : Action() {
      @Composable
      override fun Content(modifier: Modifier, style: MarketSwipeActionsButtonStyle) {
        MarketIconButton(
          onClick = onClick,
          contentDescription = label,
          modifier = modifier,
          style = style.iconButtonStyle,
          painter = painter,
        )
      }
    }
  }
}

/**
 * Where a swipe settles on release: a swipe toward a fully open position must cross half of the
 * way there, any other swipe a third of it.
 */
internal class MarketSwipeActionsSwipeableThresholds(
  @Suppress("UNUSED_PARAMETER") from: SwipeActionsPosition,
  to: SwipeActionsPosition,
) : ThresholdConfig {
  private val fraction = if (to.isFullyOpen) 0.5f else 1f / 3f

  override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float =
    fromValue + (toValue - fromValue) * fraction
}
