/*
 * Builds a read-only text field that opens a picker when tapped, rather than accepting typing or
 * reacting to focus. Model carries the text, expanded flag, click callback and optional add-ons.
 * ViewRef creates a TextField with input disabled and installs touch and click handlers once;
 * those handlers read the callback from the most recently bound model. Each doBind copies the
 * model into the view, rebuilds the side plugins when the add-ons differ, and keeps focus and the
 * dropdown arrow in step with isExpanded.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.squareup.util.onClickDebounced
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.views.textfield.DropDownPlugin
import com.squareup.ui.market.ui.views.textfield.IconPlugin
import com.squareup.ui.market.ui.views.textfield.SidePlugin
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toDrawable

/**
 * A field that displays a [DropDownPlugin] and listens to click events (instead of focus).
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
public object MarketSelectField {

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  public data class Model<P : Any>(
    override val params: P,
    public var text: TextModel<CharSequence>,
    public var isExpanded: Boolean,
    public override var title: TextModel<String>,
    public override var isError: Boolean,
    public override var isEnabled: Boolean,
    public override var style: MarketSelectFieldStyle,
    public var onClick: () -> Unit,
    @PublishedApi internal var _addons: AddOns? = null,
  ) : MarketFieldBaseModel<P, MarketSelectFieldStyle>() {

    public override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> {
      return ViewRef(context)
    }

    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
    public fun addons(block: AddOns.() -> Unit) {
      // Creates the AddOns holder lazily on first use, so repeated calls apply their blocks to the
      // same instance, and a model that never calls this keeps null.
      block(_addons ?: AddOns().also { _addons = it })
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
  public data class AddOns(
    @PublishedApi internal var leftIconModel: DrawableModel? = null,
  ) {

    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
    public fun leftIcon(
      block: DrawableModelContext.() -> Unit,
    ) {
      // Each call replaces any earlier left icon, so only the last block's drawable is shown.
      leftIconModel = DrawableModels.drawable(block)
    }
  }

  public class ViewRef(context: Context) : MarketFieldViewRef<Model<*>>(context) {

    override val isPublicFocusable: Boolean = false

    // Time of the last ACTION_DOWN; a quick ACTION_UP after it counts as a click.
    private var lastTouchDown: Long = 0

    // Saved model so that the onClick/onTouch handlers don't need to be replaced on `doBind`.
    private var latestModel: Model<*>? = null

    /**
     * Kept so that an isExpanded change can update the arrow without rebuilding the plugins; it is
     * replaced whenever the add-ons are rebuilt.
     */
    private var dropDownPlugin: DropDownPlugin? = null


    override val children: Sequence<com.squareup.ui.mosaic.core.ViewRef<*, *>>
      get() = emptySequence()

    override fun createView(
      context: Context,
      model: Model<*>
    ): TextField {
      return super.createView(context, model)
        .also { field ->
          latestModel = model
          // Cursor, input type and key listener are all cleared so that no text can be typed into
          // the field.
          field.setCursorVisible(false)
          field.setInputType(InputType.TYPE_NULL)
          field.keyListener = null
          field.setOnTouchListener { v, event ->
            when (event.action) {
              MotionEvent.ACTION_DOWN -> lastTouchDown = System.currentTimeMillis()
              MotionEvent.ACTION_UP -> {
                // A tap counts as a click only when UP follows DOWN within 300 ms; for example,
                // DOWN at 1000 and UP at 1250 gives 250 and fires onClick, while a 400 ms press
                // does not. Accessibility-focused views are left to the click listener below, so
                // one tap does not fire onClick twice.
                if (System.currentTimeMillis() - lastTouchDown < 300) {
                  if (!v.isAccessibilityFocused) {
                    latestModel?.onClick?.invoke()
                  }
                }
              }
              else -> {
              }
            }
            // Passing the event on keeps the view's own handling, including the click listener
            // below, and its result reports whether the event was consumed.
            v.onTouchEvent(event)
          }
          // Fires onClick only when the view is accessibility-focused, which covers activation by
          // a screen reader; ordinary taps are handled by the touch listener above.
          field.onClickDebounced {
            if (it.isAccessibilityFocused) {
              latestModel?.onClick?.invoke()
            }
          }
          // Long selected values are cut off with an ellipsis at the end.
          field.ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      // Updating the saved model lets the handlers installed in createView call the newest
      // onClick.
      latestModel = newModel

      ifChangedOrNew(oldModel?.text, newModel.text) {
        androidView.setText(it.evaluate(context))
      }

      // Side plugins are rebuilt only for a new view or changed add-ons; the dropdown is added
      // first, then the optional left icon.
      if (oldModel == null || oldModel._addons != newModel._addons) {
        // Update the dropdown plugin's color and margin.
        val expandIconStyle = newModel.style.expandIconStyle
        androidView.removeAllSidePlugins()
        dropDownPlugin = DropDownPlugin(
          androidView.context,
          expandIconStyle.colors,
          expandIconStyle.marginBefore
        ).also {
          androidView.addSidePlugin(it)
          // The fresh plugin gets the current expanded state here because the isExpanded block
          // below runs only when that value changes.
          it.setExpanded(newModel.isExpanded)
        }

        newModel._addons?.let { addons ->
          addons.leftIconModel?.toDrawable(androidView.context)?.let { drawable ->
            androidView.addSidePlugin(
              IconPlugin(
                SidePlugin.Side.START,
                drawable,
                newModel.style.leftIconStyle.marginBefore.toOffset(androidView.context)
              )
            )
          }
        }
      }

      androidView.isEnabled = newModel.isEnabled

      // Replaced on every bind so that it compares against the newest isExpanded; if focus drifts
      // from the model, it is pushed back, so losing focus while expanded requests it again.
      androidView.onFocusChangeListener = View.OnFocusChangeListener { v, _ ->
        if (v?.isFocused != newModel.isExpanded) {
          updateFocus(newModel.isExpanded)
        }
      }

      // Also runs on the first bind, so a model that starts expanded takes focus immediately.
      ifChangedOrNew(oldModel?.isExpanded, newModel.isExpanded) {
        updateFocus(newModel.isExpanded)
        dropDownPlugin?.setExpanded(newModel.isExpanded)
      }
    }

    private fun updateFocus(isExpanded: Boolean) {
      if (isExpanded) {
        androidView.requestFocusInternal()
      } else {
        androidView.clearFocus()
      }
    }
  }
}
