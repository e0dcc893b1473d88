/*
 * Defines a layout key for a workflow screen shown as a card over a sheet, built on
 * WorkflowLayoutKey, which supplies spot lookup and view building through the runner. A key takes
 * either an explicit screen key or one derived from its layer rendering. reparent copies it with a
 * new parent, and CREATOR rebuilds it from a Parcel.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

@CardOverSheetScreen
class WorkflowCardOverSheetKey(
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
   * Derives the screen key from the layer rendering, so a caller that holds only a rendering gets
   * a key that matches it.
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
      runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
      layerRendering.screenKey()
  )

  /**
   * Copies every field except the parent and keeps the current screen key instead of deriving a
   * new one from the rendering.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowCardOverSheetKey {
    return WorkflowCardOverSheetKey(
        runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent, layerRendering,
        screenKey()
    )
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkflowCardOverSheetKey> = object : PathCreator<WorkflowCardOverSheetKey>() {
      override fun doCreateFromParcel(source: Parcel): WorkflowCardOverSheetKey {
        // Fields are read in a fixed order that has to match how they were written. A null string
        // or hint throws, and a null props becomes Unit. The restored key is always persistent and
        // starts with WaitForBootstrap as its rendering.
        return WorkflowCardOverSheetKey(
            runnerServiceName = source.readString()!!,
            runnerId = source.readString()!!,
            parent = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) as ContainerTreeKey,
            screenKey = ScreenKey(source.readString()!!),
            snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!)),
            props = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader)
                ?: Unit,
            hint = source.readParcelable(WorkflowTreeKey::class.java.classLoader)!!,
            isPersistent = true,
            layerRendering = WaitForBootstrap
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<WorkflowCardOverSheetKey>(size)
    }
  }
}
