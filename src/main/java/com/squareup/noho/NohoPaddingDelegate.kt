package com.squareup.noho

import android.content.res.TypedArray
import android.view.View

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.ScreenParameters
import kotlin.math.min

/**
 * A helper class to help with Noho View padding and gutter.
 *
 * @param view The view to add padding support to.
 */
class NohoPaddingDelegate(private val view: View) {
  companion object {
    /** Helper value for no padding when doing the various dimension size checks. */
    private const val NO_PADDING = 0
    /**
     * Entries follow the declaration order of ContentPadding, so reordering the enum reorders this
     * list.
     */
    private val XML_VALUES = listOf(*ContentPadding.values())

    /** Gets the padding value for the given [styledAttributes] at [xmlIndex]. */
    @JvmStatic
    fun getEnum(
      styledAttributes: TypedArray,
      xmlIndex: Int
    ): ContentPadding? = Views.getEnum(styledAttributes, xmlIndex, XML_VALUES, null)
  }

  /**
   * The type of content padding to use on the [NohoPaddingDelegate.view].
   */
  enum class ContentPadding(
    private val defaultPaddingClass: PaddingClass,
    private val alertPaddingClass: PaddingClass? = null
  ) {
    MASTER(PaddingClass.MASTER),
    DETAIL(PaddingClass.DETAIL),
    CARD(PaddingClass.CARD, PaddingClass.CARD_ALERT),
    SHEET(PaddingClass.SHEET, PaddingClass.SHEET_ALERT),
    SHEET_PAYMENT_FLOW(PaddingClass.SHEET_PAYMENT_FLOW, PaddingClass.SHEET_PAYMENT_FLOW_ALERT),
    ;

    /**
     * Returns null when isAlert is set on a type built without an alert class, such as MASTER or
     * DETAIL.
     */
    internal fun getPaddingClass(isAlert: Boolean): PaddingClass? {
      return if (isAlert) alertPaddingClass else defaultPaddingClass
    }

    /**
     * Only CARD, SHEET and SHEET_PAYMENT_FLOW have an alert class.
     */
    internal fun supportsAlert() = alertPaddingClass != null
  }

  /**
   * The padding classes that determine how the padding is handled on [NohoPaddingDelegate.view].
   */
  enum class PaddingClass(
    val verticalRes: Int,
    val horizontalRes: Int,
    val contentWidth: ContentWidth
  ) {
    /**
     * NO_PADDING is 0, which getPaddingSize reads as zero pixels without looking up a resource.
     */
    MASTER(
        verticalRes = NO_PADDING,
        horizontalRes = NO_PADDING,
        contentWidth = ContentWidth.AS_IS
    ),
    DETAIL(
        verticalRes = R.dimen.noho_gutter_detail,
        horizontalRes = R.dimen.noho_gutter_detail,
        contentWidth = ContentWidth.AS_IS
    ),
    CARD(
        verticalRes = R.dimen.noho_gutter_card_vertical,
        horizontalRes = R.dimen.noho_gutter_card_horizontal,
        contentWidth = ContentWidth.AS_IS
    ),
    CARD_ALERT(
        verticalRes = R.dimen.noho_gutter_card_alert_vertical,
        horizontalRes = R.dimen.noho_gutter_card_alert_horizontal,
        contentWidth = ContentWidth.AS_IS
    ),
    SHEET(
        verticalRes = R.dimen.noho_gutter_sheet_vertical,
        horizontalRes = R.dimen.noho_gutter_sheet_horizontal,
        contentWidth = ContentWidth.SCREEN_MIN_DIMEN_DESIRED
    ),
    SHEET_ALERT(
        verticalRes = R.dimen.noho_gutter_sheet_alert_vertical,
        horizontalRes = R.dimen.noho_gutter_sheet_alert_horizontal,
        contentWidth = ContentWidth.SCREEN_MIN_DIMEN_MINUS_DIMEN_DESIRED
    ),
    SHEET_PAYMENT_FLOW(
        verticalRes = R.dimen.noho_gutter_sheet_vertical_payment_flow,
        horizontalRes = NO_PADDING,
        contentWidth = ContentWidth.SCREEN_MIN_DIMEN_DESIRED
    ),
    SHEET_PAYMENT_FLOW_ALERT(
        verticalRes = NO_PADDING,
        horizontalRes = NO_PADDING,
        contentWidth = ContentWidth.SCREEN_MIN_DIMEN_MINUS_DIMEN_DESIRED
    ),
    ;
  }

  /** The resources accessor from the [view]. */
  private val resources = view.resources

  /** The screen width as last calculated. */
  private val screenWidth: Int

  /** The screen height as last calculated. */
  private val screenHeight: Int

  /** The min dimension of the screen width and screen height. */
  private val screenMinDimen: Int

  /** The most recent padding class that was set. */
  private var paddingClass: PaddingClass? = null

  /**
   * Screen size is read once here and never refreshed, so later size changes are not reflected.
   */
  init {
    val screenDimens = ScreenParameters.getScreenDimens(view.context)
    screenWidth = screenDimens.x
    screenHeight = screenDimens.y
    screenMinDimen = min(screenWidth, screenHeight)
  }

  /**
   * Sets the content padding based off the specific [contentPaddingType] on [view]. If [isAlert],
   * then we apply special alert padding to the [view].
   */
  fun setContentPadding(
    @Suppress("DEPRECATION") contentPaddingType: ContentPadding,
    isAlert: Boolean
  ) {
    // Throws IllegalStateException when alert padding is asked of a type without an alert class,
    // which keeps the !! below from failing.
    check(!isAlert || contentPaddingType.supportsAlert()) {
      "Cannot use alert padding for $contentPaddingType!"
    }

    paddingClass = contentPaddingType.getPaddingClass(isAlert)
    val updatedPaddingClass: PaddingClass = paddingClass!!

    // The raw gutter is passed to contentWidth, which returns the horizontal padding actually
    // applied.
    val horizontalPadding = getPaddingSize(updatedPaddingClass.horizontalRes)

    val calculatedHorizontalPadding =
      updatedPaddingClass.contentWidth.computeHorizontalPadding(
          resources,
          screenMinDimen,
          screenWidth,
          horizontalPadding
      )

    val verticalPadding = getPaddingSize(updatedPaddingClass.verticalRes)

    // Left and right share one value, and so do top and bottom.
    view.setPadding(
        calculatedHorizontalPadding, verticalPadding,
        calculatedHorizontalPadding, verticalPadding
    )
  }

  /**
   * An id of 0 is never looked up, since getDimensionPixelSize throws Resources.NotFoundException
   * for an unknown id.
   */
  private fun getPaddingSize(dimenRes: Int): Int =
    if (dimenRes != 0) resources.getDimensionPixelSize(dimenRes) else 0
}
