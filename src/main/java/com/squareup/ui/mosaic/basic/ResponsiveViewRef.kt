/*
 * Rebuilds a responsive model's child content whenever the hosting FrameLayout's laid-out size
 * changes. A layout-change listener posts the new size to the UI executor, which calls
 * maybeUpdateContent. That method re-runs each measure block, measures the resulting models,
 * stores each size in its Measured.state, then runs the content block with the container's state
 * and swaps in the child view. Binding a new model clears the cached state and requests layout, so
 * the cycle runs again.
 */
package com.squareup.ui.mosaic.basic

import android.content.Context
import android.widget.FrameLayout
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.mosaic.core.updateOrReplace

public class ResponsiveViewRef(context: Context) :
  StandardViewRef<ResponsiveModel<*>, FrameLayout>(context) {

  /**
   * True only while maybeUpdateContent runs; layout callbacks seen in that window post no further
   * update.
   */
  private var updatingContent = false
  /**
   * State the content was last built for; an equal state (same context, width and height, e.g.
   * 320x480 twice) skips the rebuild.
   */
  private var generatedForState: ResponsiveState? = null

  private var subView: ViewRef<*, *>? = null
  private var measuredModels: List<UiModel<Unit>>? = null
  private var measuredStates: List<ResponsiveState>? = null

  override val children: Sequence<ViewRef<*, *>>
    get() = subView?.let(::sequenceOf) ?: emptySequence()

  override fun createView(
    context: Context,
    model: ResponsiveModel<*>,
  ): FrameLayout {
    return FrameLayout(context).also { view ->
      val uiExecutor = view.postToUiService
      view.addOnLayoutChangeListener { v, left, top, right, bottom, _, _, _, _ ->
        if (!updatingContent) {
          uiExecutor.post {
            // Assumes a model is bound before the first layout callback runs.
            val model = this@ResponsiveViewRef.model!!
            val newState = ResponsiveState(
              width = (right - left),
              height = (bottom - top),
              context = v.context,
            )
            maybeUpdateContent(model, newState)
          }
        }
      }
    }
  }

  private fun maybeUpdateContent(
    model: ResponsiveModel<*>,
    newState: ResponsiveState,
  ) {
    updatingContent = true
    if (generatedForState != newState) {
      generatedForState = newState

      val newModelsToMeasure = model.measuredModelsProviders
        .map { modelToMeasure ->
          OneUiModelContext(model.locals) { Unit }.also(modelToMeasure.block).model
        }

      if (newModelsToMeasure != measuredModels) {
        measuredStates =
          newModelsToMeasure.map { measureModel(it) }
      }
      // Pairs states with providers in list order, so each Measured.state is set before the
      // content block reads it.
      model.measuredModelsProviders.asSequence().zip(measuredStates!!.asSequence())
        .forEach { (measuredProvider, state) ->
          measuredProvider.state = state
        }

      val newModel = model.contentProvider!!.let { provider ->
        OneUiModelContext(model.locals) { Unit }.also { provider(it, generatedForState!!) }.model
      }
      // Update or replace the child view.
      subView = subView.updateOrReplace(context, newModel) { _, newView ->
        androidView.removeAllViews()
        androidView.addView(newView)
      }
    }
    updatingContent = false
  }

  private fun measureModel(model: UiModel<*>): ResponsiveState {
    return model.toView(androidView.context).androidView.let { view ->
      view.measure(0, 0).let {
        ResponsiveState(context = androidView.context, view.measuredWidth, view.measuredHeight)
      }
    }
  }

  override fun doBind(oldModel: ResponsiveModel<*>?, newModel: ResponsiveModel<*>) {
    super.doBind(oldModel, newModel)
    // Clearing this forces the next layout pass to rebuild, even at an unchanged size, since the
    // new model's blocks may differ.
    generatedForState = null
    // Let the forthcoming measurement happen to see if we should re-generate the content.
    androidView.requestLayout()
  }
}
