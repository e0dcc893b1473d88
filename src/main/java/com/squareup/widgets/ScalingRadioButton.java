/*
 * A radio button that draws its own single-line text, shrinking the text size between minTextSize
 * and maxTextSize so the text fits the width between the paddings. It keeps a private TextPaint
 * and a cached BoringLayout. onMeasure and the setters mark the fit dirty, and onDraw runs autoFit
 * before drawing whenever it is dirty. autoFit sizes the paint, ellipsizes the text, builds the
 * layout and computes the vertical offset. Setters that change shadow or typeface copy the change
 * onto the private paint, because drawing uses that paint.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.squareup.marketfont.MarketRadioButton;
import com.squareup.marketfont.MarketUtils;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.text.Fonts;

public class ScalingRadioButton extends MarketRadioButton {

  /**
   * Built by autoFit and drawn in onDraw; it matches the current size, text and gravity only after
   * a draw pass has refitted.
   */
  private Layout layout;
  private TextPaint textPaint;
  private int availableWidth;
  private float maxTextSize;
  private float minTextSize;

  /**
   * Top of the text within the view, chosen from the vertical gravity in autoFit.
   */
  private float yOffset;
  private boolean includeFontPadding;
  /**
   * Set by onMeasure and setTextSize so the next onDraw refits before drawing; it starts true so
   * the first draw builds the layout.
   */
  private boolean dirty = true;

  public ScalingRadioButton(Context context) {
    this(context, null);
  }

  public ScalingRadioButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.radioButtonStyle);
  }

  public ScalingRadioButton(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.ScalingRadioButton, defaultStyle, 0);

    // The size the view resolved from its attributes becomes the ceiling for fitting.
    maxTextSize = getTextSize();
    final TextPaint paint = getTextPaint();
    paint.setTextSize(maxTextSize);

    Typeface tf = getTypeface();
    paint.setTypeface(tf);
    // The floor defaults to 16 px when the attribute is missing.
    minTextSize = a.getDimension(R.styleable.ScalingRadioButton_minTextSize, 16.0f);
    includeFontPadding = a.getBoolean(R.styleable.ScalingRadioButton_android_includeFontPadding, true);

    a.recycle();
  }

  @Override public void setShadowLayer(float r, float dx, float dy, int c) {
    super.setShadowLayer(r, dx, dy, c);
    // Copied onto the private paint because onDraw draws through it.
    getTextPaint().setShadowLayer(r, dx, dy, c);
    invalidate();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    dirty = true;

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int horizontalPadding = getPaddingLeft() + getPaddingRight();
    int width;
    int height;

    if (widthMode == MeasureSpec.EXACTLY) {
      width = widthSize;
    } else {
      // Non-exact widths take the whole offered size (at least the suggested minimum), not the
      // text's width; resolveSize below then applies the spec's limits.
      width = Math.max(widthSize, getSuggestedMinimumWidth());
    }

    if (heightMode == MeasureSpec.EXACTLY) {
      height = heightSize;
    } else {
      int availableLayoutWidth = widthSize - horizontalPadding;
      // The height comes from a one-line layout at the paint's current size, which can be the last
      // fitted size or the maximum.
      Layout layout = createLayout(getText().toString(), availableLayoutWidth);
      int desiredHeight = layout.getHeight() + getPaddingTop() + getPaddingBottom();
      height = Math.max(desiredHeight, getSuggestedMinimumHeight());
    }

    setMeasuredDimension(resolveSize(width, widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    // Refitting waits until draw time because it needs the final getWidth and getHeight.
    if (dirty) {
      autoFit();
    }

    TextPaint paint = getTextPaint();
    // The current text color is read on each draw, so color changes that follow the view's state
    // show up.
    paint.setColor(getCurrentTextColor());
    final int count = canvas.save();
    // Text is drawn from the cached layout, shifted by the left padding and yOffset; super.onDraw
    // is not called.
    canvas.translate(getPaddingLeft(), yOffset);
    layout.draw(canvas);
    canvas.restoreToCount(count);
  }

  private void autoFit() {
    final int paddingLeft = getPaddingLeft();
    final int paddingRight = getPaddingRight();

    availableWidth = getWidth() - paddingLeft - paddingRight;

    // Uses the textPaint field directly, which relies on getTextPaint having created it in the
    // constructor.
    Fonts.autoFitText(textPaint, getText().toString(), availableWidth,
        minTextSize, maxTextSize);

    // Text that is still too wide is shortened using the view's ellipsize setting.
    String text = TextUtils.ellipsize(getText(), getTextPaint(), availableWidth, getEllipsize())
        .toString();
    layout = createLayout(text, availableWidth);

    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();

    int boxHeight = getHeight() - paddingTop - paddingBottom;

    int layoutHeight = layout.getHeight();

    switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.CENTER_VERTICAL:

        // Example: a box height of 40 and a layout height of 25 give (15 >> 1) = 7, plus
        // paddingTop.
        yOffset = ((boxHeight - layoutHeight) >> 1) + paddingTop;

        break;

      case Gravity.BOTTOM:

        yOffset = getHeight() - paddingBottom - layoutHeight;

        break;

      case Gravity.TOP:
      default:

        yOffset = paddingTop;

        break;
    }

    dirty = false;
  }

  private Layout createLayout(String text, int availableWidth) {
    Layout.Alignment alignment;

    // Horizontal gravity maps to the layout's alignment; anything other than center or right
    // aligns normally.
    switch (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:

        alignment = Layout.Alignment.ALIGN_CENTER;

        break;

      case Gravity.RIGHT:

        alignment = Layout.Alignment.ALIGN_OPPOSITE;

        break;

      case Gravity.LEFT:
      default:
        alignment = Layout.Alignment.ALIGN_NORMAL;
    }

    // isBoring returns null for text that is not simple single-line text; font metrics are then
    // used so that a single-line BoringLayout is still made.
    BoringLayout.Metrics metrics = BoringLayout.isBoring(text, getTextPaint());

    if (metrics == null) {
      metrics = new BoringLayout.Metrics();
      TextPaint paint = getTextPaint();
      paint.getFontMetricsInt(metrics);
    }

    // Width is clamped at 0 so that padding wider than the view cannot give the layout a negative
    // width.
    return BoringLayout.make(text, getTextPaint(), Math.max(0,
        availableWidth), alignment, 1.0f, 0.0f, metrics, includeFontPadding);
  }

  @Override public void setGravity(int gravity) {
    super.setGravity(gravity);
    // The layout request leads to onMeasure, which marks the fit dirty, so the new alignment is
    // used at the next draw.
    requestLayout();
    invalidate();
  }

  @Override public void setTypeface(Typeface tf) {
    super.setTypeface(tf);
    getTextPaint().setTypeface(tf);
    requestLayout();
    invalidate();
  }

  /**
   * The new size becomes the new maximum, and the paint is reset to it before refitting.
   */
  @Override public void setTextSize(float newMaxSize) {
    super.setTextSize(newMaxSize);

    maxTextSize = getTextSize();
    getTextPaint().setTextSize(maxTextSize);

    dirty = true;
    requestLayout();
    invalidate();
  }

  /**
   * Created on first use instead of in a field initializer, so every caller, whether during or
   * after construction, gets the same configured paint.
   */
  private TextPaint getTextPaint() {
    if (textPaint == null) {
      textPaint = new TextPaint();
      MarketUtils.configureOptimalPaintFlags(textPaint);
    }

    return textPaint;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // New text needs a new measure and, through the dirty flag that onMeasure sets, a new fit.
    requestLayout();
    invalidate();
  }
}
