package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.Dp

import com.squareup.ui.market.designtokens.core.isLightMode

/**
 * A delegating node that attaches a ripple node while a [localRippleConfiguration] is present
 * and removes it when the configuration becomes unavailable.
 *
 * @param interactionSource user defined or system created InteractionSource that controls ripple
 * in this node
 * @param bounded if true, ripple is expected to be bounded around the component
 * @param radius size of ripple defined or an unspecified size if ripple radius should be calculated
 * based on the size of the ripple layout bounds. See[PressInteraction.Press] for details
 * @param color the color to use for the ripple. Can also be [Color.Unspecified], in which case the
 * color from [localRippleConfiguration] or [RippleDefaults.rippleColor] will be used.
 */
internal class DelegatingThemeAwareRippleNode(
  private val interactionSource: InteractionSource,
  private val bounded: Boolean,
  private val radius: Dp,
  private val color: ColorProducer
) : DelegatingNode(),
  CompositionLocalConsumerModifierNode,
  ObserverModifierNode {

  // Set to true when we are detaching, so that observed read changes don't create a new
  // ripple delegate.
  private var isDetaching = false

  // Track whether or not we have created a node for the current configuration. Used to track
  // if the ripple became unavailable, so we can re-create the node when it becomes available
  // again.
  private var rippleNode: DelegatableNode? = null

  /**
   * Clears the flag before reading, so the first read of the configuration is observed and can
   * attach the ripple.
   */
  override fun onAttach() {
    // Since we're attaching, we haven't detached.
    isDetaching = false

    updateConfiguration()
  }

  override fun onDetach() {
    // Set this so that the configuration effect can't run while detaching.
    isDetaching = true
  }

  override fun onObservedReadsChanged() {
    // Read changes delivered while detaching must not create a new ripple delegate on a node that
    // is going away.
    if (isDetaching) {
      return
    }
    updateConfiguration()
  }

  // Checks what the current configuration state is, and creates or disposes the ripple if required
  private fun updateConfiguration() {
    // Reads inside this block are tracked, so a change to localRippleConfiguration calls
    // onObservedReadsChanged and runs this again.
    observeReads {
      val configuration = currentValueOf(LocalRippleConfiguration)
      // If we have no configuration, ripple has been disabled, so remove the delegate
      if (configuration == null) {
        // A configuration that is present while a node already exists keeps that node. Color and
        // alpha are read lazily in the producers below, so they pick up changes without
        // re-creating it.
        removeRipple()
      } else if (rippleNode == null) {
        // If we don't have the delegate yet, attach it
        attachNewRipple()
      }
    }
  }

  private fun attachNewRipple() {
    // Keeps the delegated node so removeRipple can undelegate exactly this instance.
    rippleNode = delegate(
      createRippleModifierNode(
        interactionSource = interactionSource,
        bounded = bounded,
        radius = radius,
        color = object : ColorProducer {
          // Called when the ripple needs its color, so the current composition locals are read
          // each time, not captured at attach.
          override fun invoke(): androidx.compose.ui.graphics.Color {
            // Prefer user defined color if provided, then
            // prefer theme-aware configuration color from env otherwise
            // and only then refer to the default ripple color
            return color().takeOrElse {
              val rippleConfiguration = currentValueOf(LocalRippleConfiguration)
              // A configuration whose color is unspecified falls through to the theme default,
              // just like a missing one.
              if (rippleConfiguration != null && rippleConfiguration.color.isSpecified) {
                // config is allowed by system
                rippleConfiguration.color
              } else {
                // No contentColor is passed, so in a light theme this returns Color.Unspecified.
                RippleDefaults.rippleColor(
                  lightTheme = currentValueOf(LocalColorMode).isLightMode
                )
              }
            }
          }
        },
        rippleAlpha = {
          // prefer ripple from config, if any and it not null
          // from [localRippleConfiguration], otherwise
          // build new light/dark based theme accepted ripple
          currentValueOf(LocalRippleConfiguration)?.rippleAlpha ?: RippleDefaults.rippleAlpha(
            lightTheme = currentValueOf(LocalColorMode).isLightMode
          )
        }
      )
    )
  }

  private fun removeRipple() {
    // Does nothing when no ripple is attached. The field is cleared first so a later configuration
    // can attach a fresh node.
    val ripple = rippleNode ?: return
    rippleNode = null
    undelegate(ripple)
  }
}
