/*
 * Builds and binds the Android TextField behind a Mosaic field model. createView applies the whole
 * style once: single-line mode, a focus-dependent background, the text appearance, the title
 * appearances and margins, and the horizontal padding. Because doBind never re-applies the style,
 * canUpdateTo refuses any new model whose style differs. doBind sets the title when it changes and
 * the error flag on every bind. Subclasses choose the focusability passed to the TextField when it
 * is created.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.graphics.drawable.StateListDrawable
import androidx.core.view.updatePadding
import com.squareup.ui.market.core.graphics.drawable.STATE_FOCUSED
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.market.ui.views.textfield.TitlePlugin
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.setTextAppearance
import com.squareup.ui.mosaic.core.toDrawable

/**
 * This is an Android view for [MarketFieldBaseModel] in Mosaic tree
 *
 * It sets the field styling for the supported editable text field composables.
 */
abstract class MarketFieldViewRef<FieldModelType : MarketFieldBaseModel<*, *>>(
  context: Context
) : StandardViewRef<FieldModelType, TextField>(context) {

  /**
   * Read only in createView and passed to the TextField constructor, so it must be ready before
   * the first view is created.
   */
  protected abstract val isPublicFocusable: Boolean

  override fun createView(
    context: Context,
    model: FieldModelType
  ): TextField {
    return TextField(context, isPublicFocusable).apply {
      setSingleLine()

      val fieldStyle = model.style.fieldStyle
      val titleStyle = fieldStyle.title

      // The background switches between the focused and normal drawables by view state, with no
      // rebinding needed.
      background = createFieldBackground(context, fieldStyle.background)

      setTextAppearance(
        fieldStyle.textStyle.toSquareTextAppearance(context, fieldStyle.textStateColors)
      )

      // The float-phase and empty-phase label appearances each pair a text style with its own
      // color. The float-phase top and bottom margins are converted from layout sizes to pixel
      // offsets.
      this.titleStyle = (
        TitlePlugin.Style(
          titleStyle.floatLabelTextStyle.toSquareTextAppearance(
              context,
              titleStyle.floatLabelTextColor
          ),
          titleStyle.emptyLabelTextStyle.toSquareTextAppearance(
              context,
              titleStyle.emptyLabelTextColor
          ),
          0,
          fieldStyle.layout.floatPhaseLabelMarginTopSize.toOffset(context),
          fieldStyle.layout.floatPhaseLabelMarginBottomSize.toOffset(context)
        )
      )

      // The empty-phase horizontal size is used for both left and right padding.
      val paddingHorizontal = fieldStyle.layout.emptyPhaseHorizontalPaddingSize.toOffset(context)
      // Vertical padding is forced to zero. Only the horizontal sides come from the style.
      updatePadding(paddingHorizontal, 0, paddingHorizontal, 0)
    }
  }

  override fun canUpdateTo(
    currentModel: FieldModelType,
    newModel: FieldModelType
  ): Boolean {
    // The style is read only in createView, so a model with a different style cannot be applied by
    // doBind. This returns false in that case, even when the base check passes.
    return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style
  }

  override fun doBind(
    oldModel: FieldModelType?,
    newModel: FieldModelType
  ) {
    super.doBind(oldModel, newModel)

    // The title is evaluated against the view's context only on the first bind, when oldModel is
    // null, or when the title differs.
    ifChangedOrNew(oldModel?.title, newModel.title) { title ->
      androidView.title = title.evaluate(androidView.context)
    }

    // The error flag is set on every bind without a change check, so it always matches the newest
    // model.
    androidView.isError = newModel.isError
  }

  private fun createFieldBackground(
    context: Context,
    style: MarketFieldStyle.BackgroundStyle
  ): StateListDrawable {
    return StateListDrawable().apply {
      // StateListDrawable uses the first matching state set. Adding the focused entry before the
      // catch-all keeps it from being hidden.
      addState(
        STATE_FOCUSED, style.focused.toDrawableModel().toDrawable(context)
      )

      // An empty state set matches every state, so this is the fallback background.
      addState(
        intArrayOf(), style.normal.toDrawableModel().toDrawable(context)
      )
    }
  }
}
