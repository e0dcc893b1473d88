/*
 * Converts between PosLayering values and WorkflowTreeKey subclasses, and ranks keys by stacking
 * height. toTreeKey builds the key class for a layer, and toLayer maps a key back to its layer.
 * zIndex reads a key's position in zOrdering, which lists key classes from bottom to top like the
 * enum. Section keys have no layer of their own and count as body in both toLayer and zIndex.
 */
package com.squareup.container

import com.squareup.container.PosLayering.BODY
import com.squareup.container.PosLayering.BUYER_SCREEN_OVERLAY
import com.squareup.container.PosLayering.CARD
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.PosLayering.MASTER
import com.squareup.container.PosLayering.SHEET
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Creates the [WorkflowTreeKey] matching this [PosLayering].
 */
fun PosLayering.toTreeKey(
  serviceName: String,
  id: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  screen: LayerRendering,
  environment: ViewEnvironment,
): WorkflowTreeKey = when (this) {
  // Only the body key receives the ViewEnvironment.
  BODY -> WorkflowBodyKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      screen,
      environment,
  )
  MASTER -> WorkflowMasterKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      screen,
  )
  CARD -> WorkflowCardKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      screen,
  )
  SHEET -> WorkflowFullSheetKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      screen,
  )
  CARD_OVER_SHEET -> WorkflowCardOverSheetKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      screen,
  )
  // The dialog key is built without the isPersistent flag.
  DIALOG -> WorkflowDialogKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      screen,
  )

  BUYER_SCREEN_OVERLAY -> WorkflowBuyerScreenKey(
      serviceName,
      id,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      screen,
  )
  else -> throw IllegalArgumentException("What's a $this")
}

/**
 * A WorkflowSectionKey reports BODY, so calling toTreeKey on that result builds a WorkflowBodyKey,
 * not a section key.
 */
val WorkflowTreeKey.toLayer: PosLayering
  get() = when (this) {
    is WorkflowMasterKey -> MASTER
    is WorkflowBodyKey,
    is WorkflowSectionKey -> BODY
    is WorkflowCardKey -> CARD
    is WorkflowFullSheetKey -> SHEET
    is WorkflowDialogKey -> DIALOG
    is WorkflowCardOverSheetKey -> CARD_OVER_SHEET
    is WorkflowBuyerScreenKey -> BUYER_SCREEN_OVERLAY
    else -> throw IllegalArgumentException("What's a $this")
  }

/**
 * We enforce a strict ordering on keys in the legacy container, so use that here to calculate the
 * z-index of each [WorkflowTreeKey]. Note that legacy sections z-index as if they were body keys.
 */
val WorkflowTreeKey.zIndex: Int
  get() {
    // Sections take the body key's position, 1, before the general lookup runs.
    if (this is WorkflowSectionKey) {
      return zOrdering.indexOf(WorkflowBodyKey::class)
    }
    // isInstance also matches subclasses, so the first listed class a key extends wins, and a key
    // matching no listed class gets -1.
    return zOrdering.indexOfFirst { it.java.isInstance(this) }
  }

/**
 * The bottom-to-top order mirrors PosLayering from MASTER to DIALOG, and the list has no entry for
 * the buyer screen key.
 */
private val zOrdering = listOf(
    WorkflowMasterKey::class,
    WorkflowBodyKey::class,
    WorkflowCardKey::class,
    WorkflowFullSheetKey::class,
    WorkflowCardOverSheetKey::class,
    WorkflowDialogKey::class,
)
