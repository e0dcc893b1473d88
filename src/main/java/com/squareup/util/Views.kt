@file:JvmName("ViewsKt")

package com.squareup.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Build
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.DebouncedOnItemClickListener

import java.util.regex.Pattern

import kotlin.ReplaceWith

@get:JvmName("noAnimationsForInstrumentation")
@set:JvmName("disableAnimationsForInstrumentation")
var noAnimationsForInstrumentation: Boolean = false

const val TRANSPARENT: Float = 0.0f
const val OPAQUE: Float = 1.0f

const val ALMOST_OPAQUE = 0.999f
const val ALMOST_TRANSPARENT = 0.001f

/**
 * This is the factor of the keyboard height to the overall Decor view height from which the
 * True Cutoff is picked - the (decor view - display rect) should be greater than this
 * cut off to reliably detect a visible keyboard.
 */
private const val KEYBOARD_PERCENTAGE_CUTOFF = .15f

/**
 * Matches any whitespace run including line breaks, so multi-line text collapses to one line.
 */
private val COLLAPSE_WHITESPACE = Pattern.compile("\\s+")

/**
 * Matches whitespace except CR and LF, so line breaks survive collapsing. Example: "a \t b\nc"
 * becomes "a b\nc".
 */
private val COLLAPSE_WHITESPACE_IGNORE_NEWLINE = Pattern.compile("[^\\S\\r\\n]+")

/**
 * Convenience overlay for the common case of combining a bitmap and an overlay.
 */
fun Resources.createOverlaidDrawable(source: Bitmap, overlayId: Int): LayerDrawable {
  return createOverlaidDrawable(BitmapDrawable(this, source), overlayId)
}

/**
 * Convenience overlay for the common case of combining any drawable with an arbitrary overlay.
 */
fun Resources.createOverlaidDrawable(
  source: Drawable,
  overlayId: Int,
): LayerDrawable {
  val borderDrawable = getDrawable(overlayId)
  // The source is drawn first and the overlay on top of it.
  return LayerDrawable(arrayOf(source, borderDrawable))
}

/** Invokes the back button path on the view's window's [androidx.activity.OnBackPressedDispatcher]. */
fun View.onBackPressed() {
  findViewTreeOnBackPressedDispatcherOwner()?.onBackPressedDispatcher?.onBackPressed()
}

/**
 * Copies the contents of this view to a bitmap. Returns null if the bitmap fails to be
 * allocated.
 */
fun View.tryCopyToBitmap(resetViewPressedState: Boolean = false): Bitmap? {
  // Clearing the pressed state before building the cache keeps a pressed highlight out of the
  // copy.
  if (resetViewPressedState) {
    isPressed = false
  }
  // Tracks whether buildDrawingCache returned, so the cache is destroyed only after it was built.
  var drawingCacheCreated = false
  try {
    buildDrawingCache()
    drawingCacheCreated = true

    val drawingCache: Bitmap? = getDrawingCache()
    var viewBitmap: Bitmap? = null
    if (drawingCache != null) {
      // The drawing cache is destroyed in finally, so its pixels are copied into a bitmap this
      // method owns. The density makes a BitmapDrawable scale it like the screen.
      viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      viewBitmap.density = resources.displayMetrics.densityDpi
      val canvas = Canvas(viewBitmap)
      canvas.drawBitmap(drawingCache, 0f, 0f, null)
    }

    return viewBitmap
  } catch (dontCare: OutOfMemoryError) {
    // Bitmap contains too many pixels.
    return null
  } finally {
    if (drawingCacheCreated) {
      // Errors from destroying the cache are swallowed so they cannot replace the bitmap or null
      // being returned.
      try {
        destroyDrawingCache()
      } catch (ignored: Throwable) {
      }
    }
  }
}

/**
 * Copies the contents of [view] to a bitmap drawable. Returns null if the bitmap fails to be
 * allocated.
 */
fun tryCopyToBitmapDrawable(view: View): BitmapDrawable? {
  // Reset any pressed state.
  return view.tryCopyToBitmap(true)?.let { BitmapDrawable(view.resources, it) }
}

/**
 * Load a nine-patch image scaled to [dimen].
 * The dimensions of the view are defined in [dimen], and are used to
 * define the scaling on the nine-patch.
 */
fun get9PatchSized(res: Resources, ninePatchId: Int, dimen: Int): NinePatchDrawable {
  // Fails with ClassCastException if the resource is not a nine-patch. The bounds are a dimen by
  // dimen square.
  val ninePatch = res.getDrawable(ninePatchId) as NinePatchDrawable
  val npdBounds = Rect(0, 0, dimen, dimen)
  ninePatch.bounds = npdBounds
  return ninePatch
}

/**
 * Finds the nearest ancestor view with an associated tag. Returns that tag, or null if no
 * view in the ancestry has one set.
 */
fun View.findInheritedTag(key: Int): Any? {
  // Starts with this view itself and stops at the first parent that is not a View.
  var localContainer: View? = this
  while (localContainer != null) {
    val tag = localContainer.getTag(key)
    if (tag != null) {
      return tag
    }
    localContainer = localContainer.parent as? View
  }
  return null
}

/**
 * True if [child] is a descendant of [parent].
 */
fun isDescendant(parent: View, child: View): Boolean {
  // Only a ViewParent can have descendants, and a view is not its own descendant.
  if (parent is ViewParent) {
    var p = child.getParent()
    while (p != null) {
      if (p === parent) return true
      p = p.getParent()
    }
  }
  return false
}

fun <T : View> View.findById(id: Int): T {
  val found = findViewById<T>(id)
  // getResourceName throws Resources.NotFoundException for ids that are not resources, such as
  // generated ids.
  return if (found != null) found else throw IllegalArgumentException(
    "Cannot find view ${resources.getResourceName(id)}"
  )
}

fun <T : View> Activity.findById(id: Int): T {
  val found = findViewById<T>(id)
  return if (found != null) found else throw IllegalArgumentException(
    "Cannot find view ${resources.getResourceName(id)}"
  )
}

fun <E : Enum<E>> TypedArray.getEnum(styleableIndex: Int, values: Array<E>, defaultValue: E): E {
  // -1 means the attribute is absent. Any other value indexes values and must be in range.
  val enumIndex = getInteger(styleableIndex, -1)
  return if (enumIndex < 0) defaultValue else values[enumIndex]
}

fun <E : Enum<E>> TypedArray.getEnum(styleableIndex: Int, values: List<E>, defaultValue: E): E {
  val enumIndex = getInteger(styleableIndex, -1)
  return if (enumIndex < 0) defaultValue else values[enumIndex]
}

/** Starts a fading animation, which is not canceled if the view hits zero opacity. */
fun View.doAlpha(
  fromAlpha: Float,
  toAlpha: Float,
  duration: Int,
): android.view.animation.AlphaAnimation {
  val anim = android.view.animation.AlphaAnimation(fromAlpha, toAlpha)
  anim.duration = duration.toLong()
  // Without fillAfter the view snaps back to its original alpha when the animation ends.
  anim.fillAfter = true
  startAnimation(anim)

  return anim
}

/**
 * Cross-fades two views for the given duration; [from] is set gone if its fade is canceled.
 */
fun crossFade(from: View, to: View, duration: Long) {
  crossFade(from, object : ViewPropertyAnimatorListenerAdapter() {
    // Only a canceled fade hides from; a completed fade leaves it VISIBLE at zero alpha.
    override fun onAnimationCancel(view: View) {
      from.setGone()
    }
  }, to, ViewPropertyAnimatorListenerAdapter(), duration)
}

/**
 * Cross-fades two views for the given duration.
 */
fun crossFade(
  from: View, fromListener: ViewPropertyAnimatorListener?, to: View,
  toListener: ViewPropertyAnimatorListener, duration: Long
) {
  // to is made transparent before being shown so it does not flash opaque.
  to.alpha = TRANSPARENT
  to.setVisible()
  ViewCompat.animate(to).alpha(OPAQUE).setDuration(duration).setListener(toListener)

  ViewCompat.animate(from).alpha(TRANSPARENT).setDuration(duration).setListener(fromListener)
}

fun Context.getDisplaySize(): Point {
  val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val display = wm.defaultDisplay
  val size = Point()
  display.getSize(size)
  return size
}

fun vibrate(context: Context, milliseconds: Long = 250L) {
  (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(milliseconds)
}

fun View.performClickOnUp() {
  val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
  // This replaces any existing touch listener. While the view is clickable it consumes every
  // event, so the click comes only from ACTION_UP.
  setOnTouchListener { v, event ->
    if (!v.isEnabled) {
      return@setOnTouchListener false // No state change.
    }

    if (v.isClickable) {
      when (event.action) {
        MotionEvent.ACTION_DOWN -> v.isPressed = true

        MotionEvent.ACTION_UP -> {
          // Only actually click if it was pressed.
          if (v.isPressed) {
            v.performClick()
            v.isPressed = false
          }
        }

        MotionEvent.ACTION_MOVE -> {
          val x = event.x.toInt()
          val y = event.y.toInt()

          // A finger that drifts past the view plus slop loses the press, so lifting there does
          // not click.
          if (!pointInView(v, x.toFloat(), y.toFloat(), scaledTouchSlop)) {
            v.isPressed = false
          }
        }

        MotionEvent.ACTION_CANCEL -> v.isPressed = false
        else -> {}
      }

      true // We handled it.
    } else {
      false // No state change.
    }
  }
}

/**
 * Coordinates are local to v. Each side is widened by slop and the right and bottom edges are
 * exclusive. Example: width 100 and slop 8 accept x from -8 up to, but not including, 108.
 */
private fun pointInView(v: View, localX: Float, localY: Float, slop: Float): Boolean {
  return localX >= -slop && localY >= -slop && localX < ((v.right - v.left) + slop) &&
      localY < ((v.bottom - v.top) + slop)
}

/**
 * Screen coordinates. Left and top edges are inclusive, right and bottom exclusive.
 */
fun View.pointInViewRaw(rawX: Float, rawY: Float): Boolean {
  val coord = IntArray(2)
  getLocationOnScreen(coord)
  return coord[0] <= rawX && rawX < coord[0] + width &&
      coord[1] <= rawY && rawY < coord[1] + height
}

fun View.hideSoftKeyboard() {
  getInputMethodManager().hideSoftInputFromWindow(windowToken, 0)
}

/** Call [hideSoftKeyboard] when [this] View is detached. */
fun View.hideSoftKeyboardOnDetach() {
  onDetach { hideSoftKeyboard() }
}

fun View.isSoftKeyboardShowing(): Boolean {
  // DISPLAY_FRAME is one shared Rect that every call overwrites; only its bottom is read right
  // after. Example: root height 2000 gives a cutoff of 300, so the keyboard counts as showing once
  // the visible frame ends above 1700.
  val displayFrame = DISPLAY_FRAME
  rootView.getWindowVisibleDisplayFrame(displayFrame)
  val heightDiff = rootView.height - displayFrame.bottom
  val trueCutOff = rootView.height * KEYBOARD_PERCENTAGE_CUTOFF
  return heightDiff > trueCutOff
}

private val DISPLAY_FRAME: Rect = Rect()

fun restartInput(view: View) {
  view.getInputMethodManager().restartInput(view)
}

private fun View.getInputMethodManager(): InputMethodManager {
  return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

private fun Configuration.hasHardKeyboard(): Boolean {
  return keyboard != Configuration.KEYBOARD_NOKEYS
}

private fun Configuration.isHardKeyboardInUse(): Boolean {
  return hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
}

fun View.scrollToVisible() {
  // Posting defers the walk until pending layout has run, so the tops are current.
  post {
    var scrollView: ScrollView? = null
    var scrollToY: Int = 0
    var parent: View? = this
    while (parent != null) {
      if (parent is ScrollView) {
        scrollView = parent
        break
      }
      // Sums top offsets from this view up to the ScrollView. The view is then centered: a total
      // of 1200 in an 800-high ScrollView scrolls to 800.
      scrollToY += parent.top
      parent = parent.parent as? View
    }
    scrollView?.apply {
      scrollTo(0, scrollToY - height / 2)
    }
  }
}

/**
 * Call the callback when the view width and height are measured.
 * Immediately called back if this view is already measured.
 * Useful for when the view width and height are unknown,
 * but are required for view calculations.
 *
 *
 * IMPORTANT: This is non-blocking. It will not prevent your view
 * from being attached to the window.
 */
fun View.waitForMeasure(callback: OnMeasuredCallback) {
  waitForMeasure(callback, false)
}

fun View.waitForHeightMeasure(callback: OnMeasuredCallback) {
  waitForMeasure(callback, true)
}

internal fun View.waitForMeasure(
  callback: OnMeasuredCallback,
  usingHeight: Boolean,
) {
  val width = width
  val height = height
  // With usingHeight only the height must be positive; otherwise both width and height must be.
  if ((usingHeight || width > 0) && height > 0) {
    callback.onMeasured(this, width, height)
  } else {
    // Adding listeners to an observer that is no longer alive throws, so they are skipped; the
    // callback then never runs.
    val listener = LayoutListener(this, callback, usingHeight)
    viewTreeObserver.apply {
      if (isAlive) {
        addOnGlobalLayoutListener(listener)
        addOnAttachStateChangeListener(listener)
      }
    }
  }
}

val View.activity: Activity
  get() = Contexts.getActivityOrNull(context)!!

fun View.getVerticalMargins(): Int {
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  return layoutParams.topMargin + layoutParams.bottomMargin
}

fun View.getHorizontalMargins(): Int {
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  // Start and end follow layout direction, unlike left and right.
  return layoutParams.marginStart + layoutParams.marginEnd
}

/** Sets view margin values, if specified. */
fun ViewGroup.MarginLayoutParams.setMargins(
  left: Int? = null,
  top: Int? = null,
  right: Int? = null,
  bottom: Int? = null,
) {
  setMargins(
    left ?: leftMargin,
    top ?: topMargin,
    right ?: rightMargin,
    bottom ?: bottomMargin
  )
}

fun View.expandTouchAreaByRes(extraSpaceRes: Int) {
  expandTouchArea(resources.getDimensionPixelSize(extraSpaceRes))
}

/**
 * Attempts to expand the touch area of this view by [extraSpace].
 *
 * IMPORTANT: You should only call this WHEN touch area needs to expand,
 * and you must call it again whenever touch area needs to change.
 *
 * Make sure you call this after the view has been laid out.
 */
fun View.expandTouchArea(extraSpace: Int) {
  // The parent must be a ViewGroup. It holds a single TouchDelegate, so expanding a second child
  // of the same parent replaces the first.
  val parentView = parent as ViewGroup

  parentView.post {

    val rect = Rect()
    getHitRect(rect)

    // Example: hit rect (10,10,50,50) with extraSpace 8 becomes (2,2,58,58).
    rect.top -= extraSpace
    rect.bottom += extraSpace
    rect.left -= extraSpace
    rect.right += extraSpace

    parentView.touchDelegate = TouchDelegate(rect, this)
  }
}

fun expandTouchArea(
  bigView: View,
  smallView: View,
) {
  bigView.post {
    bigView.touchDelegate = SharingTouchDelegate(bigView, smallView, false)
  }
}

val Context.isPortrait: Boolean
  get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val TextView.value: String
  get() {
    // Only fields allowed more than one line keep their line breaks.
    val ignoreNewlines = maxLines > 1
    return strip(text.toString(), ignoreNewlines)
  }

fun strip(s: String, ignoreNewlines: Boolean = false): String {
  // Trims every char at or below a space, control characters included.
  val trimmed = s.trim { it <= ' ' }
  return if (ignoreNewlines) {
    trimmed.replaceAll(COLLAPSE_WHITESPACE_IGNORE_NEWLINE, " ")
  } else {
    trimmed.replaceAll(COLLAPSE_WHITESPACE, " ")
  }
}

val TextView.isSet: Boolean
  get() = !value.isBlank()

fun isSet(vararg texts: TextView): Boolean {
  return texts.all { it.isSet }
}

fun getEmptyView(vararg views: TextView): TextView? = views.firstOrNull { !it.isSet }

/**
 * Use in place of [View.setBackgroundResource]; keeps the current padding.
 */
fun View.setBackgroundResourceCompat(backgroundId: Int) {
  // setBackgroundResource can replace the padding with the background's own, so the previous
  // padding is saved and reapplied.
  val paddingLeft = paddingLeft
  val paddingTop = paddingTop
  val paddingRight = paddingRight
  val paddingBottom = paddingBottom

  setBackgroundResource(backgroundId)

  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View?.nullViewDrawablesRecursive() {
  if (this == null) return
  if (this is ViewGroup) {
    for (i in 0 until childCount) {
      getChildAt(i).nullViewDrawablesRecursive()
    }
  }
  nullViewDrawable()
}

private fun View.nullViewDrawable() {
  if (this is ImageView) setImageDrawable(null)
  setBackground(null)
}

fun <T : View> inflate(layoutResId: Int, viewGroup: ViewGroup): T {
  return inflate(layoutResId, viewGroup, false)
}

@Suppress("UNCHECKED_CAST")
fun <T : View> inflate(layoutResId: Int, viewGroup: ViewGroup, attachToRoot: Boolean = false): T {
  // With attachToRoot true, LayoutInflater returns the root viewGroup, not the inflated view, so T
  // must then match the parent's type. A wrong T fails with ClassCastException at the caller.
  return LayoutInflater.from(viewGroup.context).inflate(layoutResId, viewGroup, attachToRoot) as T
}

fun Context.inflate(layoutResId: Int): View {
  // With a null root the inflated root's layout params are discarded.
  return LayoutInflater.from(this).inflate(layoutResId, null)
}

inline fun Context.getDrawableCompat(@DrawableRes id: Int): VectorDrawableCompat {
  // create returns null for an id it cannot load as a vector, so this then throws.
  return VectorDrawableCompat.create(resources, id, theme)!!
}

fun Resources.getFloatCompat(@DimenRes dimen: Int): Float {
  // Resources.getFloat exists only from API 29. Older versions resolve references and read the
  // TypedValue directly.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    getFloat(dimen)
  } else {
    val typedValue = TypedValue()
    getValue(dimen, typedValue, true)
    typedValue.float
  }
}

fun TypedArray.styleTextView(@StyleableRes resId: Int, textView: TextView) {
  // 0 means no text appearance was set.
  val textAppearance: Int = getResourceId(resId, 0)
  if (textAppearance != 0) {
    TextViewCompat.setTextAppearance(textView, textAppearance)
  }
}

/**
 * Ends [Animator] when [view] is detached.
 */
fun Animator?.endOnDetach(view: View?) {
  if (this == null || view == null) return
  val listener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
      // The listener removes itself before end(). The end listener below also removes it, so
      // whichever runs first wins, and removing twice is harmless.
      view.removeOnAttachStateChangeListener(this)
      end()
    }
  }
  view.addOnAttachStateChangeListener(listener)
  addListener(object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
      view.removeOnAttachStateChangeListener(listener)
    }
  })
}

fun TextView.setTextAndVisibility(text: CharSequence?) {
  // The text is set even when blank, while the view is GONE.
  setVisibleOrGone(text?.isNotBlank() == true)
  setText(text)
}

fun TextView.setTextAndVisibility(@StringRes stringRes: Int) {
  // -1 stands for no string and clears the text.
  setVisibleOrGone(stringRes != -1)
  if (stringRes != -1) {
    setText(stringRes)
  } else {
    setText(null)
  }
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.isInvisible(): Boolean = visibility == View.INVISIBLE
fun View.isGone(): Boolean = visibility == View.GONE

fun View.setVisible() {
  visibility = View.VISIBLE
}

fun View.setInvisible() {
  visibility = View.INVISIBLE
}

fun View.setGone() {
  visibility = View.GONE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
  if (isVisible) {
    setVisible()
  } else {
    setGone()
  }
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
  if (isVisible) {
    setVisible()
  } else {
    setInvisible()
  }
}

fun View.toggleVisibileOrGone() {
  setVisibleOrGone(!isVisible())
}

/**
 * Animate fade in instead of just using view.visibility = VISIBLE
 * No need to call setVisibility() since we call it here,
 * with an alpha transition.
 */
fun View.fadeIn(durationMs: Int) = fadeIn(0, durationMs)

/** Use when you need to do multiple fades with synchronization; call [fadeIn] otherwise. */
fun View.fadeIn(startDelayMs: Int, durationMs: Int) {
  if (!isVisible()) {
    // Showing an invisible view at almost zero alpha avoids a flash at full opacity and keeps
    // alpha below OPAQUE, so the fade below runs.
    alpha = ALMOST_TRANSPARENT
    setVisible()
  }
  if (alpha < OPAQUE) {
    ViewCompat.animate(this)
        .setInterpolator(DecelerateInterpolator())
        .alpha(OPAQUE)
        .setStartDelay(startDelayMs.toLong())
        .setDuration(durationMs.toLong())
        .start()
  }
}

/**
 * Animate fade out then call [setInvisible] to keep the layout space.
 * Note that we call setVisibility() here.
 */
fun View.fadeOutToInvisible(durationMs: Int) {
  fadeOut(0, durationMs, View::setInvisible)
}

/**
 * Animate fade out then call [setGone] to free the layout space.
 * Note that we call setVisibility() here.
 */
fun View.fadeOutToGone(durationMs: Int) {
  fadeOut(0, durationMs, View::setGone)
}

/**
 * Animate fade out then apply [endAction] once the view is fully transparent.
 */
fun View.fadeOut(
  startDelayMs: Int = 0,
  durationMs: Int,
  endAction: ((v: View) -> Unit)?,
) {
  // Views already transparent or not VISIBLE are left alone, and endAction is not called for them.
  if (alpha != TRANSPARENT && isVisible()) {
    if (alpha == OPAQUE) {
      alpha = ALMOST_OPAQUE
    }
    ViewCompat.animate(this)
        .setInterpolator(DecelerateInterpolator())
        .alpha(TRANSPARENT)
        .setStartDelay(startDelayMs.toLong())
        .setDuration(durationMs.toLong())
        .setListener(object : ViewPropertyAnimatorListenerAdapter() {
          private var canceled = false

          override fun onAnimationEnd(v: View) {
            // endAction runs only if the fade was not canceled and alpha ended at exactly
            // TRANSPARENT. A canceled or overridden fade leaves visibility unchanged.
            if (!canceled && this@fadeOut.alpha == TRANSPARENT) {
              endAction?.invoke(this@fadeOut)
            }
          }

          override fun onAnimationCancel(v: View) {
            canceled = true
          }
        })
        .start()
  }
}

fun View.fadeOut(
  durationMs: Int,
  endAction: ((v: View) -> Unit)?,
) {
  fadeOut(0, durationMs, endAction)
}

fun View.slideInFromLeft(durationMs: Int) {
  setVisible()

  // The slide starts one full width to the left, so a 200 px wide view starts at -200.
  val slideAnimation = TranslateAnimation(
    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
  ).apply {
    interpolator = DecelerateInterpolator()
    this.duration = durationMs.toLong()
  }

  startAnimation(slideAnimation)
}

val View.locationOfViewOnScreen: Rect
  get() = locationOfViewOnScreen(IntArray(2), Rect())

fun View.locationOfViewOnScreen(
  location: IntArray,
  rect: Rect,
): Rect {
  getLocationOnScreen(location)
  rect.run {
    left = location[0]
    top = location[1]
    right = left + width
    bottom = top + height
  }
  return rect
}

val View.locationOfViewInWindow: Rect
  get() = locationOfViewInWindow(IntArray(2), Rect())

fun View.locationOfViewInWindow(
  location: IntArray,
  rect: Rect,
): Rect {
  getLocationInWindow(location)
  rect.run {
    left = location[0]
    top = location[1]
    right = left + width
    bottom = top + height
  }
  return rect
}

val View.locationOfViewOnScreenWithoutPadding: Rect
  get() {
    return locationOfViewOnScreen.apply {
      top += paddingTop
      bottom -= paddingBottom
      left += paddingLeft
      right -= paddingRight
    }
  }

/**
 * Returns the left edge of *this* view in relation to it's [host].
 * Works when this view is a descendant of host somewhere in the hierarchy.
 */
fun View.getLeftRelativeToHost(host: ViewGroup): Int {
  // The do-while adds this view's own left before stepping up, and stops before adding the host's.
  // host must be an ancestor, or the cast fails once the walk reaches a parent that is not a View.
  // Example: left 10 inside a parent at left 20 inside host gives 30.
  var thisView = this
  var left = 0
  do {
    left += (thisView.getLeft() + thisView.getTranslationX()).toInt()
    thisView = thisView.getParent() as View
  } while (host != thisView)
  return left
}

fun View.getRightRelativeToHost(host: ViewGroup): Int {
  var thisView = this
  var right = 0
  do {
    right += (thisView.getLeft() + thisView.getTranslationX()).toInt()
    thisView = thisView.getParent() as View
  } while (host != thisView)
  return right + width
}

fun View.getTopRelativeToHost(host: ViewGroup): Int {
  var thisView = this
  var top = 0
  do {
    top += (thisView.getTop() + thisView.getTranslationY()).toInt()
    thisView = thisView.getParent() as View
  } while (host != thisView)
  return top
}

fun View.getBottomRelativeToHost(host: ViewGroup): Int {
  var thisView = this
  var bottom = 0
  do {
    bottom += (thisView.top + thisView.getTranslationY()).toInt()
    thisView = thisView.getParent() as View
  } while (host != thisView)
  return bottom + height
}

/**
 * Sets rect in relation to [host]'s translated position,
 * including this and all parent's translations.
 * Returned rect may have negative space, in which case it will overlap [host].
 */
fun View.getBoundsRelativeToHost(
  host: ViewGroup,
  rect: Rect,
) {
  var thisView = this
  rect.set(
    thisView.left,
    thisView.top,
    thisView.left + thisView.width,
    thisView.top + thisView.height
  )
  do {
    val transY = thisView.getTranslationY().toInt()
    val transX = thisView.getTranslationX().toInt()
    rect.left += transX
    rect.top += transY
    rect.bottom += transY
    rect.right += transX
    thisView = thisView.getParent() as View
  } while (host != thisView)
}

fun Float.dpToPxRounded(
  densityDpi: Int,
): Int {
  // 160 dpi is the 1x baseline, and adding 0.5 rounds positive values to the nearest pixel.
  // Example: 10dp at 420 dpi is 26.25 + 0.5, which truncates to 26.
  val density: Float = densityDpi / 160f
  return (density * this + 0.5f).toInt()
}

/**
 * Calls [action] each time this view is attached to the window,
 * and immediately if it is already attached.
 */
inline fun View.doOnEachAttach(crossinline action: (v: View) -> Unit) {
  // The listener is never removed, so action runs on every attach for the view's lifetime.
  if (ViewCompat.isAttachedToWindow(this)) action.invoke(this)
  addOnAttachStateChangeListener(
      object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
          action.invoke(view)
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
      })
}

/**
 * Calls [runnable] when [this] is detached from the window.
 */
fun View.onDetach(runnable: Runnable) = onDetach(runnable::run)

/**
 * Calls [block] when [this] is detached from the window.
 */
fun View.onDetach(block: () -> Unit) {
  // Never removed, so block runs on every detach, not just the first.
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
      block()
    }
  })
}

/**
 * Notifies the given [listener].onViewAttachedToWindow() and
 * [listener].onViewDetachedFromWindow() when this view is attached to and detached from the window.
 *
 * This utility method improves on [View.addOnAttachStateChangeListener] by notifying the listener
 * about the view's initial attached state if the view was already attached when the listener was
 * registered.
 */
fun View.notifyAttachAndDetachOnce(
  listener: View.OnAttachStateChangeListener
) {
  if (isAttachedToWindow) {
    // Immediately notify the listener so they can do their onViewAttachedToWindow behavior.
    listener.onViewAttachedToWindow(this)
    // The listener is not registered here; it gets its detach call from onDetach instead.
    onDetach {
      // Immediately notify the listener so they can do their onViewDetachedFromWindow behavior.
      // Expected not to have any listeners attached after this.
      listener.onViewDetachedFromWindow(this)
    }
  } else {
    addOnAttachStateChangeListener(listener)
    // The listener is removed on the first detach, so it sees at most one attach and detach.
    onDetach {
      // Immediately remove the listener. The view is already detached, views should never be
      // attached once they have been detached.
      removeOnAttachStateChangeListener(listener)
    }
  }
}

fun View.setSoftInputModeResize() {
  val activity = Contexts.getActivityOrNull(context) ?: return
  val listener = object : View.OnAttachStateChangeListener {
    // Stays null until the first attach, so detaching without an attach restores nothing.
    private var originalSoftInputMode: Int? = null
    override fun onViewAttachedToWindow(v: View) {
      originalSoftInputMode = activity.window.attributes.softInputMode
      activity.window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
      )
    }

    override fun onViewDetachedFromWindow(v: View) {
      originalSoftInputMode?.let { activity.window.setSoftInputMode(it) }
    }
  }
  addOnAttachStateChangeListener(listener)
  // Registering alone would miss a view that is already attached, so the attach step runs now.
  if (isAttachedToWindow) listener.onViewAttachedToWindow(this)
}

fun <T : View> T.onClickDebounced(
  listener: (view: T) -> Unit,
) {
  setOnClickListener(object : DebouncedOnClickListener() {
    override fun doClick(view: View) {
      // view is the receiver of type T that this listener was set on.
      @Suppress("UNCHECKED_CAST")
      listener(view as T)
    }
  })
}

fun <T : View> T.setOnClickDebounced(
  listener: () -> Unit,
) {
  setOnClickListener(object : DebouncedOnClickListener() {
    override fun doClick(view: View) {
      listener()
    }
  })
}

/**
 * Limit of characters a user can type in to the field, or -1 if there is none.
 */
var TextView.maxLength: Int
  get() = filters.filterIsInstance<InputFilter.LengthFilter>()
      .firstOrNull()
      ?.max ?: -1
  set(limit) {
    // Setting replaces every existing filter, not only the length filter.
    filters = arrayOf(InputFilter.LengthFilter(limit))
  }

val View.childrenDeep: Sequence<View>
  get() {
    // Depth-first pre-order: each child comes before its own descendants.
    return children.flatMap { child ->
      sequenceOf(child) + child.childrenDeep
    }
  }

val View.children: Sequence<View>
  get() {
    return if (this is ViewGroup) this.children else emptySequence()
  }

fun <T : AdapterView<*>> T.onClickDebounced(
  listener: (view: T) -> Unit,
) {
  onItemClickListener = object : DebouncedOnItemClickListener() {
    override fun doItemClick(
      parent: AdapterView<*>?,
      view: View?,
      position: Int,
      id: Long,
    ) {
      @Suppress("UNCHECKED_CAST")
      listener(parent as T)
    }
  }
}

fun TypedArray.getDrawableCompat(
  context: Context,
  @StyleableRes index: Int,
  @DrawableRes defaultId: Int = 0,
): Drawable? {
  val drawablaeId = getResourceId(index, defaultId)
  // 0 means the attribute is unset and no default was given.
  if (drawablaeId == 0) return null
  return AppCompatResources.getDrawable(context, drawablaeId)
}

fun EditText.requireText(): Editable {
  return requireNotNull(getText()) { "The text is not editable or hasn't been initialized, yet." }
}

val View.parents: Sequence<ViewParent>
  get() {
    // Starts at the direct parent, excludes this view, and ends at the topmost parent.
    return generateSequence(parent) { it.parent }
  }

fun View.setFocusableReally(focusable: Boolean) {
  // Enabling focus in touch mode also makes the view focusable, and clearing focusable also clears
  // focusable-in-touch-mode.
  if (focusable) {
    isFocusableInTouchMode = true
  } else {
    isFocusable = false
  }
}

@Deprecated(
  message = "Use ViewGroup.children property from AndroidX KTX instead.",
  replaceWith = ReplaceWith("children", "androidx.core.view.children")
)
val ViewGroup.children: Sequence<View>
  get() {
    return (0 until childCount).asSequence().map { getChildAt(it) }
  }

fun View.tryCopyToBitmap(): Bitmap? = tryCopyToBitmap(false)

fun vibrate(context: Context) = vibrate(context, 250L)
