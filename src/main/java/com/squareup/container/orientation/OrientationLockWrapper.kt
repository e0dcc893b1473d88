/*
 * Wraps any Screen so that showing it applies an orientation lock to the hosting activity. The
 * view factory builds the content's own view and hands it back unchanged. On each rendering, a new
 * RealOrientationLockRequest is built from the environment's ScreenSizeKey and
 * OrientationLockDefaults values and passed down to the content. It is then applied to the
 * activity, right away if the view is attached, otherwise on first attach.
 */
package com.squareup.container.orientation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.util.Views
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.toViewFactory

/**
 * Framework to lock the orientation from any Screen. For example, a screen that requires landscape
 * orientation rendering, returns this wrapper. This listens for the rendering for update in
 * orientation if changed.
 */
class OrientationLockWrapper<T : Screen>(override val content: T) :
  Wrapper<Screen, T>,
  AndroidScreen<OrientationLockWrapper<T>> {

  /**
   * Keeping the wrapper around the transformed content keeps the orientation lock in place after
   * mapping.
   */
  override fun <U : Screen> map(transform: (T) -> U): OrientationLockWrapper<U> {
    return OrientationLockWrapper(transform(content))
  }

  override val viewFactory: ScreenViewFactory<OrientationLockWrapper<T>> =
    object : ScreenViewFactory<OrientationLockWrapper<T>> {

      // The type is the raw wrapper class, so one factory type covers every content type T.
      override val type = OrientationLockWrapper::class

      override fun buildView(
        initialRendering: OrientationLockWrapper<T>,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<OrientationLockWrapper<T>> {
        // The content's factory is resolved once, from the initial rendering and environment;
        // later renderings reach this same wrapped holder through its runner.
        val debuggableViewFactory =
          initialRendering.content.toViewFactory(initialEnvironment)
        val wrappedHolder = debuggableViewFactory.buildView(
          initialRendering.content, initialEnvironment, context, container
        )
        return object : ScreenViewHolder<OrientationLockWrapper<T>> {

          // No extra container is added: the wrapper's view is the content's view itself.
          override val view = wrappedHolder.view
          // Read through on each access, so it reflects the environment last given to the wrapped
          // runner.
          override val environment: ViewEnvironment get() = wrappedHolder.environment

          override val runner: ScreenViewRunner<OrientationLockWrapper<T>> =
            object : ScreenViewRunner<OrientationLockWrapper<T>> {

              override fun showRendering(
                rendering: OrientationLockWrapper<T>,
                environment: ViewEnvironment
              ) {
                val orientationLockRequest =
                  RealOrientationLockRequest(
                    environment[ScreenSizeKey],
                    environment[OrientationLockDefaults]
                  )

                // Expose the request to the wrapped content through the environment.
                val newEnv = environment + (OrientationLockRequest to orientationLockRequest)
                // The wrapped runner receives the unwrapped content, so the content's view never
                // sees the wrapper type.
                wrappedHolder.runner.showRendering(rendering.content, newEnv)

                // The activity can only be resolved once the view is attached.
                if (view.isAttachedToWindow) {
                  orientationLockRequest.updateOrientation(
                    Views.getActivity(view),
                    true
                  )
                } else {
                  view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                      // Removing itself first makes this listener one-shot, so a later reattach
                      // does not apply this request again.
                      view.removeOnAttachStateChangeListener(this)
                      orientationLockRequest.updateOrientation(
                        Views.getActivity(view),
                        true
                      )
                    }

                    // Detaching needs no action; the listener stays registered until the first
                    // attach.
                    override fun onViewDetachedFromWindow(v: View) {}
                  })
                }
              }
            }
        }
      }
    }
}
