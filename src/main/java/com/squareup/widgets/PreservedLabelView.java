/*
 * Lays out a title and a label side by side, or stacked when multi-line is allowed and the title's
 * natural width does not fit beside the label. onFinishInflate takes the first two children as
 * title and label, inflating a default layout when none are declared. onMeasure chooses one or two
 * rows and stores that choice, plus the available width, in fields. onLayout reads the stored
 * choice to place the children, so layout depends on the measure pass before it. Setters change
 * text, color, visibility or font, and request a new layout where the size may change.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;

/** A preserved-label view is a composite view consisting of a title on the left and a preserved
 * label on the right. If multiple lines are allowed and the title does not fit, the label is
 * placed below the title.
 * <pre>
 *  --------------------------------------
 * | title                    SOME LABEL  |
 *  --------------------------------------
 * </pre>
 */
public class PreservedLabelView extends ViewGroup {

  private MarketTextView title;
  private MarketTextView label;
  private int availableContentWidth;
  /**
   * Written by onMeasure and read by onLayout; they hold only the latest measure pass's result.
   */
  private boolean layoutUsingTwoRows;
  /**
   * Horizontal gap between title and label in one-row mode; it is counted as part of the label's
   * width share.
   */
  private final int spacing;
  private final int verticalSpacing;
  private final boolean allowMultiLine;

  public PreservedLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreservedLabelView);
    // Both spacings default to the marin_gap_tiny dimension when the attribute is absent.
    spacing = a.getDimensionPixelSize(R.styleable.PreservedLabelView_spacing,
        getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny));
    verticalSpacing = a.getDimensionPixelSize(R.styleable.PreservedLabelView_verticalSpacing,
        getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny));
    allowMultiLine = a.getBoolean(R.styleable.PreservedLabelView_allowMultiLine, false);
    a.recycle();
  }

  @Override protected void onFinishInflate() {
    // Children declared in XML are used as they are; otherwise the default layout is inflated into
    // this view so that child 0 and child 1 exist.
    if (getChildCount() == 0) {
      LayoutInflater.from(getContext()).inflate(R.layout.preserved_label_layout, this, true);
    }

    // Child order is the contract: index 0 must be the title and index 1 the label, both
    // MarketTextView, or the casts throw.
    this.title = (MarketTextView) getChildAt(0);
    this.label = (MarketTextView) getChildAt(1);
    super.onFinishInflate();
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // The fields stay null until onFinishInflate, so an enabled state set before then is not
    // passed on to the children.
    if (title != null) title.setEnabled(enabled);
    if (label != null) label.setEnabled(enabled);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int hPadding = getPaddingLeft() + getPaddingRight();
    availableContentWidth = MeasureSpec.getSize(widthMeasureSpec) - hPadding;
    // Measured with no constraints to get the label's natural width, which the label keeps in
    // either mode.
    label.measure(
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    // A gone label reserves no width and no spacing.
    int labelWidth = label.getVisibility() == GONE ? 0 : label.getMeasuredWidth() + spacing;
    // This first title measure gives its natural single-line width, which decides between one and
    // two rows.
    title.measure(
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    // Unless otherwise specified, we center-align children vertically.
    int contentHeight = Math.max(label.getMeasuredHeight(), title.getMeasuredHeight());
    final int remainingContentWidth = availableContentWidth - labelWidth;
    // Example: with 300 px available, a label of 80 plus spacing 8 leaves 212. A title measuring
    // 250 goes to two rows if allowMultiLine is set; otherwise it is re-measured capped at 212.
    layoutUsingTwoRows = allowMultiLine && title.getMeasuredWidth() > remainingContentWidth;
    final int measuredWidth;
    if (layoutUsingTwoRows) {
      // Stacked: the heights add up with verticalSpacing between the rows, and the title may use
      // the full content width.
      contentHeight = label.getMeasuredHeight() + title.getMeasuredHeight() + verticalSpacing;
      title.measure(MeasureSpec
              .makeMeasureSpec(availableContentWidth, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      measuredWidth = Math.max(label.getMeasuredWidth(), title.getMeasuredWidth());
    } else {
      title.measure(MeasureSpec
              .makeMeasureSpec(remainingContentWidth, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      measuredWidth = labelWidth + title.getMeasuredWidth();
    }

    // We wrap our content width if asked to, otherwise fill our given width; height wraps content.
    final int width;
    if (getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
      width = measuredWidth + hPadding;
    } else {
      width = MeasureSpec.getSize(widthMeasureSpec);
    }
    int height = getPaddingTop() + contentHeight + getPaddingBottom();
    setMeasuredDimension(width, height);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int availableContentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    int titleHeight = 0;
    int titleWidth = 0;
    if (title.getVisibility() != GONE) {
      titleHeight = title.getMeasuredHeight();
      titleWidth = title.getMeasuredWidth();
    }
    // The title is vertically centered in the content area by default; two-row mode replaces this
    // with the top padding.
    int titleTop = getTop(availableContentHeight, titleHeight) + getPaddingTop();
    if (label.getVisibility() != GONE) {
      int labelTop = getPaddingTop();
      final int bottom;
      final int left;
      if (layoutUsingTwoRows) {
        titleTop = getPaddingTop();
        // The label sits under the title, flush with the left padding.
        labelTop = titleTop + titleHeight + verticalSpacing;
        bottom = labelTop + label.getMeasuredHeight() + getPaddingBottom();
        left = getPaddingLeft();
      } else {
        labelTop = labelTop + getTop(availableContentHeight, label.getMeasuredHeight());
        // One row: the label starts right after the title's measured width plus spacing.
        left = getPaddingLeft() + titleWidth + spacing;
        bottom = labelTop + label.getMeasuredHeight();
      }
      label.layout(left, labelTop, left + label.getMeasuredWidth(), bottom);
    }
    if (title.getVisibility() != GONE) {
      title.layout(
          getPaddingLeft(),
          titleTop,
          getPaddingLeft() + titleWidth,
          titleTop + titleHeight);
    }
  }

  /**
   * Rounds half up to center content: available 40 and content 25 give 7.5 + 0.5, truncated to 8.
   */
  private static int getTop(int availableContentHeight, int contentHeight) {
    return (int) (0.5 + (availableContentHeight - contentHeight) / 2.0);
  }

  public CharSequence getTitle() {
    return title.getText();
  }

  public CharSequence getPreservedLabel() {
    return label.getText();
  }

  public void setTitle(CharSequence titleText) {
    title.setText(titleText);
    requestLayout();
  }

  public void setTitle(CharSequence titleText, ColorStateList colorList) {
    title.setTextColor(colorList);
    title.setText(titleText);
    requestLayout();
  }


  /**
   * Setting a label also makes it visible again if it was hidden.
   */
  public void setPreservedLabel(CharSequence labelText) {
    if (label.getVisibility() != VISIBLE) label.setVisibility(VISIBLE);

    label.setText(labelText);
    requestLayout();
  }

  public void setPreservedLabel(CharSequence labelText, ColorStateList colorList) {
    label.setTextColor(colorList);
    if (label.getVisibility() != VISIBLE) label.setVisibility(VISIBLE);

    label.setText(labelText);
    requestLayout();
  }

  /** Affects both title and preserved label. */
  public void setTextColor(int color) {
    // Changes color only, so no new layout is requested.
    title.setTextColor(color);
    label.setTextColor(color);
  }

  /** Use {@link #setTextSize(float)} to be robust to other units of
   * measurement. */
  @Deprecated
  public void setTextSize(int size) {
    // The argument is a dimension resource id, resolved to pixels; like the float overload, it
    // changes only the title.
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(size));
  }

  public void setTextSize(float textSize) {
    // The value is taken as pixels and applies to the title only.
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
  }

  public void showPreservedLabel() {
    label.setVisibility(VISIBLE);
    requestLayout();
  }

  public void hidePreservedLabel() {
    label.setVisibility(GONE);
    requestLayout();
  }

  public void showTitle() {
    title.setVisibility(VISIBLE);
    requestLayout();
  }

  public void hideTitle() {
    title.setVisibility(GONE);
    requestLayout();
  }

  public TextView getTitleView() {
    return title;
  }

  public TextView getPreservedLabelView() {
    return label;
  }

  /**
   * Applies the same font weight to both children; no layout is requested here.
   */
  public void setWeight(MarketFont.Weight weight) {
    title.setWeight(weight);
    label.setWeight(weight);
  }
}
