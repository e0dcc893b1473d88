package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.market.ui.extensions.applyPaddings
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef

/**
 * A non-rendering component that applies the paddings of the enclosing [MarketModalPaddings]
 * ancestor to its view.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketModalInset {

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    val applyTo: MarketSides,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    override fun add(model: UiModel<Unit>) {
      // Only one child is allowed; a second add throws IllegalArgumentException.
      require(subModel == null) { "Cannot assign two elements." }
      subModel = model
    }
  }

  class Ref(context: Context) : VirtualViewRef<Model<*>>(context) {
    /**
     * Created at most once per Ref, so repeated binds never stack listeners on the same view.
     */
    private var onAttachStateChangeListener: View.OnAttachStateChangeListener? = null
    private var applyTo: MarketSides = MarketSides.BOTH

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      // Stored before anything is applied, because the attach listener reads this field rather
      // than the model.
      applyTo = newModel.applyTo

      // Register listener to apply the modal paddings once the view is attached.
      if (onAttachStateChangeListener == null) {
        onAttachStateChangeListener = OnChildAttachStateChangeListener()
        androidView.addOnAttachStateChangeListener(onAttachStateChangeListener)
      }

      // Already attached views don't get the attach callback, so apply the paddings right away.
      if ((oldModel?.subModel != newModel.subModel || oldModel?.applyTo != newModel.applyTo) &&
          androidView.isAttachedToWindow
      ) {
        // Paddings are reapplied on bind only when the sub model or applyTo differs.
        applyModalPaddings(androidView, applyTo)
      }
    }

    /** Applies the paddings of the nearest [MarketModalPaddings] ancestor, if there is one. */
    private fun applyModalPaddings(
      view: View,
      applyTo: MarketSides
    ) {
      // Walks up from the immediate parent and stops at the first parent that is not a View. The
      // nearest MarketModalPaddings wins; with none found, nothing is applied.
      val modalView = generateSequence(view.parent as? View) { it.parent as? View }
          .filterIsInstance<MarketModalPaddings>()
          .firstOrNull()

      modalView?.modalPaddings
          ?.let { view.applyPaddings(it, applyTo) }
    }

    inner class OnChildAttachStateChangeListener : View.OnAttachStateChangeListener {
      override fun onViewDetachedFromWindow(v: View) = Unit

      override fun onViewAttachedToWindow(v: View) {
        // androidView is the view this listener was registered on, so it is the same view as v.
        applyModalPaddings(androidView, applyTo)
      }
    }
  }
}
