/*
 * Binds a MarketButton model to an AppCompatButton. createView applies everything derived from the
 * style once: padding, minimum width, text appearance, background, icon spacing and gravity.
 * doBind applies what may change per model: truncation, max lines, label, enabled state, click
 * handler and leading icon. Because style work happens only at creation, canUpdateTo also requires
 * an unchanged style.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.Button

import androidx.appcompat.widget.AppCompatButton

import com.squareup.util.onClickDebounced
import com.squareup.ui.internal.utils.dimens.requireMinWidth
import androidx.core.view.updatePadding
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.ui.extensions.applyMarketTextTransform
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.configureOptimalTextFlags
import com.squareup.ui.utils.fonts.setTextAppearance
import com.squareup.ui.mosaic.core.toDrawable

/**
 * View Ref to show [AppCompatButton].
 */
internal class ButtonViewRef(
  context: Context
) : StandardViewRef<MarketButton.Model<*>, Button>(context) {

  /**
   * A button hosts no child view refs.
   */
  override val children: Sequence<ViewRef<*, *>> = emptySequence()

  override fun canUpdateTo(
    currentModel: MarketButton.Model<*>,
    newModel: MarketButton.Model<*>
  ): Boolean {
    // A model with a different style fails this check, because the style was applied only at
    // creation.
    return super.canUpdateTo(currentModel, newModel) &&
        currentModel.style == newModel.style
  }

  override fun createView(
    context: Context,
    model: MarketButton.Model<*>
  ): AppCompatButton =
    AppCompatButton(context)
      .apply {
        paint.configureOptimalTextFlags()
        // Disables the view's all caps transformation; any transformation comes from the text style.
        setSupportAllCaps(false)
        val buttonStyle = model.style
        val horizontalPadding = buttonStyle.layoutStyle.horizontalPadding
          .toOffset(context)
        val verticalPadding = buttonStyle.layoutStyle.verticalPadding
          .toOffset(context)
        // The height is the line height, or the font size when there is none, plus the vertical
        // padding on both sides. For example, a 20 px line height with 12 px padding gives 44 px.
        val buttonHeight = (buttonStyle.textStyle.lineHeight?.value
          ?.toOffset(context) ?: buttonStyle.textStyle
          .fontSize.value.toOffset(context)) + (verticalPadding * 2)
        // The minimum width is computed from that height, then enforced on the view.
        val minWidth = buttonStyle.computeMinWidthFrom(buttonHeight)
        requireMinWidth(minWidth)
        // Horizontal padding goes on the left and right, and vertical padding on the top and
        // bottom.
        updatePadding(
          horizontalPadding,
          verticalPadding,
          horizontalPadding,
          verticalPadding
        )
        // The text transform from the style is layered onto the appearance built from the text
        // style and content.
        setTextAppearance(
          buttonStyle.textStyle.toSquareTextAppearance(
            context,
            buttonStyle.content
          ).applyMarketTextTransform(buttonStyle.textTransform)
        )
        // The background is null when the style has no shape style.
        background = buttonStyle.shapeStyle?.toDrawableModel()
          ?.toDrawable(context)

        // Adds spacing between the text and the icon.
        buttonStyle.layoutStyle.contentSpacing.toSize(context)
          .also { compoundDrawablePadding = it }

        // Centers the button text.
        gravity = Gravity.CENTER

        // Disables [Button] state animations.
        stateListAnimator = null
        // Together with the null animator, this keeps the button flat, with no shadow change on
        // press.
        elevation = 0f
      }

  override fun doBind(
    oldModel: MarketButton.Model<*>?,
    newModel: MarketButton.Model<*>
  ) {
    super.doBind(oldModel, newModel)

    // The truncation mode decides where text is ellipsized once maxLines is reached.
    androidView.ellipsize = newModel.truncating.mode

    // Update max line to truncate button text on view
    // @see android.widget.TextView.setMaxLines(int)
    androidView.maxLines = newModel.maxLines

    // Update text
    val label = newModel.label
    // The label is evaluated against the view's context on every bind.
    androidView.text = label.evaluate(androidView.context)

    androidView.isEnabled = newModel.isEnabled

    // The debounced listener is reattached only when the callback changed or on the first bind.
    ifChangedOrNew(oldModel?.onClick, newModel.onClick) { callback ->
      androidView.onClickDebounced {
        callback()
      }
    }

    // When an icon model is present, its drawable is tinted with the style's leading-icon state
    // list, if one exists. A null icon model clears all compound drawables.
    ifChangedOrNew(
      oldModel?.leadingIconModel, newModel.leadingIconModel,
      ifNotNull = { leadingIconModel ->
        val iconDrawable =
          leadingIconModel?.toDrawable(androidView.context)
            ?.apply {
              newModel.style.leadingIcon?.let { stateList ->
                this.setTintList(stateList.toColorStateList())
              }
            }
        iconDrawable?.also {
          // Placing the icon only in the left slot removes any drawable left in the other
          // positions.
          androidView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
      },
      ifNull = {
        androidView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }
    )
  }
}
