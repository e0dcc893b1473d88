/*
 * A checkable, clickable card that wraps exactly one child model. actionCard builds a Model with
 * locals, runs the block that adds the child through Model.add, and then adds the card to its
 * parent. Ref builds a CardLayout whose background and padding come from the style, adds the
 * child's view on the first bind, and rebinds that child ref later. An existing view is reused
 * only for an equal style and a child the child ref accepts.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.widget.FrameLayout
import com.squareup.util.onClickDebounced
import com.squareup.ui.market.core.graphics.drawable.STATES_CHECKED
import com.squareup.ui.market.core.graphics.drawable.STATE_DISABLED
import com.squareup.ui.market.core.graphics.drawable.STATE_NORMAL
import com.squareup.ui.market.core.graphics.drawable.STATE_PRESSED
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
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
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.mosaic.core.toDrawable

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketActionCard {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P>(
    override val params: P,
    var style: MarketActionCardStyle,
    var isChecked: Boolean,
    var onClick: (() -> Unit)?,
    var isEnabled: Boolean,
    internal var subModel: UiModel<Unit>? = null
  ) : StandardUiModel<FrameLayout, P>(), UiModelContext<Unit>, LateLocals {
    override lateinit var locals: Locals

    override fun createParams() = Unit

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * A second add fails the check with IllegalStateException. A card whose block adds no child
     * fails later at the !! in Ref.
     */
    override fun add(model: UiModel<Unit>) {
      check(subModel == null) { "Only one submodel can be added to the ActionCard" }
      subModel = model
    }
  }

  internal class Ref(context: Context) : StandardViewRef<Model<*>, CardLayout>(context) {
    private var subRef: ViewRef<*, *>? = null

    override fun createView(context: Context, model: Model<*>): CardLayout {
      val style = model.style
      return CardLayout(context).apply {
        // StateListDrawable uses the first added entry whose states match, so this order ranks
        // disabled above pressed, and pressed above checked.
        background = StateListDrawable().apply {
          addState(STATE_DISABLED, style.disabledBackgroundStyle.toDrawableModel().toDrawable(context))
          addState(STATE_PRESSED, style.pressedBackgroundStyle.toDrawableModel().toDrawable(context))
          addState(STATES_CHECKED, style.selectedBackgroundStyle.toDrawableModel().toDrawable(context))
          addState(STATE_NORMAL, style.normalBackgroundStyle.toDrawableModel().toDrawable(context))
        }
        setPadding(style.padding)
      }
    }

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // Background and padding are set only in createView, so a different style needs a new view.
      // subRef is assigned on the first bind, and this check relies on that.
      return super.canUpdateTo(currentModel, newModel) &&
          (currentModel.style == newModel.style) &&
          subRef!!.canAccept(newModel.subModel!!)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      val view = androidView
      // The first block installs the new listener behind onClickDebounced, and the second block
      // clears the view's click listener.
      ifChangedOrNew(oldModel?.onClick, newModel.onClick, { listener ->
        view.onClickDebounced { listener() }
      }, {
        view.setOnClickListener(null)
      })
      // The checked state is written only when it differs, while enabled is written on every bind.
      if (view.isChecked != newModel.isChecked) view.isChecked = newModel.isChecked
      view.isEnabled = newModel.isEnabled

      val subModel = newModel.subModel!!
      // A null old model marks the first bind, when the child view is created and added once.
      // Later binds rebind the same child ref, which canUpdateTo has already checked.
      if (oldModel == null) {
        val subRef = subModel.toView(context)
        androidView.addView(subRef.androidView)
        this.subRef = subRef
      } else {
        subRef!!.castAndBind(subModel)
      }
    }

    /**
     * There is exactly one child, and the !! throws if this is read before the first bind.
     */
    override val children: Sequence<ViewRef<*, *>> get() = sequenceOf(subRef!!)
  }
}

/**
 * Builds a generic action card with one subview -- the provided [block].
 * The action card supports both checked and unchecked states, which may be set through [isChecked].
 * It uses [style] to use custom style.
 * [isEnabled] defaults to true.
 * It is possible to listen for clicks by using [onClick].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <reified P> UiModelContext<P>.actionCard(
  isChecked: Boolean = false,
  isEnabled: Boolean = true,
  noinline onClick: (() -> Unit)? = null,
  style: MarketActionCardStyle = marketStylesheet().actionCardStyle,
  block: (@ViewBuilderDsl MarketActionCard.Model<P>).() -> Unit
) {
  val model = locals(
    MarketActionCard.Model(createParams(), style, isChecked, onClick, isEnabled), locals
  )
  model.block()
  // The card is added to the parent only after the block has filled in its child.
  add(model)
}
