package com.squareup.noho

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.withStyledAttributes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.squareup.marketfont.MarketUtils
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.HasSelectableText
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.text.SelectionWatcher
import com.squareup.util.Strings
import com.squareup.util.getEnum
import com.squareup.util.restartInput
import kotlin.properties.Delegates

/** Defines the default label weight. */
private const val DEFAULT_LABEL_WEIGHT = 0.75f

/**
 * Extra drawable states merged into views to show the error or validated look.
 */
internal val ERROR_DRAWABLE_STATE = intArrayOf(R.attr.noho_state_error)
internal val VALIDATED_DRAWABLE_STATE = intArrayOf(R.attr.noho_state_validated)

/**
 * An [AppCompatEditText] row that can host [Plugin]s drawn on its start and end sides.
 *
 * Plugins are configured through XML attributes or [addPlugin]. If [scrubber] is set, it is
 * registered as a text watcher and notified of selection changes.
 */
class NohoEditRow : AppCompatEditText, HasSelectableText {

  private var _positionInList: PositionInList? = null
  /**
   * Throws if read before the constructor has set it from the styled attributes.
   */
  var positionInList: PositionInList
    get() = _positionInList!!
    set(value) {
      _positionInList = value
      refreshDrawableState()
    }

  /**
   * Marks the row as being in an error state.
   */
  var isError: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  /**
   * True if the contents of this field have been validated.
   */
  var isValidated: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  /**
   * Users of this row can either call [addTextChangedListener] or set [afterTextChanged]
   * to receive an event when the text changes. During a batch edit the call is deferred
   * until the batch ends.
   *
   * To remove a handler, just reset this field to null.
   */
  var afterTextChanged: ((Editable?) -> Unit)? = null
    set(value) {
      field = value
      // Only one watcher is ever registered. It reads the afterTextChanged property on each call,
      // so replacing one handler with another reuses it.
      if (value == null && afterTextChangedInvoker != null) {
        removeTextChangedListener(afterTextChangedInvoker)
        afterTextChangedInvoker = null
      } else if (value != null && afterTextChangedInvoker == null) {
        afterTextChangedInvoker = object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

          override fun afterTextChanged(s: Editable?) {
            if (isInBatchEdit) {
              pendingTextChanged = true
            } else {
              afterTextChanged?.invoke(s)
            }
          }
        }
        addTextChangedListener(afterTextChangedInvoker)
      }
    }

  private var afterTextChangedInvoker: TextWatcher? = null

  var alignment by Delegates.observable(Side.START) { _, _, _ -> updateGravity() }

  private val plugins = mutableListOf<Plugin>()

  /**
   * Set when the text changes during a batch edit; reported once the batch ends.
   */
  private var pendingTextChanged: Boolean = false

  private var showKeyboardDelayed: Boolean = false

  var scrubber: ScrubbingTextWatcher? = null
    set(value) {
      // Unregisters the previous scrubber so that only one is active at a time.
      field?.let { removeTextChangedListener(it) }
      field = value
      field?.let { addTextChangedListener(it) }
    }

  private val totalRect = Rect()
  private val currentRect = Rect()
  private val touchHelper = TouchHelper()
  /**
   * Captured once, from the styled padding, because ensureDrawingInfo later overwrites the padding
   * to make room for plugins.
   */
  val originalPaddingLeft: Int = paddingLeft
  val originalPaddingRight: Int = paddingRight

  constructor(context: Context) : this(context, null)
  constructor(context: Context, set: AttributeSet?) : this(context, set, R.attr.nohoEditStyle)
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.nohoEditStyle
  ) : super(context, attrs, defStyle) {
    context.withStyledAttributes(attrs, R.styleable.NohoEditRow, defStyle, R.style.Widget_Noho_Edit) {
      positionInList = getEnum(
          R.styleable.NohoEditRow_sqPositionInList, PositionInList.entries, PositionInList.MIDDLE
      )!!
      // Assigning alignment triggers updateGravity through the observable delegate.
      alignment = getEnum(R.styleable.NohoEditRow_sqTextAlignment, Side.entries, Side.START)!!
      initPlugins()
    }

    // Use optimal text rendering.
    MarketUtils.configureOptimalPaintFlags(paint)

    // Allow the accessibility framework to query this view and its sub-views.
    ViewCompat.setAccessibilityDelegate(this, touchHelper)
  }

  /** Reified version of [plugin]. */
  inline fun <reified T : Plugin> plugin(): T? = plugin(T::class.java)

  /**
   * Returns the registered [Plugin] for the given type or null if no such instance was registered.
   */
  fun <T : Plugin> plugin(clazz: Class<T>): T? {
    // Returns the first plugin assignable to clazz, so subclasses of clazz also match.
    return plugins.firstOrNull { clazz.isInstance(it) }
        ?.let { clazz.cast(it) }
  }

  private fun TypedArray.initPlugins() {
    // Default weight is 0.75 when the attribute is absent.
    val labelWeight = getFloat(
        R.styleable.NohoEditRow_sqLabelLayoutWeight, DEFAULT_LABEL_WEIGHT
    )
    // A flexible label excludes every other XML-configured plugin. A plain label excludes the
    // buttons and the search icon.
    if (initFlexibleLabel(this, labelWeight)) {
      return
    }

    if (initLabel(this, labelWeight)) {
      return
    }

    maybeAddPlugin(this, R.styleable.NohoEditRow_sqClearButton) {
      ClearPlugin(context)
    }
    maybeAddPlugin(this, R.styleable.NohoEditRow_sqViewPasswordButton) {
      ViewPasswordPlugin(context)
    }
    maybeAddPlugin(this, R.styleable.NohoEditRow_sqSearchIcon) {
      SearchIconPlugin(context)
    }
  }

  private fun initFlexibleLabel(
    theme: TypedArray,
    labelWeight: Float
  ): Boolean {
    val flexibleLabel = theme.getString(R.styleable.NohoEditRow_sqFlexibleLabel)
    if (flexibleLabel != null) {
      addPlugin(
          FlexibleLabelPlugin(
              context,
              flexibleLabel,
              R.style.TextAppearance_Widget_Noho_Edit_Label,
              labelWeight
          )
      )
    }
    return flexibleLabel != null
  }

  private fun initLabel(
    theme: TypedArray,
    labelWeight: Float
  ): Boolean {
    val labelText = theme.getString(R.styleable.NohoEditRow_sqLabelText)
    if (labelText != null) {
      val fillAvailableArea =
        theme.getBoolean(R.styleable.NohoEditRow_sqFillAvailableArea, false)

      val plugin: LabelPlugin = if (fillAvailableArea) {
        LabelPlugin(context, labelText, R.style.TextAppearance_Widget_Noho_Edit_Label)
      } else {
        LabelPlugin(context, labelText, R.style.TextAppearance_Widget_Noho_Edit_Label, labelWeight)
      }
      addPlugin(plugin)
    }
    return labelText != null
  }

  private fun maybeAddPlugin(
    theme: TypedArray,
    attr: Int,
    pluginBlock: () -> Plugin
  ) {
    if (theme.getBoolean(attr, false)) {
      addPlugin(pluginBlock())
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Room for up to three extra states: the position in list, error and validated.
    val drawableState = super.onCreateDrawableState(extraSpace + 3)
    // The base constructor refreshes drawable state before _positionInList is assigned, so null
    // falls back to MIDDLE's state here.
    mergeDrawableStates(drawableState, _positionInList?.stateIds ?: PositionInList.MIDDLE.stateIds)
    if (isError) mergeDrawableStates(drawableState, ERROR_DRAWABLE_STATE)
    if (isValidated) mergeDrawableStates(drawableState, VALIDATED_DRAWABLE_STATE)
    return drawableState
  }

  fun addPlugin(plugin: Plugin) {
    plugin.attach(this)
    // Attached before being added to the list; later drawing uses the list order.
    plugins.add(plugin)
    invalidateDrawingInfo()
    invalidate()
  }

  fun removePlugin(plugin: Plugin) {
    // Detaches only plugins that were registered, so removing an unknown plugin does nothing.
    if (plugins.remove(plugin)) {
      plugin.detach(this)
      invalidateDrawingInfo()
      invalidate()
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    // Layout must be recomputed for the new width and height.
    invalidateDrawingInfo()
    super.onSizeChanged(w, h, oldw, oldh)
  }

  var isInBatchEdit: Boolean = false
    private set

  fun invalidateDrawingInfo() {
    drawingInfos = null
  }

  private var drawingInfos: List<DrawingInfo>? = null

  private fun ensureDrawingInfo(): List<DrawingInfo> {
    // Cached until a size change, plugin add or remove, or gravity update clears it.
    drawingInfos?.let { return it }

    totalRect.set(0, 0, width, height)

    /** After drawing the plugins, the text will need this much horizontal space */
    val textRect = Rect(totalRect)

    // The first pass measures the plugins to find out how much space they'd like to occupy.
    val pluginSizes = plugins.map { it.measure(totalRect) }

    // How small must the text become in order to make space for the plugins?
    pluginSizes.forEach { pluginSize ->
      when (pluginSize.side) {
        // For example, a START plugin 40 wide with a margin of 8 moves the text's left edge to 48;
        // with originalPaddingLeft 16 it ends at 64.
        Side.START -> textRect.left += pluginSize.marginOnSide + pluginSize.width
        Side.END -> textRect.right -= pluginSize.marginOnSide + pluginSize.width
      }
    }

    // The original padding still applies to the text.
    textRect.left += originalPaddingLeft
    textRect.right -= originalPaddingRight

    // The second pass lays out the plugins from the outer edges inward.
    currentRect.set(totalRect)
    // Plugins are placed from the outer edges inward in list order, so the first START plugin sits
    // at the far left. Each result keeps its plugin's index, which touch and accessibility rely
    // on.
    return pluginSizes.map { pluginSize ->
      when (pluginSize.side) {
        Side.START -> {
          val pluginLeft = currentRect.left + pluginSize.marginOnSide
          val pluginRight = pluginSize.width + pluginLeft
          val pluginRect = Rect(pluginLeft, 0, pluginRight, totalRect.bottom).apply {
            currentRect.left = pluginRight
          }
          return@map DrawingInfo(totalRect, pluginRect, textRect)
        }
        Side.END -> {
          val pluginRight = currentRect.right - pluginSize.marginOnSide
          val pluginLeft = pluginRight - pluginSize.width
          val pluginRect = Rect(pluginLeft, 0, pluginRight, totalRect.bottom).apply {
            currentRect.right = pluginLeft
          }
          return@map DrawingInfo(totalRect, pluginRect, textRect)
        }
      }
    }.also {
      // Pad the text so it leaves room for the plugins.
      setPadding(textRect.left, paddingTop, totalRect.right - textRect.right, paddingBottom)
      drawingInfos = it
    }
  }

  class DrawingInfo(
    // The size for this TextView. Does not take padding or subviews into consideration.
    val totalRect: Rect,

    // The size allotted to this particular Plugin for drawing.
    val pluginRect: Rect,

    // The remaining space for the EditText text to layout.
    val textRect: Rect
  )

  private var lastTouchArea = -1

  /** Index of the clickable plugin under the event's x position, or -1. */
  private fun pluginAreaFromMotionEvent(event: MotionEvent): Int {
    val x = event.x.toInt()
    // Only the x position is tested; y is fixed at 0, which lies inside any plugin rect of nonzero
    // height.
    return ensureDrawingInfo()
        .indexOfFirst { it.pluginRect.contains(x, 0) }
        .takeIf { it >= 0 && plugins[it].isClickable() }
        ?: -1
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        lastTouchArea = pluginAreaFromMotionEvent(event)
        // Consuming the down over a clickable plugin keeps the text from moving its cursor.
        if (lastTouchArea >= 0) return true
      }

      MotionEvent.ACTION_UP -> {
        val thisTouchArea = pluginAreaFromMotionEvent(event)
        // A click counts only when the up lands on the same clickable plugin as the down.
        val sameArea = thisTouchArea >= 0 && lastTouchArea == thisTouchArea
        lastTouchArea = -1
        if (sameArea) {
          // Focus is requested only when the plugin's onClick returns true.
          if (clickPlugin(thisTouchArea)) {
            requestFocus()
          }
          return true
        }
      }

      MotionEvent.ACTION_CANCEL -> {
        lastTouchArea = -1
      }
    }
    return super.onTouchEvent(event)
  }

  override fun dispatchHoverEvent(event: MotionEvent): Boolean {
    return touchHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)
  }

  private fun clickPlugin(pluginId: Int): Boolean {
    return plugins[pluginId].onClick()
  }

  override fun onFocusChanged(
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    plugins.forEach { it.focusChanged() }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // Make sure the padding reflects the plugins before measuring.
    ensureDrawingInfo()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onDraw(canvas: Canvas) {
    ensureDrawingInfo()
    super.onDraw(canvas)
    drawPlugins(canvas)
  }

  private fun drawPlugins(canvas: Canvas) {
    val infos = ensureDrawingInfo()
    // Restored to this save point after drawing so the translation does not leak into later
    // drawing.
    val bookmark = canvas.save()
    // Undoes the text scroll so plugins stay fixed at the row's edges while the text scrolls.
    canvas.translate(scrollX.toFloat(), scrollY.toFloat())
    plugins.forEachIndexed { i, plugin ->
      plugin.onDraw(canvas, infos[i])
    }
    canvas.restoreToCount(bookmark)
  }

  override fun setSingleLine(singleLine: Boolean) {
    super.setSingleLine(singleLine)
    updateGravity()
  }

  protected fun updateGravity() {
    // Single-line rows center the text vertically; multi-line rows start at the top.
    val verticalGravity = if (maxLines == 1) Gravity.CENTER_VERTICAL else Gravity.TOP
    gravity = alignment.associatedGravity or verticalGravity
    invalidateDrawingInfo()
  }

  override fun onBeginBatchEdit() {
    // Set before super so that text changes during the batch are deferred.
    isInBatchEdit = true
    super.onBeginBatchEdit()
  }

  override fun onEndBatchEdit() {
    // Flag is cleared only after super, so changes flushed while the batch ends are still
    // deferred.
    super.onEndBatchEdit()
    isInBatchEdit = false
    if (pendingTextChanged) {
      pendingTextChanged = false
      // Reports the current text once, however many changes happened during the batch.
      afterTextChanged?.invoke(text)
    }
  }

  override fun addSelectionWatcher(watcher: SelectionWatcher) {
    // Selection watchers are not supported on this row; callers get an exception.
    throw UnsupportedOperationException("Don't use NohoEditRow as a HasSelectionText. See DESIGNSYS-285.")
  }

  override fun removeSelectionWatcher(watcher: SelectionWatcher) {
    throw UnsupportedOperationException("Don't use NohoEditRow as a HasSelectionText. See DESIGNSYS-285.")
  }

  override fun postRestartInput() {
    // Posted so the input restart runs after the current message is handled.
    post { restartInput(this) }
  }

  override fun onSelectionChanged(
    selectionStart: Int,
    selectionEnd: Int
  ) {
    super.onSelectionChanged(selectionStart, selectionEnd)
    scrubber?.onSelectionChanged(selectionStart, selectionEnd)
  }

  /**
   * Sets focus to this view and requests that it shows the keyboard.
   */
  fun focusAndShowKeyboard() {
    requestFocus()
    showKeyboardDelayed = true
    maybeShowKeyboard()
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    maybeShowKeyboard()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    maybeShowKeyboard()
  }

  /** If we're currently delaying showing the keyboard, shows it if we have a window now. */
  private fun maybeShowKeyboard() {
    // One attempt is made once the window has focus. The flag is cleared even when the view is not
    // focused, so the keyboard is not shown later.
    if (showKeyboardDelayed && hasWindowFocus()) {
      if (isFocused) {
        // Posted to the main looper so the soft input request runs after the current focus change
        // completes.
        Handler(Looper.getMainLooper()).post {
          val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
      }
      showKeyboardDelayed = false
    }
  }

  /**
   * An add-on that draws on one side of the row and may react to clicks there.
   */
  interface Plugin {
    /**
     * Perform initialization here, such as adding a [TextWatcher].
     */
    fun attach(editText: NohoEditRow)

    /**
     * Draw! the `drawingInfo` tells you where.
     */
    fun onDraw(
      canvas: Canvas,
      drawingInfo: DrawingInfo
    )

    /**
     * Called when the plugin's area is clicked, by touch or by accessibility.
     *
     * Returning true from a touch click makes the row request focus. Defaults to true.
     */
    fun onClick(): Boolean = true

    /**
     * Returns true if this Plugin receives clicks and is exposed to accessibility.
     */
    fun isClickable(): Boolean

    /**
     * Return the space required to lay out this plugin.
     */
    fun measure(editRect: Rect): PluginSize

    /**
     * Called when the plugin is removed from [editText]. Don't retain references to
     * [editText] after this call.
     */
    fun detach(editText: NohoEditRow) {}

    /**
     * Called when the focus of the row changes. Does nothing by default.
     */
    fun focusChanged() {}

    /**
     * If [isClickable], has to be a human readable
     * description for the current rendering of the plugin.
     * Called by [TouchHelper] for accessibility events and nodes.
     *
     * @param editDescription that which is retrieved from [getContentDescription] or if that
     *  is null, hint.
     */
    fun description(editDescription: CharSequence): String =
      throw UnsupportedOperationException("If Plugin.isAccessible you need to implement description.")
  }

  enum class Side(val associatedGravity: Int) {
    START(Gravity.START),
    END(Gravity.END),
  }

  /**
   * These state ids are merged into the drawable state so backgrounds can style the row by its
   * list position.
   */
  enum class PositionInList(val stateIds: IntArray) {
    FIRST(intArrayOf(android.R.attr.state_first)),
    MIDDLE(intArrayOf(android.R.attr.state_middle)),
    LAST(intArrayOf(android.R.attr.state_last))
  }

  class PluginSize(
    val side: Side,
    val width: Int,
    val marginOnSide: Int
  )

  /**
   * Exposes each clickable plugin as a virtual view whose id is its index in plugins.
   */
  private inner class TouchHelper : ExploreByTouchHelper(this@NohoEditRow) {

    /**
     * Falls back to the hint, or an empty string when both are null.
     */
    fun getAccessibilityDescription(): CharSequence =
      contentDescription ?: Strings.valueOrEmpty(hint)

    override fun getVirtualViewAt(
      x: Float,
      y: Float
    ): Int {
      // Unlike touch handling, this tests both coordinates.
      return ensureDrawingInfo()
          .indexOfFirst { it.pluginRect.contains(x.toInt(), y.toInt()) }
          .takeUnless { it < 0 || !plugins[it].isClickable() }
          ?: ExploreByTouchHelper.INVALID_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
      // Only clickable plugins are exposed, each by its index in plugins.
      plugins.forEachIndexed { index, plugin ->
        if (plugin.isClickable()) {
          virtualViewIds.add(index)
        }
      }
    }

    override fun onPopulateEventForVirtualView(
      virtualViewId: Int,
      event: AccessibilityEvent
    ) {
      // Virtual view ids are indexes into plugins.
      val plugin = plugins[virtualViewId]
      event.text.add(plugin.description(getAccessibilityDescription()))
    }

    override fun onPopulateNodeForVirtualView(
      virtualViewId: Int,
      node: AccessibilityNodeInfoCompat
    ) {
      val plugin = plugins[virtualViewId]
      node.text = plugin.description(getAccessibilityDescription())
      node.setBoundsInParent(ensureDrawingInfo()[virtualViewId].pluginRect)
      node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
    }

    override fun onPerformActionForVirtualView(
      virtualViewId: Int,
      action: Int,
      arguments: Bundle?
    ): Boolean {
      when (action) {
        AccessibilityNodeInfoCompat.ACTION_CLICK -> {
          // Unlike a touch click, this does not request focus, whatever onClick returns.
          clickPlugin(virtualViewId)
          return true
        }
        else -> return false
      }
    }
  }
}
