package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.graphics.withSave
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.extensions.getActivity
import com.squareup.ui.market.ui.extensions.hideSoftKeyboard
import com.squareup.ui.market.ui.extensions.requestAccessibilityFocus
import com.squareup.ui.model.resources.States
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.ui.utils.fonts.configureOptimalTextFlags

/**
 * [TextField] is a [CoreTextField] that allows inserting and removing decorations
 * around and floating adorning the text it holds.
 *
 * It does this through a plugin mechanism that allows client code to customize what
 * decorations the [TextField] draws and how the text within the TextField is positioned
 * (based on those decorations).
 *
 * @param isPublicFocusable Whether the [TextField] should be focusable for the public. If false,
 * once a user focuses the [TextField], the focus will be removed and the keyboard will be hidden.
 */
@Suppress("DEPRECATION")
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
public class TextField(
  context: Context,
  private val isPublicFocusable: Boolean
) : CoreTextField(context) {

  // region Synthetic events delegation

  private val watcher = object : TextWatcher {
    override fun beforeTextChanged(
      charSequence: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {
      // no-op
    }

    override fun onTextChanged(
      charSequence: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
      // Drawable state is refreshed only when this flips between empty and non-empty, so typing
      // more characters does not refresh it again.
      hasText = !charSequence.isNullOrEmpty()
    }

    override fun afterTextChanged(editable: Editable?) {
      editable?.let {
        // If we are in batch editing then defer callbacks
        // until we hit end batch editing
        if (inBatchEdit) {
          // Any number of changes inside one batch collapse into a single callback, which receives
          // the final text when the batch ends.
          pendingTextChanged = true
        } else {
          callOnTextStateChanged(it)
        }
      }
    }
  }

  /**
   * Padding as the caller last set it. Each measure pass adds the side plugins' padding to these
   * values, so the added padding never accumulates.
   */
  private var originalPaddingLeft: Int = paddingLeft
  private var originalPaddingRight: Int = paddingRight
  private var titlePlugin: TitlePlugin? = null
  private val sidePlugins: TextFieldSidePlugins = TextFieldSidePlugins(this)

  /**
   * The title of the [TextField]; it will be displayed as a floating label.
   *
   * Defaults to 'Title'.
   */
  public var title: String = "Title"
    set(value) {
      if (field == value) return
      field = value
      // The plugin is rebuilt lazily by getTitlePlugin with the current title and style, so
      // setting both values costs one rebuild.
      invalidateTitlePlugin()
    }

  /**
   * Style for the [TextField]'s [title].
   */
  var titleStyle: TitlePlugin.Style = dummyStyle
    set(value) {
      if (field == value) return
      field = value
      invalidateTitlePlugin()
    }

  init {
    paint.configureOptimalTextFlags()
    addTextChangedListener(watcher)
    // This dispatcher is installed once. The overridden setOnFocusChangeListener only stores the
    // caller's listener, so this dispatcher cannot be replaced. The internal listener runs before
    // the caller's.
    super.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
      onFocusChangeListener?.onFocusChange(v, hasFocus)
      devOnFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    this.isFocusableInTouchMode = true
  }

  private fun getTitlePlugin(): TitlePlugin {
    titlePlugin?.let { return it }

    val safeTitlePlugin = TitlePlugin(context, title, titleStyle)
      .also { it.attach(textField = this) }
    this.titlePlugin = safeTitlePlugin
    return safeTitlePlugin
  }

  private fun invalidateTitlePlugin() {
    // The old plugin is detached before the reference is dropped, so it stops acting on this view.
    titlePlugin?.detach(this)
    titlePlugin = null
  }

  // region Delgate TextField specific calls to plugins

  /**
   * @param hasText Indicates whether or not the text field has text. We track this as an attribute
   * so we can style status icon drawables.
   */
  public var hasText: Boolean = false
    private set(value) {
      if (field == value) return
      field = value
      refreshDrawableState()
    }

  /**
   * @param isError Indicates whether or not the text field has an error.
   * We track this as an attribute so we update the drawable state for styling.
   */
  public var isError: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      refreshDrawableState()
    }

  /**
   * Adds a new [SidePlugin] to this text field.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
  public fun addSidePlugin(plugin: SidePlugin) {
    sidePlugins.addSidePlugin(plugin)
  }

  /**
   * Removes all the [SidePlugin]s of this text field.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
  public fun removeAllSidePlugins() {
    sidePlugins.removeAllSidePlugins()
  }

  // endregion

  override fun setPadding(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    // we steal the top padding to account for the title
    titleStyle = titleStyle.copy(padding = top)
    // Nothing is applied here. onMeasure adds the side padding to these values, and the title
    // plugin decides the vertical padding.
    originalPaddingLeft = left
    originalPaddingRight = right
    requestLayout()
  }

  public var onTextStateChanged: ((Editable) -> Unit)? = null

  private var inBatchEdit = false
  private var pendingTextChanged = false

  private fun callOnTextStateChanged(editable: Editable) {
    getTitlePlugin().textChanged()
    onTextStateChanged?.invoke(editable)
  }

  internal var onFocusChangeListener: OnFocusChangeListener? = null

  override fun onBeginBatchEdit() {
    // Because the [TextWatcher] callbacks can be triggered in certain
    // composition input scenarios (e.g. predictive text), we
    // track batch edit state and defer callbacks
    // until we are done batch editing
    inBatchEdit = true
    super.onBeginBatchEdit()
  }

  override fun onEndBatchEdit() {
    super.onEndBatchEdit()

    inBatchEdit = false

    // Now that batch edit is done, send any text changed
    // events we wanted to notify on
    if (pendingTextChanged) {
      pendingTextChanged = false
      val text = getEditableText()
      callOnTextStateChanged(text)
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Reserves one slot each for HAS_TEXT_STATE and IS_ERROR_STATE, so both can be merged without
    // overflowing the array.
    val additionalStates = 2
    val drawableState: IntArray = super.onCreateDrawableState(extraSpace + additionalStates)
    var finalState = drawableState
    if (hasText) {
      finalState = mergeDrawableStates(finalState, HAS_TEXT_STATE)
    }
    if (isError) {
      finalState = mergeDrawableStates(finalState, IS_ERROR_STATE)
    }
    return finalState
  }

  override fun onFocusChanged(
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    getTitlePlugin().focusChanged()
    sidePlugins.focusChanged()
  }

  override fun onSizeChanged(
    width: Int,
    height: Int,
    oldwidth: Int,
    oldheight: Int
  ) {
    // The cached plugin rects are dropped before super runs, so the next draw or hit test lays the
    // plugins out again for the new size.
    sidePlugins.sizeChanged()
    super.onSizeChanged(width, height, oldwidth, oldheight)
  }

  private var devOnFocusChangeListener: OnFocusChangeListener? = null

  override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    devOnFocusChangeListener = l
  }

  override fun getOnFocusChangeListener(): OnFocusChangeListener? {
    return devOnFocusChangeListener
  }

  override fun requestFocus(
    direction: Int,
    previouslyFocusedRect: Rect?
  ): Boolean {
    return if (isPublicFocusable) {
      super.requestFocus(direction, previouslyFocusedRect)
    } else {
      // Remove keyboard and accessibility focus
      hideSoftKeyboard()
      // Clears focus from whichever view in the activity holds it, not only this one. The method
      // still returns true although this view took no focus.
      context.getActivity()?.let { activity ->
        activity.currentFocus?.clearFocus()
      }
      requestAccessibilityFocus()
      true
    }
  }

  /**
   * Allows internal usages to request focus without
   * passing through the above public focusable gate.
   */
  internal fun requestFocusInternal(): Boolean {
    // Passes no previous rect, so focus lands without a directional hint.
    return super.requestFocus(FOCUS_DOWN, null)
  }

  // endregion

  // region Measurement/Layout code

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // This call is necessary to cause the padding to be set.
    updateSidePadding()

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val (top, bottom) = getTitlePlugin().measure()

    // A second measure runs only when the title plugin needs different vertical padding. For
    // example, a title needing top 40 while paddingTop is 16 sets 40 and measures again.
    if (top != paddingTop || bottom != paddingBottom) {
      super.setPadding(paddingLeft, top, paddingRight, bottom)
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  private fun updateSidePadding() {
    val (addedPaddingLeft, addedPaddingRight) = sidePlugins.onMeasure()
    super.setPadding(
        originalPaddingLeft + addedPaddingLeft,
        paddingTop,
        originalPaddingRight + addedPaddingRight,
        paddingBottom
    )
  }

  // endregion

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.withSave {
      // allow plugins to draw in scroll coordinates and not absolute
      // like TextView does.
      translate(scrollX.toFloat(), scrollY.toFloat())
      getTitlePlugin().onDraw(this@withSave)
      sidePlugins.onDraw(this@withSave)
    }
  }

  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
    val connection = super.onCreateInputConnection(outAttrs)
    // Keeps editing inside this view rather than in the IME's fullscreen extract editor.
    outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    return connection
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Side plugins see touches first. A touch they consume never reaches TextView.
    return sidePlugins.onTouchEvent(event) || super.onTouchEvent(event)
  }

  override fun dispatchHoverEvent(event: MotionEvent): Boolean {
    return sidePlugins.dispatchHoverEvent(event) ||
        super.dispatchHoverEvent(event)
  }
}

/**
 * The title style until one is set: plain appearances of the default font, no padding or spacing.
 */
private val dummyStyle = TitlePlugin.Style(
  collapsedAppearance = SquareTextAppearance(fontSelection = null, Typeface.NORMAL, textSize = 12f),
  expandedAppearance = SquareTextAppearance(fontSelection = null, Typeface.NORMAL, textSize = 16f),
  padding = 0,
  initialPadding = 0,
  spacing = 0
)

/** The extra drawable states of a [TextField]: holding text, and showing an error. */
private val HAS_TEXT_STATE = intArrayOf(R.attr.market_state_has_text)
private val IS_ERROR_STATE = intArrayOf(States.ERROR)
