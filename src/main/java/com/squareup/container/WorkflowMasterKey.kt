/*
 * Defines a workflow layout key flagged with WorkflowMaster that can be given a new parent and
 * restored from a Parcel. The public constructor derives the screen key from the layer rendering.
 * The private constructor takes the screen key directly, so reparent and CREATOR can carry an
 * existing key unchanged. CREATOR rebuilds a key as persistent with WaitForBootstrap as its
 * rendering.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.WorkflowMaster
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

@WorkflowMaster internal class WorkflowMasterKey private constructor(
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
   * Uses layerRendering.screenKey() as the screen key, so a new key's identity follows its
   * rendering.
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
   * Copies every field except the parent, and passes this key's own screenKey() instead of
   * deriving one from layerRendering.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowMasterKey {
    return WorkflowMasterKey(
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
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<WorkflowMasterKey> = object : PathCreator<ContainerTreeKey>() {
      // Fields are read in a fixed order: service name, runner id, parent, screen key string,
      // snapshot bytes, props, then hint; this must match the order in which they were written.
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey {
        val serviceName = source.readString()!!
        val runnerId = source.readString()!!
        val parent = source.readParcelable<Parcelable>(
            WorkflowTreeKey::class.java.classLoader
        ) as ContainerTreeKey
        val screenKey = ScreenKey(source.readString()!!)
        val snapshotBytes = source.createByteArray()!!
        val treeSnapshot = TreeSnapshot.parse(ByteString.of(*snapshotBytes))
        // Props that were parcelled as null come back as Unit, because props is non-null.
        val props = source.readParcelable<Parcelable?>(
            WorkflowTreeKey::class.java.classLoader
        ) ?: Unit
        val screenHint =
          source.readParcelable<ScreenHint>(WorkflowTreeKey::class.java.classLoader)!!
        // The rendering is not read from the parcel, so a restored key starts with
        // WaitForBootstrap and isPersistent set to true.
        val layerRendering = WaitForBootstrap
        return WorkflowMasterKey(
            serviceName, runnerId, parent, treeSnapshot, props, screenHint, true,
            layerRendering, screenKey
        )
      }

      @Suppress("UNCHECKED_CAST")
      override fun newArray(size: Int): Array<ContainerTreeKey?> {
        // Allocates a WorkflowMasterKey array and casts it to the ContainerTreeKey element type
        // that PathCreator declares.
        return arrayOfNulls<WorkflowMasterKey>(size) as Array<ContainerTreeKey?>
      }
    } as Parcelable.Creator<WorkflowMasterKey>
  }
}
