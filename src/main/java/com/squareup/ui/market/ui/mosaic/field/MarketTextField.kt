/*
 * Describes a styled text field as a data model and binds it to a TextField view, keeping the
 * on-screen text and the caller's state in step in both directions. Callers fill a Model with
 * either a MarketFieldState or a lambda that edits the EditText directly. On each bind,
 * ViewRef.doBind pushes that into the view, then refreshes the hint, side plugins, enabled flag,
 * formatter and callback. User edits flow back through the listener installed in createView, which
 * builds a tokened MarketFieldState and hands it to onChange. Both directions share one
 * AsyncGuard: edits take tokens from it, and incoming states pass their token back through it.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.AsyncGuard
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.ui.extensions.showSoftKeyboard
import com.squareup.ui.market.ui.views.textfield.ClearPlugin
import com.squareup.ui.market.ui.views.textfield.IconPlugin
import com.squareup.ui.market.ui.views.textfield.PasswordPlugin
import com.squareup.ui.market.ui.views.textfield.SidePlugin
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toDrawable

/**
 * A Mosaic facade for an [EditText] with [MarketTextFieldStyle] styling.
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
public object MarketTextField {

  /**
   * Optional extras for the field. doBind compares old and new AddOns with ifChangedOrNew, and
   * because this is a data class all four fields take part in equality, so toggling one flag
   * counts as a change.
   */
  @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
  public data class AddOns(
    var showClearButton: Boolean = false,
    var isPassword: Boolean = false,
    @PublishedApi internal var leftIconModel: DrawableModel? = null,
    @PublishedApi internal var rightIconModel: DrawableModel? = null
  ) {

    @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
    public fun leftIcon(block: (DrawableModelContext) -> Unit) {
      // Stores only the model; it becomes a Drawable at bind time, and if that conversion yields
      // null no start icon is added.
      leftIconModel = DrawableModels.drawable(block)
    }

    @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
    public fun rightIcon(block: (DrawableModelContext) -> Unit) {
      rightIconModel = DrawableModels.drawable(block)
    }
  }

  /**
   * updateText is the one source of how text reaches the view; fieldState and updateTextLambda are
   * two views onto it, so setting one replaces the other.
   */
  @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
  public data class Model<P : Any>(
    override val params: P,
    var textFormatter: MarketTextFormatter?,
    internal var updateText: UpdateText,
    var hint: TextModel<String>,
    override var title: TextModel<String>,
    override var isError: Boolean,
    override var style: MarketTextFieldStyle,
    override var isEnabled: Boolean,
    var onChange: ((MarketFieldState) -> Unit)?,
    @PublishedApi internal var _addons: AddOns? = null
  ) : MarketFieldBaseModel<P, MarketTextFieldStyle>() {

    /**
     * updateText starts as Unset and the fieldState setter then replaces it, so passing a null
     * fieldState leaves the model Unset, which doBind rejects.
     */
    constructor(
      params: P,
      textFormatter: MarketTextFormatter?,
      fieldState: MarketFieldState?,
      hint: TextModel<String>,
      title: TextModel<String>,
      isError: Boolean,
      style: MarketTextFieldStyle,
      isEnabled: Boolean,
      onChange: ((MarketFieldState) -> Unit)?,
      addons: AddOns? = null
    ) : this(params, textFormatter, UpdateText.Unset, hint, title, isError, style, isEnabled, onChange, addons) {
      this.fieldState = fieldState
    }

    /**
     * A way to present the text to the user and capture their changes.
     * Use [UpdateText.State] and [fieldState] for the [onChange] callback to be invoked with the
     * data.
     */
    var fieldState: MarketFieldState?
      get() = (updateText as? UpdateText.State)?.fieldState
      set(value) {
        // Assigning null resets to Unset even when a lambda was set, so fieldState = null after
        // updateTextLambda = { ... } drops the lambda.
        updateText = if (value != null) UpdateText.State(value) else UpdateText.Unset
      }

    /**
     * Manually manages the underlying [EditText]. Use [fieldState] if possible.
     */
    var updateTextLambda: ((EditText) -> Unit)?
      get() = (updateText as? UpdateText.Lambda)?.block
      set(value) {
        // Mirror of the fieldState setter: a non-null block replaces any earlier State.
        updateText = if (value != null) UpdateText.Lambda(value) else UpdateText.Unset
      }

    /**
     * Three mutually exclusive ways to drive the text; Unset can be stored in a model, but binding
     * it throws.
     */
    public sealed class UpdateText {
      @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
      public data class Lambda(val block: (EditText) -> Unit) : UpdateText()

      @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
      public data class State(val fieldState: MarketFieldState) : UpdateText()

      public object Unset : UpdateText()
    }

    @Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
    public fun addons(block: AddOns.() -> Unit) {
      // Reuses the existing AddOns, so repeated addons { } calls add to earlier settings instead
      // of resetting them.
      _addons = (_addons ?: AddOns()).apply(block)
    }

    public override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> =
      ViewRef(context)
  }

  public class ViewRef(
    context: Context
  ) : MarketFieldViewRef<Model<*>>(context) {

    override val isPublicFocusable = true

    /**
     * Copied from the model at the end of each doBind; null until the first bind has run.
     */
    private var onChange: ((MarketFieldState) -> Unit)? = null

    /**
     * Shared by the change listener, which calls fireChange for each user edit, and doBind, which
     * passes the model's token to update.
     */
    private var guard = AsyncGuard()

    override val children: Sequence<com.squareup.ui.mosaic.core.ViewRef<*, *>>
      get() = emptySequence()

    override fun createView(
      context: Context,
      model: Model<*>
    ): TextField {
      val field = super.createView(context, model)

      val ref = this
      // The lambda reads onChange when it fires, not when it is created, so it always uses the
      // latest bound model's callback. Changes made while isBinding is set are skipped, so text
      // written by doBind is not reported back as a user edit.
      field.onTextStateChanged = { text ->
        if (!ref.isBinding) {
          val newToken = guard.fireChange()
          // Text and selection are read from the field after the change, and the state carries the
          // new token.
          val newState = MarketFieldState(
            token = newToken,
            text = text.toString(),
            start = field.selectionStart,
            end = field.selectionEnd
          )
          onChange?.let { it(newState) }
        }
      }

      return field
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      when (val updateText = newModel.updateText) {
        is Model.UpdateText.State -> {
          val fieldState = updateText.fieldState
          // The comparison inside the block avoids touching the Editable when text and selection
          // already match; for example, "ab" with selection 2..2 on both sides makes no edit.
          guard.update(fieldState.token) {
            // Source data checks.
            val sourceText = fieldState.text
            val targetText = androidView.text!!
            val isTextDifferent = targetText.toString() != sourceText
            val isSelectionDifferent = fieldState.start != androidView.selectionStart ||
              fieldState.end != androidView.selectionEnd
            val hasPendingChanges = (isTextDifferent || isSelectionDifferent)

            // Update.
            if (hasPendingChanges) {
              // Batching groups the replace and the selection change into a single edit for the
              // input method.
              androidView.beginBatchEdit()
              targetText.replace(0, targetText.length, sourceText)
              // Start is clamped to at least 0 and end to at most the new length; for example,
              // text "abc" with end 10 selects up to 3.
              androidView.setSelection(
                Math.max(fieldState.start, 0),
                Math.min(fieldState.end, targetText.length)
              )
              androidView.endBatchEdit()
            }
          }
        }
        is Model.UpdateText.Lambda -> updateText.block(androidView)
        // Binding a model with neither a state nor a lambda fails fast.
        Model.UpdateText.Unset -> throw IllegalStateException(
          "MarketTextField should have a fieldState or an updateTextLambda"
        )
      }

      // The hint shows only while the field has focus and is cleared when focus leaves. The
      // listener is replaced only when the hint model changes, and gaining focus also opens the
      // soft keyboard.
      ifChangedOrNew(oldModel?.hint, newModel.hint) { hint ->
        androidView.setOnFocusChangeListener { _, hasFocus ->
          androidView.hint = when (hasFocus) {
            true -> hint.evaluate(context)
            false -> ""
          }

          if (hasFocus) {
            androidView.showSoftKeyboard()
          }
        }
      }

      ifChangedOrNew(oldModel?._addons, newModel._addons) {
        // Clearing first means a changed AddOns never leaves stale plugins behind, and a null
        // AddOns leaves the field with none. Plugins are then added in this order: clear,
        // password, start icon, end icon.
        androidView.removeAllSidePlugins()

        newModel._addons?.let { addOns ->
          if (addOns.showClearButton) {
            // Add clear button
            androidView.addSidePlugin(
              ClearPlugin(
                context = androidView.context,
                drawable = AppCompatResources.getDrawable(
                  context, com.squareup.sdk.mobilepayments.builder.R.drawable.textfield_sideplugin_clear
                )!!,
                tintColors = newModel.style.clearIconColors.toColorStateList()
              )
            )
          }

          if (addOns.isPassword) {
            // Add password toggle
            val style = newModel.style.marketTextFieldPasswordStyle
            // The password toggle takes its leading margin from the style's password sub-style.
            androidView.addSidePlugin(
              PasswordPlugin(
                context = androidView.context,
                marginBefore = style.marginBefore.toOffset(androidView.context)
              )
            )
          }

          // An icon whose model converts to no drawable is skipped.
          addOns.leftIconModel?.let { icon ->
            icon.toDrawable(androidView.context)?.let {
              val style = newModel.style.leftIconStyle
              androidView.addSidePlugin(
                IconPlugin(
                  side = SidePlugin.Side.START,
                  drawable = it,
                  marginBefore = style.marginBefore.toOffset(androidView.context)
                )
              )
            }
          }

          addOns.rightIconModel?.let { icon ->
            icon.toDrawable(androidView.context)?.let {
              val style = newModel.style.leftIconStyle
              androidView.addSidePlugin(
                IconPlugin(
                  side = SidePlugin.Side.END,
                  drawable = it,
                  marginBefore = style.marginBefore.toOffset(androidView.context)
                )
              )
            }
          }
        }
      }

      // The enabled state, callback and formatter are reapplied on every bind, not only when they
      // change.
      androidView.isEnabled = newModel.isEnabled

      // The callback is stored for the listener set up in createView instead of being attached to
      // the view.
      onChange = newModel.onChange
      androidView.formatter = newModel.textFormatter
    }
  }
}
