/*
 * Identifies one workflow screen shown in the body area and restores it from a Parcel. The public
 * constructor derives the screen key from the layer rendering and creates a new update flow.
 * reparent copies every field under a new parent and passes that same flow along, so collectors of
 * onUpdatedHistory on any copy see updates emitted through any other. CREATOR builds keys with a
 * flow of their own.
 */
package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.HidesMaster
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okio.ByteString

class WorkflowBodyKey private constructor(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  environment: ViewEnvironment,
  screenKey: ScreenKey,

  /** Shared with every copy made by [reparent]. */
  internal val updatedHistorySink: MutableSharedFlow<Unit>
) : WorkflowLayoutKey(
    runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
    screenKey
),
    HasSpot, HidesMaster {

  /**
   * Only code in this module can replace it, and reparent copies the current value.
   */
  var environment: ViewEnvironment = environment
    internal set

  /** Read-only view of [updatedHistorySink]. */
  val onUpdatedHistory: Flow<Unit> = updatedHistorySink.asSharedFlow()

  override val hideMaster = hint.hideMaster

  /**
   * Creates a flow with no replay, so a late collector misses earlier updates. Its one buffer slot
   * lets an emission wait for a slow collector without suspending the sender.
   */
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean,
    layerRendering: LayerRendering,
    environment: ViewEnvironment
  ) : this(
      runnerServiceName,
      runnerId,
      parent,
      snapshot,
      props,
      hint,
      isPersistent,
      layerRendering,
      environment,
      layerRendering.screenKey(),
      MutableSharedFlow(
          replay = 0,
          extraBufferCapacity = 1
      )
  )

  /**
   * Falls back to Spots.HERE when the hint names no spot; context is not read.
   */
  override fun getSpot(context: Context): Spot {
    return hint.spot ?: Spots.HERE
  }

  /**
   * Hands over updatedHistorySink itself rather than a new flow, which keeps all copies on one
   * update stream.
   */
  override fun reparent(newParent: ContainerTreeKey) = WorkflowBodyKey(
      runnerServiceName,
      runnerId,
      newParent,
      snapshot,
      props,
      hint,
      isPersistent,
      layerRendering,
      environment,
      screenKey(),
      updatedHistorySink
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowBodyKey> = object : PathCreator<WorkflowBodyKey>() {
      // Values are read in a fixed order: service name, runner id, parent, screen key, snapshot
      // bytes, props, hint. This must match the order they were written. A null string, byte
      // array, hint or parent throws.
      override fun doCreateFromParcel(source: Parcel): WorkflowBodyKey {
        val runnerServiceName = source.readString()!!
        val runnerId = source.readString()!!
        val cl = WorkflowTreeKey::class.java.classLoader
        val parent = source.readParcelable<Parcelable>(cl) as ContainerTreeKey
        val screenKey = ScreenKey(source.readString()!!)

        val snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!))

        // Props may be absent; fall back to Unit.
        val props = source.readParcelable<Parcelable>(cl) ?: Unit

        val hint = source.readParcelable<ScreenHint>(cl)!!

        // Restored keys are always persistent, start with WaitForBootstrap and an empty
        // environment, and share no flow with keys from before the save.
        return WorkflowBodyKey(
            runnerServiceName,
            runnerId,
            parent,
            snapshot,
            props,
            hint,
            isPersistent = true,
            layerRendering = WaitForBootstrap,
            environment = ViewEnvironment.EMPTY,
            screenKey,
            updatedHistorySink = MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 1
            )
        )
      }

      override fun newArray(size: Int): Array<WorkflowBodyKey?> = arrayOfNulls(size)
    }
  }
}
