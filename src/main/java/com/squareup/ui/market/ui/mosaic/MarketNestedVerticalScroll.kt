/*
 * Wraps one child model in a NestedScrollView. The Model collects that child through add while
 * acting as its own Unit-param context, and Ref builds the scroll view from the style. On each
 * bind, Ref sets fillViewport and then updates or replaces the child view. A differing style makes
 * canUpdateTo return false, because the scrollbar settings are applied only in createView.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace
import kotlin.sequences.Sequence

/**
 * Vertical scroll logic that supports nested scrolling.
 *
 * Wraps a single child element in a [NestedScrollView].
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketNestedVerticalScroll {

  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    val fillViewport: Boolean,
    val style: MarketVerticalScroll.Style?,
    internal var subModel: UiModel<Unit>? = null
  ) : LateLocals, StandardUiModel<NestedScrollView, P>(), UiModelContext<Unit> {
    override lateinit var locals: Locals

    override fun createParams() = Unit

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(
        context
    )

    override fun add(model: UiModel<Unit>) {
      // A later add overwrites an earlier child, so only the last one is kept.
      subModel = model
    }
  }

  class Ref(
    context: Context
  ) : StandardViewRef<Model<*>, NestedScrollView>(
      context
  ) {
    override val children: Sequence<ViewRef<*, *>>
      get() = subView
          ?.let { sequenceOf(it) }
          .orEmpty()

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ): NestedScrollView {
      // A null style or a null showScrollBar counts as enabled; only an explicit false disables
      // it.
      val verticalScrollBarEnabled = model.style?.showScrollBar != false
      return NestedScrollView(
          context, null,
          when (verticalScrollBarEnabled) {
            true -> R.attr.scrollBarVertical
            // Zero passes no default style attribute, so no vertical scrollbar style is applied.
            false -> 0
          }
      ).apply {
        // If we have a scrollbar, determine whether it fades when not actively scrolling.
        // Otherwise, there's no scrollbar to fade.
        if (verticalScrollBarEnabled) {
          // Fading defaults to true when the style or its scrollBarFading value is null.
          isScrollbarFadingEnabled = model.style
              ?.scrollBarFading
              ?: true
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.isFillViewport = newModel.fillViewport
      // Throws if the block added no child, because of the non-null assertion.
      subView = subView.updateOrReplace(androidView.context, newModel.subModel!!) { old, new ->
        old?.let { androidView.removeView(it) }
        // On replacement the old child view is removed before the new one is added, since a
        // NestedScrollView can hold only one direct child.
        androidView.addView(new)
      }
    }

    private var subView: ViewRef<*, *>? = null
  }
}
