/*
 * Wraps a screen so it can be shown both by the classic View system and by Compose, while the
 * wrapper stays a type of its own. For Views it builds a FrameLayout holding a WorkflowViewStub,
 * which receives the content on each update. For Compose it renders the content through
 * PosWorkflowRendering.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.Composable

import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.compose.ComposeScreen

import kotlin.reflect.KClass
import kotlin.sequences.Sequence

internal class OpaqueWrapper<C : Screen>(override val content: C) :
  AndroidScreen<OpaqueWrapper<C>>, ComposeScreen, Wrapper<Screen, C> {

  /**
   * The key is derived from this wrapper through Compatible.keyFor, and it decides whether an
   * existing view can be updated in place.
   */
  override val compatibilityKey: String = Compatible.keyFor(this)

  override val viewFactory = object : ScreenViewFactory<OpaqueWrapper<C>> {
    override val type: KClass<in OpaqueWrapper<C>> = OpaqueWrapper::class

    override fun buildView(
      initialRendering: OpaqueWrapper<C>,
      initialEnvironment: ViewEnvironment,
      context: Context,
      container: ViewGroup?
    ): ScreenViewHolder<OpaqueWrapper<C>> {
      // The stub sits inside a frame so the holder keeps a steady root view while the stub swaps
      // in whatever view the content needs.
      val frame = FrameLayout(context)
      val stub = WorkflowViewStub(context)
      frame.addView(stub)
      return ScreenViewHolder(
        initialEnvironment,
        frame,
        object : ScreenViewRunner<OpaqueWrapper<C>> {
          override fun showRendering(
            rendering: OpaqueWrapper<C>,
            environment: ViewEnvironment
          ) {
            stub.show(rendering.content, environment)
          }
        })
    }
  }

  override fun asSequence(): Sequence<C> = super.asSequence()

  @Composable
  override fun Content() {
    PosWorkflowRendering(content)
  }

  /**
   * Keeps the wrapper around the transformed content instead of returning the bare result.
   */
  override fun <D : Screen> map(transform: (C) -> D): OpaqueWrapper<D> {
    return OpaqueWrapper(transform(content))
  }
}
