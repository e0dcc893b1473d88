package com.squareup.container.marketoverlay

import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import com.squareup.container.inversion.DynamicInsetHandler
import com.squareup.container.inversion.HideLegacyDialogsWhenGatekeeping
import com.squareup.container.inversion.IsGatekeeping
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.replacePerLegacyScreenHint
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.components.overlays.ComposeOverlayDynamicSheetHandler
import com.squareup.ui.market.components.overlays.LocalComposeOverlayDynamicSheetHandler
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.MarketComposeOverlayManager
import com.squareup.ui.market.compose.overlays.chooseModalLayout
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.util.getActivityOrNull
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** The overlay host layer of the closest enclosing [ComposeOverlayContent], if any. */
internal val LocalOverlayHostLayer: ProvidableCompositionLocal<OverlayHostLayer?> =
  staticCompositionLocalOf { null }

/**
 * Manages the compose overlays.
 */
@Composable
public fun <ScreenT : MarketStackScreen<*, *>> ComposeOverlayContent(bodyAndOverlays: ScreenT) {
  val env = LocalWorkflowEnvironment.current
  val localView = LocalView.current
  // The window is looked up once and reused for every inset change.
  val window = remember { localView.getWindowOrNull() }
  val parentHostLayer = LocalOverlayHostLayer.current
  /** This is the overlay host layer that is owned by this composable. */
  val myHostLayer = remember { OverlayHostLayer() }
  // Managed state for this screen's list of overlays. This is an independent state from the
  // provided screens which are the actual body and overlays contents. We need it because we
  // want more fine-grained control over how items get added or removed in this list to do some
  // animation or persisting items.
  var marketOverlays: List<OverlayState> by remember {
    mutableStateOf(bodyAndOverlays.overlays.map { OverlayState(it, false) })
  }
  // Tracks whether the inset mode was changed while overlays were visible.
  var isInsetApplied: Boolean? by remember { mutableStateOf(null) }
  val dynamicInsetHandler = env[DynamicInsetHandler]

  // On disposal, the inset is restored only if the last transition recorded that an inset was
  // applied.
  DisposableEffect(dynamicInsetHandler) {
    onDispose {
      // Restore the inset if it was changed while overlays were shown.
      if (isInsetApplied == true) {
        env[DynamicInsetHandler]
            .removeInset()
        isInsetApplied = false
      }
    }
  }

  // Hide legacy dialogs while gatekeeping, if configured to.
  val hideLegacyDialogs = env[IsGatekeeping] && env[HideLegacyDialogsWhenGatekeeping]
  // When legacy dialogs are hidden, overlays keep being tracked in marketOverlays but none are
  // shown.
  val overlaysToShow = if (hideLegacyDialogs) {
    emptyList()
  } else {
    marketOverlays
  }

  val canPromoteChildHost = overlaysToShow.isEmpty()

  // This layer can promote a child host only while it shows no overlays. On disposal, check throws
  // IllegalStateException if the topmost promotable layer still has overlays.
  DisposableEffect(myHostLayer, canPromoteChildHost) {
    myHostLayer.canPromoteChildHost.value = canPromoteChildHost

    onDispose {
      myHostLayer.root().findTopPromotableLayer()
          ?.canPromoteChildHost
          ?.let {
            check(it.value) { "Unable to remove marin overlay host, child overlays still present" }
          }
    }
  }

  // Links this layer into its parent's tree. On disposal, the parent must still point at this
  // layer before it is cleared.
  DisposableEffect(parentHostLayer, myHostLayer) {
    myHostLayer.parent.value = parentHostLayer
    parentHostLayer?.let {
      it.activeChild.value = myHostLayer
    }
    onDispose {
      parentHostLayer?.let {
        check(it.activeChild.value == myHostLayer) { "The parent host layer has an inactive child by the time this host layer is removed from another parent." }
        it.activeChild.value = null
      }
    }
  }

  // This calculates if this compose overlays managed by this layer will be the topmost
  // OverlayHostLayer in the composition hierarchy.
  val isTopMostHost by remember { derivedStateOf { myHostLayer.root().topMost() == myHostLayer } }

  val hasVisibleOverlays by rememberUpdatedState(
    // The screen feature flag may hide all overlays.
    overlaysToShow.isNotEmpty()
  )
  val currentEnv by rememberUpdatedState(env)
  // Inset mode only changes on transitions between no visible overlays and some. The drop(1) means
  // overlays already present on the first composition leave the inset untouched.
  LaunchedEffect(Unit) {
    snapshotFlow { hasVisibleOverlays }
        .distinctUntilChanged()
        // Skip the initial value.
        .drop(1)
        .collect { visible ->
          if (visible) {
            isInsetApplied = InsetHandlerManager.captureAndApplyInset(
                mode = SOFT_INPUT_ADJUST_PAN or SOFT_INPUT_STATE_HIDDEN,
                window = window,
                env = currentEnv
            )
          } else {
            isInsetApplied = InsetHandlerManager.restoreDefaultInsetMode(window, currentEnv)
          }
        }
  }
  LaunchedEffect(bodyAndOverlays.overlays) {
    val overlayRemovedAtTop =
      marketOverlays.findTopRemovedOverlay(bodyAndOverlays.overlays)

    // Dynamic sheets are not provided through the screen overlays list but added on runtime.
    // Because of that we need to manually maintain his list to avoid removing them.
    val dynamicSheetsToPreserve =
      marketOverlays
          .filter { it.dynamicSheetInfo != null }
    // Rebuild the list from the incoming screens, then re-insert runtime sheets. Each sheet is
    // inserted at its recorded zIndex, or appended when that index is past the end. With 2
    // incoming overlays, a sheet with zIndex 1 lands between them and one with zIndex 3 is
    // appended.
    val overlays: MutableList<OverlayState> = bodyAndOverlays.overlays.map { OverlayState(it, false) }
        .toMutableList()
        .apply {
          dynamicSheetsToPreserve.sortedBy { it.dynamicSheetInfo?.zIndex }
              .forEach { dynamicSheet ->
                val dynamicSheetInfo = dynamicSheet.dynamicSheetInfo!!
                if (dynamicSheetInfo.zIndex <= size) {
                  add(dynamicSheetInfo.zIndex, dynamicSheet)
                } else {
                  add(dynamicSheet)
                }
              }
          // The overlay that was on top and has just been removed stays at the end, marked as
          // animating out, so its exit animation can run before it is dropped.
          if (overlayRemovedAtTop != null) {
            add(OverlayState(overlayRemovedAtTop, isAnimatingOut = true))
          }
        }
    marketOverlays = overlays
  }

  // A new runtime sheet's zIndex is the current list size, which places it above every overlay
  // present when it is shown.
  val dynamicSheetHandler = rememberDynamicSheetHandler(
      onShow = { dynamicSheet ->
        marketOverlays = marketOverlays + OverlayState(
            overlay = dynamicSheet,
            isAnimatingOut = false,
            dynamicSheetInfo = DynamicSheetInfo(marketOverlays.size)
        )
      },
      onDispose = { dynamicSheet ->
        marketOverlays = marketOverlays.map {
          // Disposal only marks the sheet as animating out. It is removed later by the overlay's
          // own dismissal callback.
          if (dynamicSheet == it.overlay) it.copy(isAnimatingOut = true) else it
        }
      }
  )
  CompositionLocalProvider(LocalOverlayHostLayer provides myHostLayer) {
    CompositionLocalProvider(LocalComposeOverlayDynamicSheetHandler provides dynamicSheetHandler) {
      MarketComposeOverlayManager(
          overlays = overlaysToShow.map { it.replaceLegacyScreenHint(env) }
              .mapIndexed { index, (overlay, shouldAnimateOut) ->
                // Only the last overlay of the topmost host is the topmost overlay.
                val topMostOverlay = isTopMostHost && index == overlaysToShow.lastIndex
                when (overlay) {
                  is ComposableWindowOverlay ->
                    overlay.createWindow(index, topMostOverlay, shouldAnimateOut) {
                      // Clear overlays that finished animating out when dismissed
                      marketOverlays = marketOverlays.filterNot { it.isAnimatingOut }
                    }

                  is ComposableSheetOverlay ->
                    overlay.createSheet(index, topMostOverlay, shouldAnimateOut,
                        // Mark only this overlay as animating out
                        onAnimateOut = {
                          marketOverlays = marketOverlays.map {
                            // This marks only this overlay as animating out and resets the flag on
                            // all others.
                            it.copy(isAnimatingOut = overlay == it.overlay)
                          }
                        },
                        // Remove this overlay and any overlay that is animating out
                        onDisposed = {
                          marketOverlays = marketOverlays.filter {
                            !it.isAnimatingOut && overlay != it.overlay
                          }
                        }
                    )

                  else -> {
                    // Only window and sheet overlays can be rendered. Any other type throws.
                    throw UnsupportedOperationException(
                        "Unsupported overlay type: $overlay")
                  }
                }
              }
              .toPersistentList(),
          modifier = if (isTopMostHost && overlaysToShow.isEmpty()) {
            Modifier.testTag("top_most_overlay")
          } else Modifier
      ) {
        PosWorkflowRendering(
            bodyAndOverlays.body,
            Modifier.fillMaxSize()
        )
      }
    }
  }
}

@Composable
private fun rememberDynamicSheetHandler(
  onShow: (
    ComposeBasedSheetModal<*>
  ) -> Unit,
  onDispose: (ComposeBasedSheetModal<*>) -> Unit
): ComposeOverlayDynamicSheetHandler {
  // The remembered handler object outlives recompositions, so it reads these latest callbacks
  // instead of the ones captured first.
  val currentOnShow by rememberUpdatedState(onShow)
  val currentOnDispose by rememberUpdatedState(onDispose)
  return remember {
    object : ComposeOverlayDynamicSheetHandler {
      var idCounter = 0

      override fun showSheet(
        content: @Composable () -> Unit,
        dismissHandler: () -> Unit
      ): DisposableHandle {
        lateinit var sheetModal: ComposeBasedSheetModal<*>
        var isDisposed = false
        // The isDisposed flag makes dispose run once, although the returned handle, the content
        // leaving composition, and the sheet's dismiss callback can each call it.
        val disposeHandle = DisposableHandle {
          if (!isDisposed) {
            isDisposed = true
            currentOnDispose(sheetModal)
            dismissHandler()
          }
        }
        // The counter lives in the remembered object, so sheet names are unique per handler.
        val sheetName = "dynamic sheet ${idCounter++}"
        // Like any sheet it can be dismissed by back (and by its scrim); dismissing runs the
        // dispose handle through onCancel.
        sheetModal = ComposeBasedSheetModal(
            allowBackToDismiss = true,
            object : ComposeScreen {
              @Composable
              override fun Content() {
                DisposableEffect(Unit) {
                  onDispose { disposeHandle.dispose() }
                }
                content()
              }
            },
            sheetName,
            { disposeHandle.dispose() }
        )
        currentOnShow(sheetModal)
        return disposeHandle
      }
    }
  }
}

@Composable
fun AnimateOverlay(
  index: Int,
  shouldAnimateOut: Boolean,
  style: MarketModalOverlayStyle,
  // The returned value must update if the animationProgress changes.
  // To do a very simple animation you could do:
  // { animationProgress, style -> ComposableWindowOverlay(animationProgress, style) }
  showOverlay: @Composable (
    animationProgress: Float,
    style: MarketModalOverlayStyle,
  ) -> ComposeOverlay,
  onDismissed: () -> Unit
): ComposeOverlay {
  // A change of index creates a fresh Animatable starting at 0.
  val animationProgress = remember(index) {
    Animatable(0f)
  }

  // Choose our layout based on what the client asks for!
  val layoutStyle = chooseModalLayout(style, LocalContext.current)

  LaunchedEffect(Unit) {
    // The overlay is animated through the animationProgress value, which is provided to
    // showOverlay.
    animationProgress.animateTo(
        targetValue = 1f,
        animationSpec = layoutStyle.animation.enterTransition.toSpringFloatSpec()
    )
  }
  // The exit animation starts once shouldAnimateOut turns true. Animating the same Animatable
  // cancels any running entrance animation.
  if (shouldAnimateOut) {
    val onDismissedUpdated by rememberUpdatedState(onDismissed)

    LaunchedEffect(Unit) {
      animationProgress.animateTo(
          targetValue = 0f,
          animationSpec = layoutStyle.animation.exitTransition.toSpringFloatSpec()
      )
      // onDismissed runs only after progress reaches 0. The updated state means the latest
      // callback is used.
      onDismissedUpdated()
    }
  }
  return showOverlay(
      animationProgress.value,
      style,
  )
}

/**
 * Returns the previous top entry only if it is absent from the incoming list by compatibility key.
 * Runtime sheets are never candidates. Any other removed entries are simply dropped.
 */
internal fun List<OverlayState>.findTopRemovedOverlay(newIncomingOverlays: List<MarketOverlay<Screen>>): MarketOverlay<Screen>? {
  val overlayStatesToRemove =
    filter { it.dynamicSheetInfo == null }
        .filter { oldOverlay ->
          newIncomingOverlays.none { Compatible.keyFor(it) == Compatible.keyFor(oldOverlay.overlay) }
        }
  var overlayRemovedAtTop: MarketOverlay<Screen>? = null
  for (overlayStateToRemove in overlayStatesToRemove) {
    // last() only runs when there is something to remove, which means the receiver is non-empty,
    // so an empty receiver returns null instead of throwing.
    if (Compatible.keyFor(this.last().overlay) == Compatible.keyFor(overlayStateToRemove.overlay)) {
      overlayRemovedAtTop = overlayStateToRemove.overlay
      break
    }
  }
  return overlayRemovedAtTop
}

private fun OverlayState.replaceLegacyScreenHint(env: ViewEnvironment): OverlayState {
  return when (overlay) {
    is MarinCard<*>, is MarinOuterCard<*>, is MarinSheet<*> -> {
      val overlayWithLayoutStyle =
        overlay.replacePerLegacyScreenHint(env, shouldReplaceMarinWithoutHint = true)
      if (overlayWithLayoutStyle != null) {
        copy(overlay = overlayWithLayoutStyle)
      } else {
        this
      }
    }

    else -> this
  }
}

/**
 * Returns 0 when there is no window.
 */
internal fun Window?.getCurrentSoftInputMode(): Int {
  return this?.attributes?.softInputMode ?: 0
}

/**
 * Returns null when the view's context has no activity.
 */
private fun View.getWindowOrNull(): Window? = context.getActivityOrNull()?.window
