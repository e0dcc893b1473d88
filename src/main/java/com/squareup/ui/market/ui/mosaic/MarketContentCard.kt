/*
 * Wraps exactly one child model in a FrameLayout card. Model collects that child through add, and
 * Ref creates the frame with the style's background and padding, inflates the child view on the
 * first bind and rebinds it on later binds. canUpdateTo lets an existing view be reused only when
 * the style is equal and the current child view can accept the new child model.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.FrameLayout
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.model.resources.setPadding
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import com.squareup.ui.mosaic.core.toDrawable

/**
 * Acts as a container for its submodel. This can be used, for example, to group together related
 * elements in a visual "card".
 *
 * This model takes a single submodel. Any more is an error.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
object MarketContentCard {
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
  data class Model<P : Any>(
    override val params: P,
    internal var style: MarketContentCardStyle,
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<FrameLayout, P>(), UiModelContext<Unit>, LateLocals {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    override lateinit var locals: Locals

    /**
     * Children added to the card get Unit as their params.
     */
    override fun createParams() = Unit

    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    /** @throws IllegalStateException if a submodel was already added. */
    override fun add(model: UiModel<Unit>) {
      check(subModel == null) { "Only one submodel can be added to the ContentCard" }
      subModel = model
    }
  }

  /**
   * Handles binding of the frame layout and its single submodel.
   */
  class Ref(context: Context) : StandardViewRef<Model<*>, FrameLayout>(context) {
    /**
     * Stays null until the first bind, so children and canUpdateTo throw if they are called before
     * then.
     */
    private var subRef: ViewRef<*, *>? = null

    override fun createView(
      context: Context,
      model: Model<*>
    ): FrameLayout = FrameLayout(context).apply {
      background = model.style.background.toDrawableModel().toDrawable(context)
      setPadding(model.style.padding)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      // A card bound without a submodel throws a NullPointerException here.
      val newSubModel = newModel.subModel!!
      // Only the first bind creates the child view and attaches it to the frame; later binds reuse
      // that same child view.
      if (oldModel == null) {
        val ref = newSubModel.toView(context)
        androidView.addView(ref.androidView)
        subRef = ref
      } else {
        // Relies on canUpdateTo having confirmed that the existing child view can take the new
        // submodel.
        subRef!!.castAndBind(newSubModel)
      }
    }

    override val children: Sequence<ViewRef<*, *>>
      get() = sequenceOf(subRef!!)

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // Style is applied only in createView, so a changed style cannot be bound onto an existing
      // view and needs a new one.
      return super.canUpdateTo(currentModel, newModel) &&
          currentModel.style == newModel.style &&
          subRef!!.canAccept(newModel.subModel!!)
    }
  }
}
