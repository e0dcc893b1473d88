package com.squareup.workflow.pos

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.coordinators.Coordinator
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.Pair

/**
 * Coordinator that, for each rendering of type [D] that it receives,
 * finds the [ScreenViewRunner] already set on the view, or makes and sets
 * a new one if there isn't one, and shows the rendering with it.
 */
class ScreenViewRunnerCoordinator<D : LayerRendering>(
  private val screensAndEnvs: Observable<Pair<D, ViewEnvironment>>,
  private val runnerConstructor: (View) -> ScreenViewRunner<D>
) : Coordinator() {
  private var sub: Disposable? = null

  override fun attach(view: View) {
    // Drops any earlier subscription, so a repeated attach never leaves two streams driving the
    // same view.
    dispose()
    sub = screensAndEnvs
        .subscribe { (screen, env) ->
          (getRunner(view)
              ?: runnerConstructor(view).also {
                // The runner is kept on the view, so later renderings and later attaches reuse it
                // instead of building another.
                setRunner(view, it)
              }).apply {
            view.setPosEnvironment(env)
            showRendering(screen, env)
          }
        }
  }

  override fun detach(view: View) = dispose()

  @Suppress("UNCHECKED_CAST")
  private fun getRunner(view: View): ScreenViewRunner<D>? =
    view.getTag(R.id.screen_view_runner) as ScreenViewRunner<D>?

  private fun setRunner(view: View, runner: ScreenViewRunner<D>) {
    view.setTag(R.id.screen_view_runner, runner)
  }

  /**
   * Nulling sub makes a second call a no-op.
   */
  private fun dispose() {
    sub?.let {
      it.dispose()
      sub = null
    }
  }
}
