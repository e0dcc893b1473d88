/*
 * Declares how container keys are turned into views or dialogs, and provides a companion that
 * implements this by forwarding every call to one shared default builder. Callers can use the
 * interface name itself as a ready builder, or supply their own implementation.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

public interface TreeKeyViewBuilder {
  /**
   * Because the companion implements the interface, code can pass TreeKeyViewBuilder wherever an
   * instance is expected.
   */
  public companion object : TreeKeyViewBuilder {
    /**
     * Created once when the companion is first used, then shared by every caller.
     */
    private val delegate = BaseTreeKeyViewBuilder()

    override fun canRender(key: ContainerTreeKey): Boolean = delegate.canRender(key)

    override fun dialogForKey(
      key: ContainerTreeKey,
      contextForNewDialog: Context,
      environment: ViewEnvironment
    ): Dialog = delegate.dialogForKey(key, contextForNewDialog, environment)

    override fun viewForKey(
      key: ContainerTreeKey,
      contextForNewView: Context,
      containerView: ViewGroup?,
      firstEnvironment: ViewEnvironment,
      updatedEnvironments: Observable<ViewEnvironment>
    ): View = delegate.viewForKey(key, contextForNewView, containerView, firstEnvironment, updatedEnvironments)
  }

  /** Whether or not this builder supports the given [key]. */
  public fun canRender(key: ContainerTreeKey): Boolean

  /**
   * Builds a [Dialog] to represent [key], using [environment].
   */
  public fun dialogForKey(
    key: ContainerTreeKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog

  /** Builds a [View] to represent [key]. */
  public fun viewForKey(
    key: ContainerTreeKey,
    contextForNewView: Context,
    containerView: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View
}
