/*
 * Defines a workflow layout key that reports its section and spot from its ScreenHint, and can be
 * given a new parent or restored from a Parcel. The public constructor derives the screen key from
 * the rendering. The private constructor takes an explicit screen key, so reparent and CREATOR
 * keep the existing one. Restored keys are persistent and start with WaitForBootstrap as their
 * rendering.
 */
package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.InSection
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

/**
 * A [WorkflowLayoutKey] that belongs to the section named by its [ScreenHint].
 */
internal class WorkflowSectionKey private constructor(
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
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent,
  layerRendering, screenKey
),
  InSection {
  /**
   * Read once at construction; the !! throws if the hint has no section, so this key must only be
   * built from hints that name one.
   */
  override val section: Class<*> = hint.section!!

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
   * A hint without a spot falls back to Spots.HERE.
   */
  override fun getSpot(context: Context): Spot {
    return hint.spot ?: Spots.HERE
  }

  /**
   * Copies every field but the parent and keeps this key's screenKey(), so the hint, and with it
   * the section and spot, stay the same.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowSectionKey {
    return WorkflowSectionKey(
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
    @JvmField val CREATOR: Parcelable.Creator<WorkflowSectionKey> = object : PathCreator<ContainerTreeKey>() {
      // Reads in this order: service name, runner id, parent, screen key string, snapshot bytes,
      // props, hint; this must match the write order.
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey {
        val serviceName = source.readString()!!
        val runnerId = source.readString()!!

        val parent =
          source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) as ContainerTreeKey
        val screenKey = ScreenKey(source.readString()!!)

        val snapshotBytes = source.createByteArray()!!
        val treeSnapshot = TreeSnapshot.parse(ByteString.of(*snapshotBytes))
        // A null parcelled props value becomes Unit, because props is non-null.
        val props = source.readParcelable<Parcelable?>(WorkflowTreeKey::class.java.classLoader)
            ?: Unit

        val screenHint =
          source.readParcelable<ScreenHint>(WorkflowTreeKey::class.java.classLoader)!!
        // The rendering is not parcelled, so a restored key waits on WaitForBootstrap and is
        // always marked persistent.
        val layerRendering = WaitForBootstrap
        return WorkflowSectionKey(
            runnerServiceName = serviceName,
            runnerId = runnerId,
            parent = parent,
            snapshot = treeSnapshot,
            props = props,
            hint = screenHint,
            isPersistent = true,
            layerRendering = layerRendering,
            screenKey = screenKey
        )
      }

      @Suppress("UNCHECKED_CAST")
      override fun newArray(size: Int): Array<ContainerTreeKey?> {
        // Allocates a WorkflowSectionKey array, then casts it to the element type that PathCreator
        // expects.
        return arrayOfNulls<WorkflowSectionKey>(size) as Array<ContainerTreeKey?>
      }
    } as Parcelable.Creator<WorkflowSectionKey>
  }
}
