/*
 * Wraps a legacy ContainerTreeKey with the workflow MortarScope it is shown under. Construction
 * fails unless the key passes the parceling check and the scope carries the WorkflowScope name.
 * Equality and hashing both go through compatibilityKey, and context creation yields null once the
 * scope is destroyed.
 */
package com.squareup.container.inversion

import com.squareup.container.createContextOrNull
import android.content.Context

import com.squareup.container.CompoundTreeKeyViewBuilder
import com.squareup.container.ContainerTreeKey
import com.squareup.container.ParcelableTester
import com.squareup.container.SquareLoggable
import com.squareup.container.TreeKeyViewBuilder
import com.squareup.container.WorkflowRunnerTreeKeyViewBuilder
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.getLogString
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.compatible

import mortar.MortarScope

/**
 * A rendering that shows a legacy [ContainerTreeKey] under the given
 * workflow [MortarScope].
 */
abstract class MortarRendering(
  val key: ContainerTreeKey,
  val workflowScope: MortarScope
) : Compatible, SquareLoggable, Unwrappable {

  override val unwrapped: Any get() = key

  init {
    ParcelableTester.assertScreenCanBeParceled(key)
    // Any other scope name throws IllegalStateException from error(), so no rendering can exist
    // with a foreign scope.
    if (workflowScope.name != "com.squareup.container.WorkflowScope") {
      error(
          "workflowScope must be a reference to WorkflowScope! " +
              "Expected name: com.squareup.container.WorkflowScope. " +
              "Actual name: ${workflowScope.name}."
      )
    }
  }

  /**
   * WorkflowTreeKeys also add the runner service name and runner id, so two runners behind one key
   * name get different keys.
   */
  override val compatibilityKey: String =
    if (key is WorkflowTreeKey) {
      "${javaClass.simpleName}(${key.name}-${key.runnerServiceName}-${key.runnerId})"
    } else {
      "${javaClass.simpleName}(${key.name})"
    }

  final override fun toString(): String = "${javaClass.simpleName}($key)"

  final override fun toLogString(): String = "${this::class.simpleName}(${getLogString(key)})"

  /**
   * Creates a context for [key] under the workflow scope, or returns null
   * if that scope has already been destroyed.
   */
  internal fun createContextOrNull(parent: Context) =
    if (workflowScope.isDestroyed) {
      null
    } else {
      key.createContextOrNull(parent, workflowScope)
    }

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    // A null other fails this check because its javaClass is null, so other!! below never receives
    // null.
    javaClass != other?.javaClass -> false
    else -> compatible(this, other!!)
  }

  /**
   * Hashes the same compatibilityKey that equality relies on, so hash codes stay consistent with
   * equals.
   */
  override fun hashCode() = compatibilityKey.hashCode()

  companion object {
    val treeKeyViewBuilder: TreeKeyViewBuilder = CompoundTreeKeyViewBuilder(
        listOf(
            WorkflowRunnerTreeKeyViewBuilder(),
            TreeKeyViewBuilder
        )
    )
  }
}
