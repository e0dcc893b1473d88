package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.accessibility.Accessibility
import com.squareup.noho.NohoActionBar.ActionConfig.ActionButtonConfig
import com.squareup.noho.NohoActionBar.ActionConfig.ActionIconConfig
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Strings
import com.squareup.util.Views
import com.squareup.widgets.CheatSheet

/**
 * An action bar, typically used at the top of the screen. This is a composite view, made up of
 * individual components (up button, title, etc) defined in
 * res/layout/noho_action_bar_contents.xml.
 */
open class NohoActionBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.nohoActionBarStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val bounds: Rect = Rect()
  private val edgePainter: EdgePainter

  private lateinit var upButton: ImageView
  private lateinit var spacer: Space
  private lateinit var title: TextView
  private lateinit var actionButton: NohoButton
  private lateinit var actionIcon: ImageView

  init {
    // Contents must be inflated before bindViews, because the lateinit child views are looked up
    // from them.
    inflate(context, R.layout.noho_action_bar_contents, this)
    bindViews()

    edgePainter = context.obtainStyledAttributes(
        attrs,
        R.styleable.NohoActionBar,
        defStyleAttr,
        R.style.Widget_Noho_TopBar
    )
        .run {
          // recycle sits in finally, so the TypedArray is released even if EdgePainter throws.
          try {
            EdgePainter(
                this@NohoActionBar,
                getDimensionPixelSize(
                    R.styleable.NohoActionBar_sqEdgeWidth,
                    -1
                ),
                getColor(R.styleable.NohoActionBar_sqEdgeColor, -1)
            ).apply { edges = 8 }
          } finally {
            recycle()
          }
        }
  }

  /**
   * Child edges are drawn after the children, so they appear on top, while onDraw draws the bar's
   * own edges beneath them.
   */
  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)

    // Up button always gets an edge.
    edgePainter.drawChildEdges(canvas, upButton)
    // Action button may or may not draw a border. Look at its style to decide.
    when (val action = config.action) {
      is ActionButtonConfig ->
        if (action.style.showsBottomEdge) {
          edgePainter.drawChildEdges(canvas, actionButton)
        }
      // Always draws an edge.
      is ActionIconConfig -> edgePainter.drawChildEdges(canvas, actionIcon)
      null -> {}
    }
  }

  override fun onDraw(canvas: Canvas) {
    // Draw the edges (if any) beneath the content of the view.
    edgePainter.drawEdges(canvas)
    super.onDraw(canvas)
  }

  /** Data class describing the up button. Construct via [Config.Builder]. */
  data class UpButtonConfig(
    /**
     * The drawable resource to use for the up button's icon.
     */
    @get:DrawableRes
    val iconRes: Int,
    val tooltip: TextModel<CharSequence>,
    val isEnabled: Boolean,
    val command: () -> Unit,
  )

  /** Type-safe specification of supported action bar actions. */
  sealed class ActionConfig {
    data class ActionButtonConfig(
      val style: NohoActionButtonStyle,
      val label: TextModel<CharSequence>,
      val isEnabled: Boolean,
      val command: () -> Unit
    ) : ActionConfig()

    data class ActionIconConfig(
      @DrawableRes val iconRes: Int,
      val tooltip: TextModel<CharSequence>,
      val isEnabled: Boolean,
      val badgeCount: Int,
      val command: () -> Unit
    ) : ActionConfig() {
      /**
       * Any non-negative count shows a badge, including "0"; a negative count, such as the default
       * -1, shows none.
       */
      val badge: Badge?
        get() = if (badgeCount >= 0) Badge(badgeCount.toString()) else null
    }
  }

  /**
   * Data class representing the full action bar config. Use [buildUpon] to create a new
   * builder instance.
   */
  data class Config(
    /** The badge to apply to the left image (up button). */
    internal val leftBadge: Badge? = null,
    internal val title: TextModel<CharSequence>? = null,
    /** The badge to apply to the title label. */
    internal val titleBadge: Drawable? = null,
    /** The maximum number of lines to display in the title. */
    internal val titleMaxLines: Int = DEFAULT_TITLE_MAX_LINES,
    internal val centeredTitle: Boolean = false,
    internal val upButton: UpButtonConfig? = null,
    @Dimension internal val edgeWidth: Int? = null,
    internal val action: ActionConfig? = null
  ) {

    /** Class for modifying an existing Config. Request an instance with [buildUpon]. */
    class Builder(
      private var leftBadge: Badge? = null,
      private var title: TextModel<CharSequence>? = null,
      private var titleMaxLines: Int = DEFAULT_TITLE_MAX_LINES,
      private var centeredTitle: Boolean = false,
      private var upButton: UpButtonConfig? = null,
      @Dimension private var edgeWidth: Int? = null,
      private var action: ActionConfig? = null,
      private var titleBadge: Drawable? = null
    ) {
      fun setTitle(title: TextModel<CharSequence>?) =
        apply { this.title = title }

      fun setBadge(titleBadge: Drawable?) =
        apply { this.titleBadge = titleBadge }

      /**
       * Returns Unit, so unlike the other setters this cannot be chained.
       */
      fun setLeftBadge(badge: Badge) {
        leftBadge = badge
      }

      fun hideLeftBadge() {
        leftBadge = null
      }

      /**
       * Adds an up button.
       *
       * @param isEnabled whether the button should be enabled.
       * If false, the button will be displayed in a disabled state and clicks will be ignored.
       */
      fun setUpButton(
        @DrawableRes iconRes: Int,
        tooltip: TextModel<CharSequence>,
        isEnabled: Boolean = true,
        command: () -> Unit
      ) =
        apply { upButton = UpButtonConfig(iconRes, tooltip, isEnabled, command) }

      /**
       * Adds an up button.
       *
       * @param isEnabled whether the button should be enabled.
       * If false, the button will be displayed in a disabled state and clicks will be ignored.
       */
      fun setUpButton(icon: UpIcon, isEnabled: Boolean = true, command: () -> Unit) =
        setUpButton(icon.iconRes, ResourceString(icon.tooltipRes), isEnabled, command)

      fun hideUpButton() =
        apply { upButton = null }

      /**
       * @param width in pixels.
       */
      fun setEdgeWidth(@Dimension width: Int) =
        apply { edgeWidth = width }

      /**
       * Adds an action button represented by an icon.
       *
       * @param isEnabled whether the button should be enabled.
       * If false, the button will be displayed in a disabled state and clicks will be ignored.
       * @param countBadge number to display as a badge on the icon; negative for none.
       */
      fun setActionIcon(
        @DrawableRes iconRes: Int,
        tooltip: TextModel<CharSequence>,
        isEnabled: Boolean = true,
        countBadge: Int = -1,
        command: () -> Unit
      ) =
        apply { action = ActionIconConfig(iconRes, tooltip, isEnabled, countBadge, command) }

      /**
       * Adds an action button represented by a button.
       *
       * @param isEnabled whether the button should be enabled.
       * If false, the button will be displayed in a disabled state and clicks will be ignored.
       */
      fun setActionButton(
        style: NohoActionButtonStyle,
        label: TextModel<CharSequence>,
        isEnabled: Boolean = true,
        command: () -> Unit
      ) =
        apply { action = ActionButtonConfig(style, label, isEnabled, command) }

      fun hideAction() =
        apply { action = null }

      fun setTitleCentered(isTitleCentered: Boolean) =
        apply { this.centeredTitle = isTitleCentered }

      fun setTitleMaxLines(maxLines: Int) =
        apply { this.titleMaxLines = maxLines }

      fun build() = Config(
          leftBadge,
          title,
          titleBadge,
          titleMaxLines,
          centeredTitle,
          upButton,
          edgeWidth,
          action
      )
    }

    /**
     * Builder takes titleBadge last, unlike the Config constructor, so these positional arguments
     * must follow Builder's order.
     */
    fun buildUpon() = Builder(
        leftBadge,
        title,
        titleMaxLines,
        centeredTitle,
        upButton,
        edgeWidth,
        action,
        titleBadge
    )
  }

  /**
   * The primary way to configure this view. Setting a new [Config] applies it to the
   * child views. Use [Config.buildUpon] to derive a modified copy of the current one.
   */
  var config: Config = Config()
    set(value) {
      // The field is stored before updateConfig runs, so dispatchDraw and onMeasure read the new
      // config.
      field = value
      updateConfig(value)
    }

  /**
   * Applies configurations in a lambda function block.
   *
   * Sample code below:
   *
   * ```
   * actionBar.config {
   *   setTitleCentered(true)
   * }
   * ```
   */
  fun config(block: Config.Builder.() -> Unit) = with(config.buildUpon()) {
    // The block edits a copy of the current config, and assigning the result once means
    // updateConfig runs once, however many setters the block calls.
    block()
    config = build()
  }

  private fun updateConfig(config: Config) {
    title.text = config.title?.evaluate(context)
    config.titleBadge?.let {
      title.setBadge(it)
    } ?: title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    title.maxLines = config.titleMaxLines
    // Gravity is always start; centering comes only from the padding set in onMeasure.
    title.gravity = Gravity.START or Gravity.CENTER_VERTICAL

    // With a centered title the spacer is gone, and the title is positioned by padding instead.
    Views.setVisibleOrGone(spacer, !config.centeredTitle)

    // Hide the up button when not used.
    Views.setVisibleOrGone(upButton, config.upButton != null)

    config.upButton?.also {
      // A zero icon throws IllegalArgumentException after the title and visibility have already
      // been applied.
      require(it.iconRes != 0) { "A valid icon resource is required." }
      upButton.setImageAndBadge(it.iconRes, config.leftBadge)
      upButton.contentDescription = it.tooltip.evaluate(context)
      upButton.setOnClickListener(UpButtonClickListener(it))
      upButton.isEnabled = it.isEnabled
    }

    // A null width leaves the current edge width, from the style or an earlier config, unchanged.
    config.edgeWidth?.let { edgePainter.edgeWidth = it }

    // Configure action button or action icon, or hide them both.
    Views.setVisibleOrGone(actionButton, config.action is ActionButtonConfig)
    Views.setVisibleOrGone(actionIcon, config.action is ActionIconConfig)

    when (val action = config.action) {
      is ActionButtonConfig -> with(actionButton) {
        applyFrom(action.style)
        text = action.label.evaluate(context)
        setOnClickListener(ActionButtonClickListener(action))
        isEnabled = action.isEnabled
      }
      is ActionIconConfig -> with(actionIcon) {
        setImageAndBadge(action.iconRes, action.badge)
        contentDescription = action.tooltip.evaluate(context)
        setOnClickListener(ActionIconClickListener(action))
        isEnabled = action.isEnabled
      }
      null -> {}
    }

    announceForAccessibility(config)

    // Skipped while a layout pass is running, so a config set during layout does not queue another
    // layout.
    if (!isInLayout) requestLayout()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    if (!config.centeredTitle) {
      title.setPadding(0, 0, 0, 0)
      return
    }

    // Runs after super.onMeasure because it reads the measured widths of the bar, the up button
    // and the title.
    centerTitleText(title)
  }

  private fun centerTitleText(title: TextView) {
    // Measures the rendered text, not the view, into the shared bounds Rect, which avoids
    // allocating on every measure pass.
    title.paint.getTextBounds(title.text.toString(), 0, title.text.length, bounds)

    // Center the text
    val titleTextWidth: Int = bounds.width()
    // A gone up button takes no space, so it adds nothing to the offset.
    val upButtonWith: Int = if (Views.isGone(upButton)) 0 else upButton.measuredWidth
    // Left padding that centers the text across the whole bar, minus the up button's width.
    // Example: bar 400, text 100, up button 48 gives (400 - 100) / 2 - 48 = 102.
    val margin = (measuredWidth - titleTextWidth) / 2 - upButtonWith
    // If the text plus that padding would overflow the title view, centering falls back to the
    // title's own width. Example: title 200, text 100 gives (200 - 100) / 2 = 50.
    val leftMargin: Int = if (titleTextWidth + margin > title.measuredWidth) {
      // Not enough room to fit the title and it will crowd on the right
      // instead, center it between the up button and the right edge.
      (title.measuredWidth - titleTextWidth) / 2
    } else {
      margin
    }
    // Negative results, such as text wider than its view, clamp to 0 so no negative padding is
    // set.
    title.setPadding(leftMargin.coerceAtLeast(0), 0, 0, 0)
  }

  private inner class UpButtonClickListener(private val up: UpButtonConfig) :
      OnClickListener {
    override fun onClick(v: View) {
      up.command()
    }
  }

  private inner class ActionButtonClickListener(private val button: ActionButtonConfig) :
      OnClickListener {
    override fun onClick(v: View) {
      button.command()
    }
  }

  private inner class ActionIconClickListener(private val icon: ActionIconConfig) :
      OnClickListener {
    override fun onClick(v: View) {
      icon.command()
    }
  }

  private fun getTooltip(upConfig: UpButtonConfig?) =
      upConfig?.tooltip?.evaluate(context)

  private fun announceForAccessibility(config: Config) {
    val title = Strings.nullIfBlank(config.title?.evaluate(context))
    // Falls back to the up button tooltip when the title is null or blank, and nothing is
    // announced when both are missing. This runs on every config change.
    val announcementText = title ?: getTooltip(config.upButton)
    if (announcementText != null) {
      Accessibility.announceForAccessibility(this, announcementText)
    }
  }

  private fun bindViews() {
    upButton = Views.findById(this, R.id.up_button)
    spacer = Views.findById(this, R.id.spacer)
    title = Views.findById(this, R.id.title)
    actionButton = Views.findById(this, R.id.action_button)
    actionIcon = Views.findById(this, R.id.action_icon)

    CheatSheet.setup(upButton)
    CheatSheet.setup(actionIcon)
  }

  private fun TextView.setBadge(badge: Drawable) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, badge, null)
    // Separates the badge from the end of the title text.
    compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.noho_gap_8)
  }

  private fun ImageView.setImageAndBadge(
    @DrawableRes iconRes: Int,
    badge: Badge?
  ) {
    // Badged icons are wrapped in a NotificationDrawable styled by the badge type; unbadged icons
    // use the plain drawable.
    val drawable = if (badge != null) {
      NotificationDrawable(
          context,
          Views.getDrawableCompat(context, iconRes),
          badge.type.defStyleAttr,
          badge.type.defStyleRes
      ).apply { text = badge.text }
    } else {
      context.getCustomDrawable(iconRes)
    }
    setImageDrawable(drawable)
  }

  companion object {
    private const val DEFAULT_TITLE_MAX_LINES = 1

    /**
     * Fetches the [NohoActionBar] view with the stable action bar id from inside [view].
     */
    @JvmStatic
    fun findIn(view: View): NohoActionBar = Views.findById<NohoActionBar>(view, R.id.stable_action_bar)

    fun View.findActionBar(): NohoActionBar = findIn(this)
  }
}
