/*
 * Builds a horizontally swipeable row that has leading and trailing action buttons underneath its
 * user content. MarketSwipeActions turns on the drag gesture only when the shared
 * MarketSwipeActionsState has anchors. It stacks both button groups and then the user content in
 * one Box. It exposes every action as an accessibility action and reports positions through
 * onPositionChange. The state's offset is the single value that both moves the content and feeds
 * each group's measure policy. Each group's layout is driven by that policy and an Animatable that
 * is snapped to 0 on every offset change. The private helpers flatten shape corners, and the
 * previews render the variants inside MarketPreviewWrapper.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.collectLatest
import com.squareup.ui.market.components.core.MarketSwipeActionsId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.unRound
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
Market composable to perform actions related to different users swipe interactions.
<p>
To use it, provide List/Grid item Composable to the user content parameters. Make sure it's the only child content.
Developer can provide primary and secondary actions with a maximum of 2 actions in each position.
Any positions that are at not need can be skipped, for e.g., if you only need a trailing action, then other positions can be null.

@param content composable to receive user item layout here
@param state [MarketSwipeActionsState] to dictate actions of swipe state's swipe offsets and manipulate anchoring behaviours
@param trailingActionGroup [MarketSwipeActions.ActionGroup] which contains the actions to be pinned to the trailing side
@param leadingActionGroup [MarketSwipeActions.ActionGroup] which contains the actions to be pinned to the leading side
@param enabled Whether Market swipe actions is enabled, if true it offers swiping and focus
@param onPositionChange notifies the swipe actions position change - [SwipeActionsPosition]
@param style [MarketSwipeActionsStyle] to decide the look and feel of trailing and leading swiping actions
 */
@Composable
public fun MarketSwipeActions(
  state: MarketSwipeActionsState,
  modifier: Modifier = Modifier,
  trailingActionGroup: MarketSwipeActions.ActionGroup? = null,
  leadingActionGroup: MarketSwipeActions.ActionGroup? = null,
  enabled: Boolean = true,
  onPositionChange: (SwipeActionsPosition) -> Unit = { },
  style: MarketSwipeActionsStyle = MarketContext.marketStylesheet().swipeActionsStyle(),
  content: @Composable (Modifier) -> Unit
) {
  // Drives the focus indication of the row background.
  val interactionSource = remember { MutableInteractionSource() }
  // With no anchors the swipeable modifier is skipped entirely, so the row cannot be dragged at
  // all; the anchors map offsets to SwipeActionsPosition values, which are also looked up in the
  // position callback below.
  val swipeableModifier = if (state.anchors.isEmpty()) {
    Modifier
  } else {
    // The drag moves state.state horizontally between the anchor offsets, and the thresholds
    // between anchors are built by the MarketSwipeActionsSwipeableThresholds function reference.
    Modifier.swipeable(
      state = state.state,
      orientation = Orientation.Horizontal,
      anchors = state.anchors,
      enabled = enabled,
      thresholds = ::MarketSwipeActionsSwipeableThresholds,
      resistance = null
    )
  }
  // Each present action becomes a custom accessibility action, so screen-reader users can trigger
  // it without swiping; the order is leading primary, leading secondary, trailing primary,
  // trailing secondary, and listOfNotNull drops absent ones.
  val a11yActionList = listOfNotNull(
    leadingActionGroup?.primaryAction?.let {
      // The handler lambda is remembered per action, so it stays the same instance while the
      // action is equal; returning true reports the action as handled.
      CustomAccessibilityAction(it.label, remember(it) { { it.onClick(); true } })
    },
    leadingActionGroup?.secondaryAction?.let {
      CustomAccessibilityAction(it.label, remember(it) { { it.onClick(); true } })
    },
    trailingActionGroup?.primaryAction?.let {
      CustomAccessibilityAction(it.label, remember(it) { { it.onClick(); true } })
    },
    trailingActionGroup?.secondaryAction?.let {
      CustomAccessibilityAction(it.label, remember(it) { { it.onClick(); true } })
    }
  )

  // Box draws its children in order, so the user content, emitted last, sits on top of both button
  // groups and covers them until its offset moves it aside.
  Box(
    modifier = modifier
      .then(swipeableModifier)
      .marketId(MarketSwipeActionsId),
    contentAlignment = Alignment.TopStart
  ) {
    // The style dimensions are converted to pixels once and shared by both groups' LayoutConfig.
    val actionsMinWidth = style.actionsMinWidth.roundToComposePx()
    val actionsMinHeight = style.actionsMinHeight.roundToComposePx()
    val actionsHorizontalSpacing = style.actionsHorizontalSpacing.roundToComposePx()

    // The leading group is configured with LEFT_TO_RIGHT, and the trailing group below with
    // RIGHT_TO_LEFT; clipToBounds keeps buttons that are measured past the row from drawing
    // outside it.
    leadingActionGroup?.let {
      ActionButtonGroup(
        state = state,
        actionGroup = it,
        layoutConfig = LayoutConfig(
          actionsMinWidth = actionsMinWidth,
          actionsMinHeight = actionsMinHeight,
          actionsHorizontalSpacing = actionsHorizontalSpacing,
          primaryButtonBackgroundShape = style.getBackgroundShapeForPrimaryButton(),
          swipeDirection = SwipeDirection.LEFT_TO_RIGHT
        ),
        style = style.leadingButtonGroupStyle,
        modifier = Modifier
          .marketId(MarketSwipeActionsId.LeadingActionGroup)
          .clipToBounds()
      )
    }

    trailingActionGroup?.let {
      ActionButtonGroup(
        state = state,
        actionGroup = it,
        layoutConfig = LayoutConfig(
          actionsMinWidth = actionsMinWidth,
          actionsMinHeight = actionsMinHeight,
          actionsHorizontalSpacing = actionsHorizontalSpacing,
          primaryButtonBackgroundShape = style.getBackgroundShapeForPrimaryButton(),
          swipeDirection = SwipeDirection.RIGHT_TO_LEFT
        ),
        style = style.trailingButtonGroupStyle,
        modifier = Modifier
          .marketId(MarketSwipeActionsId.TrailingActionGroup)
          .clipToBounds()
      )
    }

    // Only the user content is focusable, and its row background colour follows the focus
    // indication state taken from the same interactionSource.
    SwipeActionsUserContent(
      state = state,
      actionList = a11yActionList,
      modifier = Modifier
        .focusable(enabled, interactionSource)
        .background(
          color = style.rowStyle.background.color.currentComposeColor(
            indicationState = rememberVisualIndicationState(interactionSource)
          )
        ),
      content = content
    )
  }

  // rememberUpdatedState lets the long-running effect call the newest callback without restarting
  // when the caller passes a new lambda.
  val currentOnPositionChange by rememberUpdatedState(onPositionChange)
  // The effect restarts whenever the state or either group changes, so the size recorded for a
  // group that has just been removed is cleared before collection resumes.
  LaunchedEffect(state, trailingActionGroup, leadingActionGroup) {
    if (trailingActionGroup == null) {
      state.trailingActionsSize = null
    }
    if (leadingActionGroup == null) {
      state.leadingActionsSize = null
    }
    // drop(1) skips the offset current when collection starts, so only later moves are reported;
    // the lookup uses the exact offset, so an offset between anchors that matches no anchor key
    // reports Unknown, and distinctUntilChanged suppresses repeated offsets.
    snapshotFlow { state.offset }
      .drop(count = 1)
      .distinctUntilChanged()
      .collectLatest { currentOnPositionChange(state.anchors[it] ?: SwipeActionsPosition.Unknown) }
  }
}

/**
 * All four corners get primaryButtonOuterCornerRadius.
 */
@Composable
private fun MarketSwipeActionsStyle.getBackgroundShapeForPrimaryButton(): RoundedCornerShape = RoundedCornerShape(
  size = primaryButtonOuterCornerRadius.toComposeDp()
)

@Composable
private fun SwipeActionsUserContent(
  state: MarketSwipeActionsState,
  actionList: List<CustomAccessibilityAction>,
  modifier: Modifier = Modifier,
  content: @Composable (Modifier) -> Unit
) {
  // The lambda form of offset reads state.offset during placement, so dragging moves the content
  // without recomposing it; x is rounded to the nearest pixel and y stays 0.
  Box(
    modifier = modifier
      .marketId(MarketSwipeActionsId.UserContent)
      .offset { IntOffset(x = state.offset.roundToInt(), y = 0) },
    contentAlignment = Alignment.TopStart
  ) {
    // The accessibility actions are attached to the modifier handed to content, so they take
    // effect only if the caller applies that modifier to its item.
    content(Modifier.semantics { customActions = actionList })
  }
}

/**
 * Lays out the primary and the optional secondary action of [actionGroup] with the measure policy
 * built from [state] and [layoutConfig].
 */
@Suppress("ComplexMethod")
@Composable
private fun BoxScope.ActionButtonGroup(
  state: MarketSwipeActionsState,
  actionGroup: MarketSwipeActions.ActionGroup,
  layoutConfig: LayoutConfig,
  style: MarketSwipeActionsButtonGroupStyle,
  modifier: Modifier = Modifier
) {
  // Within this function the value is only ever snapped to 0; it is passed to the measure policy
  // as a read-only State.
  val fullyOpenAnimatable = remember { Animatable(initialValue = 0f) }
  // Keyed on Unit, this runs once for as long as the group stays in composition; collectLatest
  // cancels a pending snap when a newer offset arrives.
  LaunchedEffect(Unit) {
    snapshotFlow { state.offset }
      .collectLatest { fullyOpenAnimatable.snapTo(0f) }
  }
  // matchParentSize gives the group the Box's size without affecting that size, so the user
  // content determines the row's bounds.
  val columnModifier = modifier.matchParentSize()
  val measurePolicy = rememberMeasurePolicy(
    state = state,
    layoutConfig = layoutConfig,
    fullyOpenAnimatedState = fullyOpenAnimatable.asState()
  )
  // Each child is tagged with a layoutId, so the measure policy can find the primary and the
  // optional secondary by id; the secondary is emitted only when it exists.
  Layout(
    content = {
      actionGroup.secondaryAction?.Content(
        modifier = Modifier
          .layoutId(LayoutIds.SecondaryActionId)
          .marketId(MarketSwipeActionsId.SecondaryAction),
        style = style.secondaryButtonStyle.copy(
          iconButtonStyle = style.secondaryButtonStyle.iconButtonStyle.copy(
            background = style.secondaryButtonStyle.iconButtonStyle.background?.unRound(true, true)
          ),
          textButtonStyle = style.secondaryButtonStyle.textButtonStyle.copy(
            shapeStyle = style.secondaryButtonStyle.textButtonStyle.shapeStyle?.unRound(true, true)
          )
        )
      )
      val primaryButtonStyle = remember(style) {
        // Both button styles get the same unRound(true, true) change to the icon background and
        // the text shape, and a null background or shape stays null.
        style.primaryButtonStyle.copy(
          iconButtonStyle = style.primaryButtonStyle.iconButtonStyle.copy(
            background = style.primaryButtonStyle.iconButtonStyle.background?.unRound(
              true,
              true
            )
          ),
          textButtonStyle = style.primaryButtonStyle.textButtonStyle.copy(
            shapeStyle = style.primaryButtonStyle.textButtonStyle.shapeStyle?.unRound(
              true,
              true
            )
          )
        )
      }
      actionGroup.primaryAction.Content(
        modifier = Modifier
          .layoutId(LayoutIds.PrimaryActionId)
          .marketId(MarketSwipeActionsId.PrimaryAction),
        style = primaryButtonStyle
      )
    },
    modifier = columnModifier,
    measurePolicy = measurePolicy
  )
}

/**
 * A new policy is created only when state, layoutConfig or the State instance differs by equality
 * from the previous composition; otherwise the remembered one is reused.
 */
@Composable
private fun rememberMeasurePolicy(
  state: MarketSwipeActionsState,
  layoutConfig: LayoutConfig,
  fullyOpenAnimatedState: State<Float>
): MeasurePolicy = remember(state, layoutConfig, fullyOpenAnimatedState) {
  MarketSwipeActionsMeasurePolicy(
    state = state,
    layoutConfig = layoutConfig,
    fullyOpenAnimatedState = fullyOpenAnimatedState
  )
}

/**
Extension function on [MarketStylesheet] to retrieve an [MarketSwipeActionsStyle] instance from the style
@return [MarketSwipeActionsStyle] instance from the style
 */
@Composable
public fun MarketStylesheet.swipeActionsStyle(): MarketSwipeActionsStyle = swipeActionsStyle

/**
 * generating the corner radius shapes confirming to the requirement of the action group and its sides
 */
internal fun RoundedCornerShape.toActionGroupCompatShape(
  expandPrimaryButton: Boolean,
  leftToRightSwipe: Boolean
) = if (leftToRightSwipe) unRound(
  start = false,
  end = expandPrimaryButton.not()
) else unRound(
  start = expandPrimaryButton.not(),
  end = false
)

/**
 * start flattens topStart and bottomStart, and end flattens topEnd and bottomEnd; with both false
 * the receiver itself is returned. For example, toActionGroupCompatShape with leftToRightSwipe
 * true and expandPrimaryButton false calls unRound(start = false, end = true), which squares only
 * the end corners.
 */
private fun RoundedCornerShape.unRound(
  start: Boolean,
  end: Boolean
): RoundedCornerShape {
  // A zero-size corner draws as a square corner.
  val flatCornerSize = CornerSize(0.dp)
  var finalShape = this
  if (start) {
    // copy on a RoundedCornerShape returns a RoundedCornerShape.
    finalShape = finalShape.copy(
      topStart = flatCornerSize,
      bottomStart = flatCornerSize
    )
  }
  if (end) {
    finalShape = finalShape.copy(
      topEnd = flatCornerSize,
      bottomEnd = flatCornerSize
    )
  }
  return finalShape
}

/**
 * Each preview wraps its content in MarketPreviewWrapper with the themes from previewMarketThemes;
 * this one shows trailing text actions.
 */
@Preview
@Composable
internal fun MarketSwipeActionsTrailingTextActionsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSwipeActionsTrailingTextActionsPreviewContent()
  }
}

/**
 * Trailing variant with icon actions.
 */
@Preview
@Composable
internal fun MarketSwipeActionsTrailingIconActionsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSwipeActionsTrailingIconActionsPreviewContent()
  }
}

/**
 * Leading variant with text actions.
 */
@Preview
@Composable
internal fun MarketSwipeActionsLeadingTextActionsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSwipeActionsLeadingTextActionsPreviewContent()
  }
}

/**
 * Leading variant with icon actions.
 */
@Preview
@Composable
internal fun MarketSwipeActionsLeadingIconActionsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSwipeActionsLeadingIconActionsPreviewContent()
  }
}
