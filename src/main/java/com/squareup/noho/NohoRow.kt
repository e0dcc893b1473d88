/*
 * Builds a row as a ConstraintLayout whose optional parts (value, sub value, description, icons,
 * action and accessory) exist as child views only while they hold a value that should be shown.
 * Each part is a FeatureProperty singleton used as a property delegate. It keeps its per-row state
 * (view, value, style id, margin) in a FeatureInstance stored as a tag on the row. Setting a part,
 * padding, alignment or extras calls invalidateConstraints. The next onMeasure then rebuilds a
 * ConstraintSet that places the end-side views first, working inward from the parent end, then the
 * values, then the label and description, then the start-side icons, working outward from the
 * parent start. Construction inflates the layout that holds the label, resolves XML styles per
 * feature, and only then applies the XML values.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.squareup.marketfont.MarketUtils
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.util.styleAsTheme
import com.squareup.util.getEnum
import com.squareup.util.onClickDebounced
import java.io.Serializable
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

/**
 * A basic row, handy as a base class for a row representing some domain data.
 *
 * From start to end it shows an optional icon, the label with an optional description below it,
 * an optional value with an optional sub value below it, and then the end-side views: extras,
 * the action link, the action icon and, at the very end, the accessory.
 */
open class NohoRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  val defStyleAttr: Int = R.attr.sqRowStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Supported actions, shown on the end side of the row. Only one can be set at a time.
   */
  sealed class Action {
    /**
     * A clickable icon.
     *
     * @property drawableId The drawable resource id to load as an icon.
     * @property handler The click handler to be set on the icon.
     */
    data class ActionIcon(val drawableId: Int, val handler: (() -> Unit)? = null) : Action()

    /**
     * A text action.
     *
     * @property text The action text.
     * @property isEnabled Whether the action is enabled.
     * @property handler the click handler, if enabled.
     */
    data class ActionLink(
      val text: String,
      val isEnabled: Boolean = true,
      val handler: (() -> Unit)? = null
    ) : Action()
  }

  /**
   * Specifies an icon that the row shows on its start side.
   */
  sealed class Icon : Serializable {
    /**
     * An icon that is placed on a square background.
     *
     * @property id The resource id of the drawable.
     * @property background The background color to be shown behind the image.
     */
    data class BoxedIcon(@DrawableRes val id: Int, @ColorInt val background: Int) : Icon()

    /**
     * Use your own drawable.
     *
     * @property provider Will be called with the [Context] of the icon's [View].
     */
    data class PictureIcon(
      val centerCrop: Boolean = true,
      val provider: (Context) -> Drawable
    ) : Icon() {
      /**
       * Wraps the drawable id in a provider lambda, so the drawable is loaded with the icon view's
       * context each time the icon is populated; the !! throws if the resource resolves to null.
       */
      constructor(@DrawableRes drawableId: Int, centerCrop: Boolean = true) : this(centerCrop, { context ->
        context.getDrawable(drawableId)!!
      })
    }

    /**
     * No background or border.
     *
     * @property provider Provides the [Drawable] to set onto the icon.
     */
    data class SimpleIcon(val provider: DrawableProvider) : Icon() {
      /**
       * Wraps the resource id in a CompatResourceDrawableProvider, so id-based simple icons take
       * the same DrawableProvider path as any other provider.
       */
      constructor(@DrawableRes id: Int) : this(CompatResourceDrawableProvider(id))
    }

    /**
     * An icon that uses the provided [text] as its "image", as opposed to a drawable.
     *
     * As with BoxedIcon, it can optionally be styled with a [background] color and [shapeId]
     *
     * @property text The text to render on the icon
     * @property background The background color of to be shown behind the text
     * @property shapeId Optional - the shape to use for the icon's background
     */
    data class TextIcon(val text: String, @ColorInt val background: Int, @DrawableRes val shapeId: Int = 0) : Icon()


    /**
     * An icon with custom behavior: [populate] is invoked with the icon's [ImageView]
     * and should set it up, e.g. set a [Drawable] onto it.
     */
    data class ManualIcon(val populate: (ImageView) -> Unit) : Icon()
  }

  /**
   * Supplies one entry of the start or end chain. A null result from get means the entry takes no
   * place in the chain, and maybeUpdateConstraints steps over it.
   */
  protected interface ArrangeableProvider {
    fun get(row: NohoRow): Arrangeable?
  }

  /**
   * An entry that can be constrained directly. id is the view id that connections target, and
   * margin is the gap left on its inner side, toward the middle of the row. The default get
   * returns the entry only while it is enabled.
   */
  protected interface Arrangeable : ArrangeableProvider {
    val id: Int
    val margin: Int
    val isEnabled: Boolean

    override fun get(row: NohoRow): Arrangeable? {
      return if (isEnabled) this else null
    }
  }

  /**
   * Per-row state of one feature, kept as a tag on the row under the feature's view id. view is
   * null while the feature is hidden, and value holds the last normalized value, whether shown or
   * hidden.
   */
  class FeatureInstance<T, V : View>(
    var view: V?,
    var value: T,
    var styleId: Int,
    override var margin: Int
  ) : Arrangeable {
    /**
     * Reads the view's id, so it is valid only while isEnabled is true; FeatureProperty.get
     * returns null for a hidden instance, so the layout code never reads it then.
     */
    override val id: Int
      get() = view!!.id

    override val isEnabled: Boolean
      get() = view != null
  }

  /**
   * Holds only resource ids and a default value, so one object serves every row; all per-row state
   * lives in the FeatureInstance tag. setValue creates the view on the first value that should be
   * shown and removes it when the value should hide it.
   */
  protected abstract class FeatureProperty<T, V : View>(
    private val viewId: Int,
    private val marginId: Int,
    private val styleAttrId: Int,
    private val styleableId: Int,
    @StyleRes private val defStyleRes: Int,
    private val defaultValue: T
  ) : ArrangeableProvider {
    /**
     * Returns 0 while this row has no instance for the feature, even though defStyleRes would be
     * used once an instance is created.
     */
    fun getStyleId(row: NohoRow): Int {
      return instanceOrNull(row)?.styleId ?: 0
    }

    /**
     * Creates the instance if needed, so a style set before any value is kept and later passed to
     * create. An existing view is restyled right away.
     */
    fun setStyleId(row: NohoRow, @StyleRes styleId: Int) {
      val instance = instance(row)
      instance.styleId = styleId
      instance.view?.let { updateStyleId(it, styleId, row, instance) }
    }

    /**
     * Row-aware hook. The default ignores row and instance and calls the two-argument version;
     * features whose styling touches row state or the instance override this one instead.
     */
    protected open fun updateStyleId(view: V, @StyleRes styleId: Int, row: NohoRow, instance: FeatureInstance<T, V>) {
      updateStyleId(view, styleId)
    }

    protected open fun updateStyleId(view: V, @StyleRes styleId: Int) {}

    /**
     * Null when the row has no instance or its view is hidden, so an absent feature is skipped in
     * both chains.
     */
    override fun get(row: NohoRow): Arrangeable? {
      return instanceOrNull(row)?.get(row)
    }

    /**
     * The tag key is the feature's view id resource, so each feature has its own slot on the row.
     * as? yields null when the tag is missing.
     */
    fun instanceOrNull(row: NohoRow): FeatureInstance<T, V>? {
      @Suppress("UNCHECKED_CAST")
      return row.getTag(viewId) as? FeatureInstance<T, V>
    }

    private fun instance(row: NohoRow): FeatureInstance<T, V> {
      return instanceOrNull(row) ?: createInstance(row, null)
    }

    /**
     * The margin comes from the feature's dimension resource. The style is defStyleRes when
     * styleableId is 0; otherwise it is the styleable attribute from attrs or the theme, falling
     * back to defStyleRes. On the setter path attrs is null, so only the theme style for the row's
     * defStyleAttr can change it.
     */
    private fun createInstance(row: NohoRow, attrs: AttributeSet?): FeatureInstance<T, V> {
      val margin = row.context.resources.getDimensionPixelOffset(marginId)

      @StyleRes val styleId = if (styleableId == 0) {
        defStyleRes
      } else {
        // defStyleRes is passed as 0 here; the feature's defStyleRes acts only as the fallback for
        // getResourceId below.
        val a = row.context.obtainStyledAttributes(
          attrs,
          R.styleable.NohoRow,
          row.defStyleAttr, 0
        )
        try {
          a.getResourceId(styleableId, defStyleRes)
        } finally {
          a.recycle()
        }
      }

      // A new instance starts with no view and the default value; storing it as a tag is what lets
      // instanceOrNull find it later.
      return FeatureInstance<T, V>(null, defaultValue, styleId, margin).also {
        row.setTag(viewId, it)
      }
    }

    /**
     * Falls back to defaultValue when the row never created an instance for this feature.
     */
    operator fun getValue(
      thisRef: NohoRow,
      property: KProperty<*>
    ): T = instanceOrNull(thisRef)?.value ?: defaultValue

    /**
     * Runs before the show decision. The text features turn blank text into null, so setting "   "
     * removes their view.
     */
    protected open fun normalize(value: T): T = value

    /**
     * Requires a view: setValue calls this only after making sure the view exists, and the
     * overrides that call it do so only for a live view.
     */
    protected open fun doSetValue(row: NohoRow, instance: FeatureInstance<T, V>) {
      doSetValue(instance.view!!, instance.value)
    }

    protected open fun doSetValue(view: V, value: T) {
      TODO("Please override doSetValue")
    }

    protected abstract fun shouldShowFor(value: T): Boolean

    /**
     * Show path: ensure the instance and view, store the value and render it. Hide path: remove
     * any view and record the value. Both paths change the set of children, so they invalidate
     * constraints.
     */
    operator fun setValue(
      thisRef: NohoRow,
      property: KProperty<*>,
      valueToSet: T
    ) {
      val normalized = normalize(valueToSet)
      if (shouldShowFor(normalized)) {
        val instance = instance(thisRef)
        // A view is created only when none exists. The view id must equal viewId, because every
        // constraint refers to the part by that id.
        val view = instance.view ?: create(thisRef, instance.styleId).also {
          it.id = viewId
          // Excludes this view from the framework's saving and restoring of view state.
          it.isSaveEnabled = false
          thisRef.addView(it)
          // A new child has no connections until the ConstraintSet is rebuilt, so a rebuild is
          // requested.
          thisRef.invalidateConstraints()
        }
        instance.view = view
        instance.value = normalized
        doSetValue(thisRef, instance)
      } else {
        // If the row never had an instance, clearing does nothing, so hiding an untouched feature
        // creates no state.
        instanceOrNull(thisRef)?.let { instance ->
          instance.view?.let {
            destroy(thisRef, it)
            thisRef.invalidateConstraints()
          }
          // A null view makes isEnabled false, which removes the feature from the chains on the
          // next rebuild.
          instance.view = null
          instance.value = normalized
        }
      }
    }

    /**
     * Creates an instance only when the XML tag sets this feature's style attribute, so that style
     * is resolved from attrs once at inflation. Otherwise the instance waits for first use and
     * gets the theme or default style.
     */
    fun initializeInstance(row: NohoRow, attrs: AttributeSet?) {
      if (attrs == null) return

      for (i in 0 until attrs.attributeCount) {
        // getAttributeNameResource gives the attribute resource id of the i-th XML attribute,
        // which is compared with this feature's style attribute.
        if (attrs.getAttributeNameResource(i) == styleAttrId) {
          createInstance(row, attrs)
          break
        }
      }
    }

    protected fun destroy(row: NohoRow, view: View) {
      row.removeView(view)
    }

    /**
     * Builds a fresh view styled by styleId. setValue then assigns the id, adds the view and calls
     * doSetValue.
     */
    protected abstract fun create(row: NohoRow, @StyleRes styleId: Int): V
  }

  /**
   * End-side value text. Its margin is the gap between the values barrier and the label.
   */
  private object ValueFeature : FeatureProperty<CharSequence?, NohoLabel>(
    R.id.value,
    R.dimen.noho_row_gap_size,
    R.attr.sqValueAppearance,
    R.styleable.NohoRow_sqValueAppearance,
    R.style.TextAppearance_Widget_Noho_Row_Value,
    defaultValue = null
  ) {
    /**
     * Loads the text appearance from the style resource and applies it to the label.
     */
    override fun updateStyleId(view: NohoLabel, styleId: Int) {
      view.apply(SquareTextAppearance.loadFromStyle(view.context, styleId))
    }

    override fun normalize(value: CharSequence?) = value.nullIfBlank()

    override fun shouldShowFor(value: CharSequence?) = value != null

    override fun create(row: NohoRow, styleId: Int): NohoLabel {
      return NohoLabel(row.context).apply {
        background = null
        updateStyleId(this, styleId)
        // Lets pressed, enabled and other states of the row drive the label's state-dependent
        // colors.
        isDuplicateParentStateEnabled = true
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      }
    }

    override fun doSetValue(view: NohoLabel, value: CharSequence?) {
      view.text = value
    }
  }

  /**
   * Text shown under the value. Its margin is the gap below the value.
   */
  private object SubValueFeature : FeatureProperty<CharSequence?, NohoLabel>(
    R.id.subValue,
    R.dimen.noho_gap_4,
    R.attr.sqSubValueAppearance,
    R.styleable.NohoRow_sqSubValueAppearance,
    R.style.TextAppearance_Widget_Noho_Row_SubValue,
    defaultValue = null
  ) {
    override fun updateStyleId(view: NohoLabel, styleId: Int) {
      view.apply(SquareTextAppearance.loadFromStyle(view.context, styleId))
    }

    override fun normalize(value: CharSequence?) = value.nullIfBlank()

    override fun shouldShowFor(value: CharSequence?) = value != null

    override fun create(row: NohoRow, styleId: Int): NohoLabel {
      return NohoLabel(row.context).apply {
        background = null
        updateStyleId(this, styleId)
        isDuplicateParentStateEnabled = true
        // A height of 0 means match constraints, so the sub value fills the space from the value's
        // bottom down to the bottom padding.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 0)
      }
    }

    override fun doSetValue(view: NohoLabel, value: CharSequence?) {
      view.text = value
    }
  }

  /**
   * Text shown under the label, sharing the label's start and end.
   */
  private object DescriptionFeature : FeatureProperty<CharSequence?, NohoLabel>(
    R.id.description,
    R.dimen.noho_gap_4,
    R.attr.sqDescriptionAppearance,
    R.styleable.NohoRow_sqDescriptionAppearance,
    R.style.TextAppearance_Widget_Noho_Row_Description,
    defaultValue = null
  ) {
    override fun updateStyleId(view: NohoLabel, styleId: Int) {
      view.apply(SquareTextAppearance.loadFromStyle(view.context, styleId))
    }

    override fun normalize(value: CharSequence?) = value.nullIfBlank()

    override fun shouldShowFor(value: CharSequence?) = value != null

    override fun create(row: NohoRow, styleId: Int): NohoLabel {
      return NohoLabel(row.context).apply {
        background = null
        updateStyleId(this, styleId)
        isDuplicateParentStateEnabled = true
        // A width of 0 means match constraints, so the description spans from the start chain to
        // the values barrier or end chain, exactly like the label.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
      }
    }

    override fun doSetValue(view: NohoLabel, value: CharSequence?) {
      view.text = value
    }
  }

  /**
   * First provider in the end chain, so the accessory sits against the parent end. NONE hides it.
   */
  private object AccessoryFeature : FeatureProperty<AccessoryType, AppCompatImageView>(
    R.id.accessory,
    R.dimen.noho_row_accessory_gap_size,
    R.attr.sqAccessoryStyle,
    R.styleable.NohoRow_sqAccessoryStyle,
    R.style.Widget_Noho_Row_Accessory,
    defaultValue = AccessoryType.NONE
  ) {
    override fun shouldShowFor(value: AccessoryType) = value != AccessoryType.NONE

    override fun create(row: NohoRow, styleId: Int): AppCompatImageView {
      return AppCompatImageView(row.context).apply {
        val a = row.context.styleAsTheme(styleId)
          .obtainStyledAttributes(R.styleable.NohoRow_Accessory)
        try {
          // SRC_ATOP paints the tint color over the image's opaque pixels only.
          supportImageTintMode = PorterDuff.Mode.SRC_ATOP
          supportImageTintList = a.getColorStateList(R.styleable.NohoRow_Accessory_android_tint)
          isDuplicateParentStateEnabled = true
          // Size comes from the accessory style's width and height; either one falls back to 0 if
          // the style omits it.
          layoutParams = LayoutParams(
            a.getDimensionPixelSize(R.styleable.NohoRow_Accessory_android_width, 0),
            a.getDimensionPixelSize(R.styleable.NohoRow_Accessory_android_height, 0)
          )
        } finally {
          a.recycle()
        }
      }
    }

    override fun doSetValue(view: AppCompatImageView, value: AccessoryType) {
      // Shows the drawable resource carried by the accessory type.
      view.setImageResource(value.drawableId)
    }
  }

  /**
   * End-side clickable icon, styled from its own style the same way as the accessory.
   */
  private object ActionIconFeature : FeatureProperty<Action.ActionIcon?, AppCompatImageView>(
    R.id.actionIcon,
    R.dimen.noho_row_accessory_gap_size,
    R.attr.sqActionIconStyle,
    R.styleable.NohoRow_sqActionIconStyle,
    R.style.Widget_Noho_Row_ActionIcon,
    defaultValue = null
  ) {

    override fun shouldShowFor(value: Action.ActionIcon?) = value != null

    override fun create(row: NohoRow, styleId: Int): AppCompatImageView {
      return AppCompatImageView(row.context).apply {
        val a = row.context.styleAsTheme(styleId)
          .obtainStyledAttributes(R.styleable.NohoRow_ActionIcon)
        try {
          supportImageTintMode = PorterDuff.Mode.SRC_ATOP
          supportImageTintList = a.getColorStateList(R.styleable.NohoRow_ActionIcon_android_tint)
          isDuplicateParentStateEnabled = true
          layoutParams = LayoutParams(
            a.getDimensionPixelSize(R.styleable.NohoRow_ActionIcon_android_width, 0),
            a.getDimensionPixelSize(R.styleable.NohoRow_ActionIcon_android_height, 0)
          )
        } finally {
          a.recycle()
        }
      }
    }

    override fun doSetValue(view: AppCompatImageView, value: Action.ActionIcon?) {
      // setValue calls this only for non-null values, so the check only guards direct misuse.
      requireNotNull(value) { "doSetValue called for null actionIcon!" }
      view.setImageResource(value.drawableId)
      val handler = value.handler
      if (handler != null) {
        view.onClickDebounced { handler() }
      } else {
        // The view survives value changes, so the listener is cleared; otherwise a previous
        // action's handler would stay attached.
        view.setOnClickListener(null)
      }
    }
  }

  /**
   * End-side text action. Unlike the other labels, it does not copy the parent's state, so its
   * enabled state comes only from the action.
   */
  private object ActionLinkFeature : FeatureProperty<Action.ActionLink?, NohoLabel>(
    R.id.actionLink,
    R.dimen.noho_row_accessory_gap_size,
    R.attr.sqActionLinkAppearance,
    R.styleable.NohoRow_sqActionLinkAppearance,
    R.style.TextAppearance_Widget_Noho_Row_ActionLink,
    defaultValue = null
  ) {

    override fun shouldShowFor(value: Action.ActionLink?) = value != null

    override fun updateStyleId(view: NohoLabel, styleId: Int) {
      view.apply(SquareTextAppearance.loadFromStyle(view.context, styleId))
    }

    override fun create(row: NohoRow, styleId: Int): NohoLabel {
      return NohoLabel(row.context).apply {
        background = null
        updateStyleId(this, styleId)
        layoutParams = LayoutParams(
          LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT
        )
      }
    }

    override fun doSetValue(view: NohoLabel, value: Action.ActionLink?) {
      requireNotNull(value) { "doSetValue called for null actionLink!" }
      view.text = value.text
      val handler = value.handler
      if (handler != null) {
        view.onClickDebounced { handler() }
      } else {
        view.setOnClickListener(null)
      }
      // Enabled state follows the action, so a disabled link keeps its text but is drawn and
      // treated as disabled.
      view.isEnabled = value.isEnabled
    }
  }

  /**
   * Handles BoxedIcon, PictureIcon and ManualIcon. SimpleIcon and TextIcon go to their own
   * features, and the icon setter keeps only one of the three visible.
   */
  private object IconFeature : FeatureProperty<Icon?, AppCompatImageView>(
    R.id.icon,
    R.dimen.noho_row_gap_size,
    R.attr.sqIconStyle,
    R.styleable.NohoRow_sqIconStyle,
    R.style.Widget_Noho_Row_Icon,
    defaultValue = null
  ) {

    override fun shouldShowFor(value: Icon?) = value != null

    override fun create(row: NohoRow, styleId: Int): AppCompatImageView {
      return AppCompatImageView(row.context).apply {
        // The width equals the row's minimum height and the height of 0 matches constraints, so
        // the icon spans the row vertically. For example, a 64px minHeight gives a 64px-wide icon.
        layoutParams = LayoutParams(row.minHeight, 0)
      }
    }

    override fun updateStyleId(view: AppCompatImageView, styleId: Int, row: NohoRow, instance: FeatureInstance<Icon?, AppCompatImageView>) {
      // The tint comes from the style, so a new style re-renders the whole icon. This runs only
      // while a view exists, which implies a non-null value.
      doSetValue(row, instance)
    }

    override fun doSetValue(row: NohoRow, instance: FeatureInstance<Icon?, AppCompatImageView>) {
      val view = instance.view!!
      val value = instance.value!!
      // Builds a theme from the instance style, so the boxed icon's tint is read from that style's
      // colorForegroundInverse.
      val a = view.context.styleAsTheme(instance.styleId).obtainStyledAttributes(R.styleable.NohoRow_Icon)
      try {
        when (value) {
          is Icon.SimpleIcon, is Icon.TextIcon -> Unit // Handled by SimpleIconFeature or TextIconFeature
          is Icon.BoxedIcon -> {
            // Boxed: a solid color fill behind an unscaled, centered, tinted image.
            view.setBackgroundColor(value.background)
            view.setImageResource(value.id)
            view.scaleType = ImageView.ScaleType.CENTER
            view.supportImageTintMode = PorterDuff.Mode.SRC_ATOP
            view.supportImageTintList = a.getColorStateList(R.styleable.NohoRow_Icon_android_colorForegroundInverse)
          }
          is Icon.PictureIcon -> {
            // Picture: clears the background and tint left over from a previous boxed icon, so the
            // drawable shows its own colors.
            view.background = null
            view.setImageDrawable(value.provider(view.context))
            view.scaleType = if (value.centerCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            view.supportImageTintMode = null
            view.supportImageTintList = null
          }
          is Icon.ManualIcon -> {
            // Manual: background, tint and scale type are not reset, so populate must set whatever
            // it depends on.
            value.populate(view)
          }
        }
      } finally {
        a.recycle()
      }
    }
  }

  /**
   * Same style attribute and default as IconFeature, but size, scale type, tint and spacing all
   * come from the style instead of the row height.
   */
  private object SimpleIconFeature : FeatureProperty<Icon.SimpleIcon?, AppCompatImageView>(
    R.id.simpleIcon,
    R.dimen.noho_row_gap_size,
    R.attr.sqIconStyle,
    R.styleable.NohoRow_sqIconStyle,
    R.style.Widget_Noho_Row_Icon,
    defaultValue = null
  ) {
    override fun updateStyleId(view: AppCompatImageView, styleId: Int, row: NohoRow, instance: FeatureInstance<Icon.SimpleIcon?, AppCompatImageView>) {
      val a = view.context.styleAsTheme(styleId).obtainStyledAttributes(R.styleable.NohoRow_Icon)
      try {
        val tint = a.getColorStateList(R.styleable.NohoRow_Icon_android_colorForeground)
        // With no tint in the style, DST mode keeps the image as drawn and ignores the tint.
        view.supportImageTintMode = if (tint != null) {
          PorterDuff.Mode.SRC_ATOP
        } else {
          PorterDuff.Mode.DST
        }
        view.supportImageTintList = tint
        view.scaleType = a.getEnum(
          R.styleable.NohoRow_Icon_android_scaleType,
          ImageView.ScaleType.entries,
          ImageView.ScaleType.CENTER
        )!!
        // New layout params drop the constraint fields that earlier params held, so the
        // constraints must be rebuilt, which the next line requests.
        view.layoutParams = LayoutParams(
          a.getDimensionPixelSize(R.styleable.NohoRow_Icon_android_width, 0),
          a.getDimensionPixelSize(R.styleable.NohoRow_Icon_android_height, 0)
        )
        row.invalidateConstraints()
        // The style's android:spacing, if present, replaces the gap after this icon; otherwise the
        // current margin, initially the row gap dimension, is kept.
        instance.margin =
          a.getDimensionPixelOffset(R.styleable.NohoRow_Icon_android_spacing, instance.margin)
      } finally {
        a.recycle()
      }
    }

    override fun shouldShowFor(value: Icon.SimpleIcon?) = value != null

    override fun create(row: NohoRow, styleId: Int): AppCompatImageView {
      return AppCompatImageView(row.context).apply {
        val a = row.context.styleAsTheme(styleId).obtainStyledAttributes(R.styleable.NohoRow_Icon)
        try {
          background = null
        } finally {
          a.recycle()
        }

        // create runs inside setValue after the instance exists, so the !! holds; updateStyleId
        // needs the instance to store the margin.
        val instance = instanceOrNull(row)!!
        updateStyleId(this, styleId, row, instance)
      }
    }

    override fun doSetValue(view: AppCompatImageView, value: Icon.SimpleIcon?) {
      requireNotNull(value) { "doSetValue called for null simpleIcon!" }
      // Resolves the drawable through the DrawableProvider with the icon view's context.
      view.setImageDrawable(value.provider.toDrawable(view.context))
    }
  }


  /**
   * Its style attribute and styleable ids are 0, so createInstance always starts from the default
   * text-icon style. Only iconStyleId can change it.
   */
  private object TextIconFeature : FeatureProperty<Icon.TextIcon?, AppCompatTextView>(
    R.id.textIcon,
    R.dimen.noho_row_gap_size,
    0,
    0,
    R.style.Widget_Noho_Row_TextIcon,
    defaultValue = null
  ) {
    override fun shouldShowFor(value: Icon.TextIcon?) = value != null

    override fun create(row: NohoRow, styleId: Int): AppCompatTextView {
      return AppCompatTextView(row.context).apply {
        MarketUtils.configureOptimalPaintFlags(paint)
        gravity = Gravity.CENTER
        // Height 0 matches constraints, so the text icon spans the row vertically; the width wraps
        // the text but is at least minWidth.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 0)
        updateStyleId(this, styleId, row)
      }
    }

    override fun updateStyleId(view: AppCompatTextView, styleId: Int, row: NohoRow, instance: FeatureInstance<Icon.TextIcon?, AppCompatTextView>) {
      updateStyleId(view, styleId, row)
    }

    /**
     * This style id differs from the default style id provided by other [FeatureProperty]. Instead of being
     * used as a style resource, it is used to find a list of attributes. Then unlike the other features it
     * simply uses TextViewCompat to style the TextView.
     */
    private fun updateStyleId(view: AppCompatTextView, @StyleRes styleId: Int, row: NohoRow) {
      // Passing no attribute set and no defStyleAttr means values come only from styleId and the
      // theme.
      val a = view.context.obtainStyledAttributes(null, R.styleable.NohoRow_TextIcon, 0, styleId)
      try {
        // A width of -1 marks an absent width. A style that declares one is used as a full
        // text-icon style: the width becomes minWidth and its textAppearance is applied. Otherwise
        // styleId itself is used as a text appearance and the minimum width follows the row's
        // minHeight.
        val width = a.getDimensionPixelSize(R.styleable.NohoRow_TextIcon_android_width, -1)
        val isCompleteStyle = width >= 0
        if (isCompleteStyle) {
          view.minWidth = width
          val textAppearance = a.getResourceId(R.styleable.NohoRow_TextIcon_android_textAppearance, 0)
          TextViewCompat.setTextAppearance(view, textAppearance)
        } else {
          view.minWidth = row.minHeight
          TextViewCompat.setTextAppearance(view, styleId)
        }
      } finally {
        a.recycle()
      }
    }

    override fun doSetValue(view: AppCompatTextView, value: Icon.TextIcon?) {
      requireNotNull(value) { "doSetValue called for null textIcon!" }
      view.text = value.text
      // With no shape, the background color fills the whole view. With a shape, the drawable is
      // tinted only when a non-zero color is given, then centered at its intrinsic size.
      if (value.shapeId == 0) {
        view.setBackgroundColor(value.background)
      } else {
        val drawable = view.context.getCustomDrawable(value.shapeId)
        if (value.background != 0) {
          drawable.setTint(value.background)
          drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
        }
        view.background = CenterDrawable(drawable)
      }
    }
  }

  /**
   * Draws the wrapped drawable at its intrinsic size, centered in the given bounds instead of
   * stretched. Bounds of 0,0,100,60 with a 40×40 drawable give offsets 30 and 10, so the delegate
   * is placed at 30,10,70,50. An oversized drawable gets negative offsets and overflows evenly.
   */
  private class CenterDrawable(delegate: Drawable) : DrawableWrapper(delegate) {
    override fun draw(canvas: Canvas) {
      val leftOffset = (bounds.width() - delegate.intrinsicWidth) / 2
      val topOffset = (bounds.height() - delegate.intrinsicHeight) / 2
      delegate.setBounds(
          leftOffset,
          topOffset,
          leftOffset + delegate.intrinsicWidth,
          topOffset + delegate.intrinsicHeight
      )
      delegate.draw(canvas)
    }
  }

  /**
   * Wraps an extra end-side view; it is always enabled. id is read once at construction, so the
   * view's id must already be set when extras are assigned.
   */
  class ExtraArrangeable(val view: View, override val margin: Int) : Arrangeable {
    override val id: Int = view.id
    override val isEnabled: Boolean = true
  }

  private val labelView: NohoLabel
  /**
   * False means the next measure rebuilds all constraints.
   */
  private var constraintsUpdated: Boolean = false

  /**
   * Vertical padding is kept here instead of in the view padding, and applied as margins on the
   * label, description, value and sub value.
   */
  var internalPaddingTop: Int = 0
    set(value) {
      field = value
      invalidateConstraints()
    }

  var internalPaddingBottom: Int = 0
    set(value) {
      field = value
      invalidateConstraints()
    }

  /** Aligns the value and the end-side views to the label instead of to the whole row. */
  var alignToLabel: Boolean by Delegates.observable(false) { _, _, _ ->
    invalidateConstraints()
  }

  /**
   * Called after all built-in connections and before they are applied, so subclasses can change or
   * extend any connection.
   */
  open fun extraConstraintsUpdate(cs: ConstraintSet) {
  }

  /**
   * Order runs from the start edge inward: the first enabled entry attaches to the parent start,
   * and each later one attaches after it.
   */
  protected val leftArrangeableProviders: MutableList<ArrangeableProvider> = mutableListOf(
    IconFeature,
    SimpleIconFeature,
    TextIconFeature,
  )

  /**
   * Order runs from the end edge inward: accessory, action icon, action link, then any extras that
   * the extras setter appends.
   */
  protected val rightArrangeableProviders: MutableList<ArrangeableProvider> = mutableListOf(
    AccessoryFeature,
    ActionIconFeature,
    ActionLinkFeature,
  )

  /**
   * Write-only: the getter throws.
   */
  var labelAppearanceId: Int
    get() = error("Cannot get a labelAppearanceId")
    set(value) {
      labelView.apply(SquareTextAppearance.loadFromStyle(labelView.context, value))
    }

  var valueAppearanceId: Int
    get() = ValueFeature.getStyleId(this)
    set(value) {
      ValueFeature.setStyleId(this, value)
    }

  var descriptionAppearanceId: Int
    get() = DescriptionFeature.getStyleId(this)
    set(value) {
      DescriptionFeature.setStyleId(this, value)
    }

  var subValueAppearanceId: Int
    get() = SubValueFeature.getStyleId(this)
    set(value) {
      SubValueFeature.setStyleId(this, value)
    }

  /**
   * The same style goes to all three icon features, since any one of them may be the visible icon;
   * the getter reports IconFeature's style only.
   */
  var iconStyleId: Int
    get() = IconFeature.getStyleId(this)
    set(value) {
      IconFeature.setStyleId(this, value)
      SimpleIconFeature.setStyleId(this, value)
      TextIconFeature.setStyleId(this, value)
    }

  /**
   * The setter trims the text, and the getter returns null for blank text.
   */
  var label: CharSequence?
    get() = labelView.text.nullIfBlank()
    set(value) {
      labelView.text = value?.trim()
    }

  var labelId: Int
    @Throws(IllegalStateException::class)
    get() = error("Cannot get a label id")
    set(@StringRes id) {
      label = context.getString(id)
    }

  /**
   * Setting creates or removes the value view through ValueFeature; blank text counts as null.
   */
  var value: CharSequence? by ValueFeature

  var valueId: Int
    @Throws(IllegalStateException::class)
    get() = error("Cannot get a value id")
    set(@StringRes id) {
      value = context.getString(id)
    }

  var subValue: CharSequence? by SubValueFeature
  var description: CharSequence? by DescriptionFeature

  var descriptionId: Int
    @Throws(IllegalStateException::class)
    get() = error("Cannot get a description id")
    set(@StringRes id) {
      description = context.getString(id)
    }

  var accessory: AccessoryType by AccessoryFeature

  var labelLocale: Locale
    get() = labelView.textLocale
    set(locale) {
      labelView.setTextLocale(locale)
    }

  /**
   * Returns the first non-null value among the three icon features. The setter hands the icon to
   * exactly one feature and clears the other two, so at most one icon view exists. Setting null
   * clears all three.
   */
  var icon: Icon?
    get() = IconFeature.getValue(this, ::icon)
      ?: SimpleIconFeature.getValue(this, ::icon)
      ?: TextIconFeature.getValue(this, ::icon)
    set(value) {
      if (value is Icon.TextIcon) {
        IconFeature.setValue(this, ::icon, null)
        SimpleIconFeature.setValue(this, ::icon, null)
        TextIconFeature.setValue(this, ::icon, value)
      } else if (value is Icon.SimpleIcon) {
        TextIconFeature.setValue(this, ::icon, null)
        SimpleIconFeature.setValue(this, ::icon, value)
        IconFeature.setValue(this, ::icon, null)
      } else {
        TextIconFeature.setValue(this, ::icon, null)
        SimpleIconFeature.setValue(this, ::icon, null)
        IconFeature.setValue(this, ::icon, value)
      }
    }

  /**
   * Same pattern as icon: at most one action view exists, and null clears both.
   */
  var action: Action?
    get() = ActionIconFeature.getValue(this, ::action) ?: ActionLinkFeature.getValue(this, ::action)
    set(value) {
      if (value is Action.ActionIcon) {
        ActionIconFeature.setValue(this, ::action, value)
        ActionLinkFeature.setValue(this, ::action, null)
      } else if (value is Action.ActionLink) {
        ActionIconFeature.setValue(this, ::action, null)
        ActionLinkFeature.setValue(this, ::action, value)
      } else {
        ActionIconFeature.setValue(this, ::action, null)
        ActionLinkFeature.setValue(this, ::action, null)
      }
    }

  /**
   * Keeps the horizontal padding on the view but zeroes the vertical padding; top and bottom
   * become internal margins for the text parts. Start icons and end views still span the full
   * height. For example, setPadding(16, 8, 16, 8) leaves view padding 16,0,16,0 and sets
   * internalPaddingTop to 8.
   */
  override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    super.setPadding(left, 0, right, 0)
    internalPaddingTop = top
    internalPaddingBottom = bottom
    invalidateConstraints()
  }

  init {
    // Inflation must come first: labelView and the label's base constraints come from the inflated
    // layout.
    View.inflate(context, R.layout.noho_row, this)
    labelView = findViewById<NohoLabel>(R.id.label)!!
    MarketUtils.configureOptimalPaintFlags(labelView.paint)

    // Feature styles from XML must be resolved before the XML values below create views, because
    // create uses the instance's style id.
    ValueFeature.initializeInstance(this, attrs)
    SubValueFeature.initializeInstance(this, attrs)
    AccessoryFeature.initializeInstance(this, attrs)
    DescriptionFeature.initializeInstance(this, attrs)
    IconFeature.initializeInstance(this, attrs)
    SimpleIconFeature.initializeInstance(this, attrs)
    TextIconFeature.initializeInstance(this, attrs)
    ActionIconFeature.initializeInstance(this, attrs)
    ActionLinkFeature.initializeInstance(this, attrs)

    val a = context.obtainStyledAttributes(attrs, R.styleable.NohoRow, defStyleAttr, R.style.Widget_Noho_Row)
    try {
      // Read before any icon is set, because the icon and text icon size themselves from minHeight
      // when created.
      minHeight = a.getDimensionPixelSize(R.styleable.NohoRow_android_minHeight, 0)
      val paddingAll = a.getDimensionPixelOffset(R.styleable.NohoRow_android_padding, 0)
      // Each side falls back to android:padding. For example, padding=16px with paddingTop=8px
      // gives 16, 8, 16, 16.
      val paddingStart = a.getDimensionPixelOffset(R.styleable.NohoRow_android_paddingStart, paddingAll)
      val paddingEnd = a.getDimensionPixelOffset(R.styleable.NohoRow_android_paddingEnd, paddingAll)
      val paddingTop = a.getDimensionPixelOffset(R.styleable.NohoRow_android_paddingTop, paddingAll)
      val paddingBottom = a.getDimensionPixelOffset(R.styleable.NohoRow_android_paddingBottom, paddingAll)
      // Goes through the override, so top and bottom become internal paddings.
      setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

      alignToLabel = a.getBoolean(R.styleable.NohoRow_sqAlignToLabel, alignToLabel)

      val labelAppearanceId = a.getResourceId(R.styleable.NohoRow_sqLabelAppearance, 0)
      labelView.apply(SquareTextAppearance.loadFromStyle(labelView.context, labelAppearanceId))

      label = a.getString(R.styleable.NohoRow_sqLabel)
      value = a.getString(R.styleable.NohoRow_sqValue)
      subValue = a.getString(R.styleable.NohoRow_sqSubValue)
      description = a.getString(R.styleable.NohoRow_sqDescription)
      accessory = a.getEnum(R.styleable.NohoRow_sqAccessoryType, AccessoryType.entries, AccessoryType.NONE)!!

      // A zero background yields a SimpleIcon; any other color yields a BoxedIcon with that color
      // behind the image.
      val iconBackground = a.getColor(R.styleable.NohoRow_sqIconBackground, 0)
      val iconId = a.getResourceId(R.styleable.NohoRow_sqIcon, 0)
      if (iconId != 0) {
        icon = if (iconBackground == 0) Icon.SimpleIcon(iconId) else Icon.BoxedIcon(iconId, iconBackground)
      }

      val textIconText = a.getString(R.styleable.NohoRow_sqTextIcon) ?: ""
      // A non-blank text icon replaces any drawable icon set above, because the icon setter keeps
      // only one, and it reuses iconBackground as its color.
      if (textIconText.isNotBlank()) {
        icon = Icon.TextIcon(textIconText, iconBackground)
      }
    } finally {
      a.recycle()
    }
  }

  /**
   * Only marks the constraints dirty and requests layout, so several changes in a row cost a
   * single rebuild at the next measure.
   */
  internal fun invalidateConstraints() {
    constraintsUpdated = false
    requestLayout()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Constraints must be current before ConstraintLayout measures the children.
    maybeUpdateConstraints()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  private fun maybeUpdateConstraints() {
    if (constraintsUpdated) return

    val cs = ConstraintSet()
    // Starts from the current constraints, including those from the inflated layout, and
    // overwrites the connections it manages.
    cs.clone(this)

    // The cursor where the next item's end attaches. For example, with an accessory and a link,
    // the accessory ends at the parent end with margin 0, and the link ends at the accessory's
    // start with the accessory's margin.
    var connectToId = ConstraintSet.PARENT_ID
    var connectToSide = ConstraintSet.END
    var connectMargin = 0

    for (arrangeableProvider in rightArrangeableProviders) {
      val arrangeable = arrangeableProvider.get(this) ?: continue
      cs.connect(arrangeable.id, ConstraintSet.END, connectToId, connectToSide, connectMargin)

      // When aligned, end views center on the label's vertical span instead of the whole row.
      if (alignToLabel) {
        cs.connect(arrangeable.id, ConstraintSet.TOP, labelView.id, ConstraintSet.TOP)
        cs.connect(arrangeable.id, ConstraintSet.BOTTOM, labelView.id, ConstraintSet.BOTTOM)
      } else {
        cs.connect(arrangeable.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.connect(arrangeable.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      }

      connectToId = arrangeable.id
      connectToSide = ConstraintSet.START
      // Each entry's margin is the gap on its inner side, toward the next entry or the values.
      connectMargin = arrangeable.margin
    }

    cs.connect(
        R.id.label,
        ConstraintSet.TOP,
        ConstraintSet.PARENT_ID,
        ConstraintSet.TOP,
        internalPaddingTop
    )
    // With no visible description, the label spans from the top padding to the bottom padding with
    // centered text. Otherwise it sits bottom-aligned above the description, which takes the
    // bottom padding.
    if (DescriptionFeature.instanceOrNull(this)?.isEnabled != true) {
      labelView.setVerticalGravity(Gravity.CENTER_VERTICAL)
      cs.connect(
          R.id.label,
          ConstraintSet.BOTTOM,
          ConstraintSet.PARENT_ID,
          ConstraintSet.BOTTOM,
          internalPaddingBottom
      )
    } else {
      labelView.setVerticalGravity(Gravity.BOTTOM)

      cs.connect(R.id.label, ConstraintSet.BOTTOM, R.id.description, ConstraintSet.TOP, 0)
      cs.connect(
          R.id.description,
          ConstraintSet.TOP,
          R.id.label,
          ConstraintSet.BOTTOM,
          DescriptionFeature.instanceOrNull(this)!!.margin
      )
      cs.connect(R.id.description, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, internalPaddingBottom)
    }

    val value = ValueFeature.instanceOrNull(this)
    // The value ends at the current end-chain cursor, so it sits just inside the end-side views.
    if (value?.isEnabled == true) {
      cs.connect(R.id.value, ConstraintSet.END, connectToId, connectToSide, connectMargin)

      val valueView = value.view!!
      if (SubValueFeature.instanceOrNull(this)?.isEnabled != true) {
        valueView.setVerticalGravity(Gravity.CENTER_VERTICAL)

        if (alignToLabel) {
          cs.connect(R.id.value, ConstraintSet.TOP, labelView.id, ConstraintSet.TOP, 0)
          cs.connect(R.id.value, ConstraintSet.BOTTOM, labelView.id, ConstraintSet.BOTTOM, 0)
        } else {
          cs.connect(R.id.value, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, internalPaddingTop)
          cs.connect(R.id.value, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, internalPaddingBottom)
        }
        // The barrier tracks the start of the value alone, so the label stops before it.
        cs.createBarrier(R.id.valuesBarrier, Barrier.START, 0, R.id.value)
      } else {
        // With a sub value, the value and sub value stack between the paddings, share the same
        // end, and the barrier follows whichever starts earlier.
        valueView.setVerticalGravity(Gravity.BOTTOM)

        cs.connect(R.id.value, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, internalPaddingTop)
        cs.connect(R.id.value, ConstraintSet.BOTTOM, R.id.subValue, ConstraintSet.TOP, 0)
        cs.connect(
            R.id.subValue,
            ConstraintSet.TOP,
            R.id.value,
            ConstraintSet.BOTTOM,
            SubValueFeature.instanceOrNull(this)!!.margin
        )
        cs.connect(R.id.subValue, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, internalPaddingBottom)
        cs.connect(R.id.subValue, ConstraintSet.END, connectToId, connectToSide, connectMargin)
        cs.createBarrier(R.id.valuesBarrier, Barrier.START, 0, R.id.value, R.id.subValue)
      }

      connectToId = R.id.valuesBarrier
      connectToSide = ConstraintSet.START
      // The label and description now end at the barrier, leaving the value's margin as the gap.
      connectMargin = value.margin
    }

    cs.connect(R.id.label, ConstraintSet.END, connectToId, connectToSide, connectMargin)
    cs.connect(R.id.description, ConstraintSet.END, connectToId, connectToSide, connectMargin)

    // The cursor is reset to run from the parent start for the start chain.
    connectToId = ConstraintSet.PARENT_ID
    connectToSide = ConstraintSet.START
    connectMargin = 0

    for (arrangeableProvider in leftArrangeableProviders) {
      val arrangeable = arrangeableProvider.get(this) ?: continue
      cs.connect(arrangeable.id, ConstraintSet.START, connectToId, connectToSide, connectMargin)
      // Start-side icons span the full height and ignore the internal paddings.
      cs.connect(arrangeable.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
      cs.connect(arrangeable.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

      connectToId = arrangeable.id
      connectToSide = ConstraintSet.END
      connectMargin = arrangeable.margin
    }

    // The label and description start after the last visible start-side icon, with that icon's
    // margin.
    cs.connect(R.id.label, ConstraintSet.START, connectToId, connectToSide, connectMargin)
    cs.connect(R.id.description, ConstraintSet.START, connectToId, connectToSide, connectMargin)

    extraConstraintsUpdate(cs)

    cs.applyTo(this)
    // Set only after applying, so a rebuild is retried on the next measure until one completes.
    constraintsUpdated = true
  }

  /**
   * Replaces the extra end-side views. The old ones are removed from the row and from the end
   * chain, and the new ones are added in array order inside the built-in end items, each with a
   * noho_gap_8 gap. Null just clears them. Each view must have no other parent, since addView
   * throws for a view that already has one.
   */
  var extras: Array<out View>? = null
    set(value) {
      field?.forEach { removeView(it) }

      // Removes only ExtraArrangeable entries, so providers added by subclasses stay in the chain.
      rightArrangeableProviders.removeAll { it is ExtraArrangeable }
      field = value
      field?.let {
        val desiredGapSize = this.resources.getDimensionPixelOffset(R.dimen.noho_gap_8)

        for (extraView in it) {
          addView(extraView)
          rightArrangeableProviders += ExtraArrangeable(extraView, desiredGapSize)
        }
      }
      invalidateConstraints()
    }
}
