/*
 * Identifies a workflow screen marked with @CardScreen, built on WorkflowLayoutKey, and rebuilds
 * it from a Parcel. The public constructor derives the screen key from the layer rendering.
 * reparent produces a copy that differs only in its parent. CREATOR restores the saved fields in a
 * fixed order and substitutes WaitForBootstrap for the rendering.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.CardScreen
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

@CardScreen
class WorkflowCardKey private constructor(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowLayoutKey(
    runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
    screenKey
) {

  /**
   * The screen key always comes from layerRendering, so the two stay consistent for keys built
   * here.
   */
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean,
    layerRendering: LayerRendering
  ) : this(
      runnerServiceName,
      runnerId,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      layerRendering,
      layerRendering.screenKey()
  )

  /**
   * Copies every field, including the screen key from screenKey(), under the new parent.
   */
  override fun reparent(newParent: ContainerTreeKey) = WorkflowCardKey(
      runnerServiceName,
      runnerId,
      newParent,
      snapshot,
      props,
      hint,
      isPersistent,
      layerRendering,
      screenKey()
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowCardKey> =
      object : PathCreator<WorkflowCardKey>() {
        // Fields are read in the order service name, runner id, parent, screen key, snapshot
        // bytes, props, hint, which must match how they were written. A null string, byte array,
        // hint or parent throws.
        override fun doCreateFromParcel(source: Parcel): WorkflowCardKey {
          val runnerServiceName = source.readString()!!
          val runnerId = source.readString()!!
          val cl = WorkflowTreeKey::class.java.classLoader
          val parent = source.readParcelable<Parcelable>(cl) as ContainerTreeKey
          val screenKey = ScreenKey(source.readString()!!)

          val snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!))

          // Props may be absent; fall back to Unit.
          val props = source.readParcelable<Parcelable>(cl) ?: Unit

          val hint = source.readParcelable<ScreenHint>(cl)!!

          // A restored card is always persistent and shows WaitForBootstrap as its rendering,
          // regardless of the saved state.
          return WorkflowCardKey(
              runnerServiceName,
              runnerId,
              parent,
              snapshot,
              props,
              hint,
              isPersistent = true,
              screenKey = screenKey,
              layerRendering = WaitForBootstrap
          )
        }

        override fun newArray(size: Int): Array<WorkflowCardKey?> = arrayOfNulls(size)
      }
  }
}
