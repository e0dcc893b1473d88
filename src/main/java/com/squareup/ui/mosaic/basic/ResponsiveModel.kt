package com.squareup.ui.mosaic.basic

import android.content.Context
import android.widget.FrameLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * The model that represents a boxed view group that can fit content in within parent bounds. The
 * parent bounds are reported as a [ResponsiveState], which allows for constraints to be known
 * and applied appropriately.
 */
public data class ResponsiveModel<out P>(
  override val params: P,
  internal val measuredModelsProviders: MutableList<Measured> = mutableListOf(),
  internal var contentProvider: (UiModelContext<Unit>.(state: ResponsiveState) -> Unit)? = null,
) : StandardUiModel<FrameLayout, P>(), LateLocals {

  override lateinit var locals: Locals

  override fun createViewRef(context: Context): ViewRef<*, *> = ResponsiveViewRef(context)

  public fun content(block: UiModelContext<Unit>.(state: ResponsiveState) -> Unit) {
    // Replaces any earlier block; only the last one builds content.
    contentProvider = block
  }

  /**
   * @param block a function type to return a model to measure with.
   * @return a measured object whose [Measured.state] holds the measured size of that model.
   */
  public fun measure(block: (UiModelContext<*>).() -> Unit): Measured = Measured(block).also {
    // States are later paired with providers by list position, so call order decides which state
    // each one gets.
    measuredModelsProviders.add(it)
  }

  public class Measured(internal val block: UiModelContext<*>.() -> Unit) {
    /**
     * Assigned before the content block runs; reading it before the first layout throws.
     */
    public lateinit var state: ResponsiveState
      internal set
  }
}
