/*
 * Wraps one child UI model in a vertical ScrollView. Model gathers the child through add and
 * carries fillViewport and an optional Style. Ref builds the ScrollView from that Style, and each
 * bind applies fillViewport and then updates or swaps the child view. Style is read only when the
 * view is created, so a style change makes canUpdateTo reject the rebind. locals must be assigned
 * and a child added before binding.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.ui.views.ScrollView
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public object MarketVerticalScroll {

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public data class Style(
    val showScrollBar: Boolean? = null,
    val scrollBarFading: Boolean? = null
  )

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public data class Model<P : Any>(
    override val params: P,
    val fillViewport: Boolean,
    val style: Style?,
    // Only a single sub view is allowed
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<ScrollView, P>(),
      UiModelContext<Unit>,
      LateLocals {

    /**
     * Reading this before it is assigned throws.
     */
    override lateinit var locals: Locals

    override fun createParams(): Unit {}

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      // A later add overwrites the earlier one, so at most one child is kept.
      this.subModel = model
    }
  }

  public class Ref(context: Context) : StandardViewRef<Model<*>, ScrollView>(context) {

    // Only a single subview is allowed
    private var subView: ViewRef<*, *>? = null

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // Because style only takes effect in createView, a different style returns false here and
      // the view is rebuilt instead of rebound.
      return super.canUpdateTo(currentModel, newModel) &&
          currentModel.style == newModel.style
    }

    override fun createView(context: Context, model: Model<*>): ScrollView {
      // Only an explicit false turns scrollbars off; a null style or a null showScrollBar both
      // leave them on.
      val createWithScrollbars = model.style?.showScrollBar != false

      return ScrollView(
          context,
          null,
          if (createWithScrollbars) R.attr.scrollBarVertical else 0
      ).also {
        if (createWithScrollbars) {
          // Fading also stays on unless scrollBarFading is explicitly false.
          it.isScrollbarFadingEnabled = model.style?.scrollBarFading != false
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      androidView.isFillViewport = newModel.fillViewport
      // This throws if no child was added; the old view is removed before the new one is added, so
      // the ScrollView holds one child.
      subView = subView.updateOrReplace(
          androidView.context, newModel.subModel!!
      ) { oldView, newSubView ->
        if (oldView != null) {
          androidView.removeView(oldView)
        }
        androidView.addView(newSubView)
      }
    }

    /**
     * Empty until the first bind creates the child view.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = subView?.let { sequenceOf(it) } ?: emptySequence()
  }
}
