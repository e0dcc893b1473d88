/*
 * Binds a MarketCheckbox model to a CheckImageView. The style-based drawable is set once in
 * createView. Each bind copies the enabled, error, indeterminate and checked flags and swaps the
 * click listener only when it changed.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context

import com.squareup.util.onClickDebounced
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

internal class CheckBoxViewRef(
  context: Context
) : StandardViewRef<MarketCheckbox.Model<*>, CheckImageView>(
  context
) {

  override val children: Sequence<ViewRef<*, *>> = emptySequence()

  override fun createView(
    context: Context,
    model: MarketCheckbox.Model<*>
  ): CheckImageView {
    return CheckImageView(context)
      .also {
        // The drawable depends only on the style, which is why canUpdateTo insists on an equal
        // style.
        it.setImageDrawable(createBackgroundDrawable(context, model.style))
      }
  }

  override fun canUpdateTo(
    currentModel: MarketCheckbox.Model<*>,
    newModel: MarketCheckbox.Model<*>
  ): Boolean {
    // A model with a different style fails this check.
    return super.canUpdateTo(currentModel, newModel) &&
        currentModel.style == newModel.style
  }

  override fun doBind(
    oldModel: MarketCheckbox.Model<*>?,
    newModel: MarketCheckbox.Model<*>
  ) {
    super.doBind(oldModel, newModel)

    androidView.isEnabled = newModel.isEnabled
    androidView.isError = newModel.isError
    androidView.isIndeterminate = newModel.isIndeterminate
    androidView.isChecked = newModel.isChecked

    // A null callback removes the click listener instead of leaving the old one attached.
    ifChangedOrNew(oldModel?.onClick, newModel.onClick,
      ifNotNull = { callback ->
        androidView.onClickDebounced {
          callback()
        }
      }, ifNull = {
        androidView.setOnClickListener(null)
      })
  }
}
