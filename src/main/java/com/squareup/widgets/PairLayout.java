/*
 * Splits its space along one axis between exactly two children. The constructor reads the
 * orientation, the primary child and the size attributes. onFinishInflate checks that there are
 * two children and a size rule, then caches the children. onMeasure turns the rule into exact
 * specs for the primary child and the other child. onLayout places the first child at the start
 * and the second child after it. The setters change the rule and request a new layout pass.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

/**
 * Divides the available vertical or horizontal space into first and second sections. The primary
 * child gets either {@code childPercentage} of the space or {@code childDimen} pixels, and the
 * other child gets the remaining space. If the primary child is gone, the other child fills all
 * of the space.
 */
public class PairLayout extends ViewGroup {

  /**
   * Sentinel for both size attributes and for a child spec that was never computed; onMeasure
   * skips measuring a child whose spec still holds this value.
   */
  private static final int UNSET = -1;

  private final boolean isLandscape;
  private Child primaryChild;
  /**
   * Fraction of the axis given to the primary child. It is checked before childDimen, so when both
   * are set the percentage wins.
   */
  private float childPercentage;
  /**
   * Primary child's size in pixels, used only when childPercentage is unset.
   */
  private int childDimen;

  /**
   * Cached in onFinishInflate; onMeasure and onLayout use these without null checks, so they
   * assume inflation has completed.
   */
  private View firstChild;
  private View secondChild;

  public PairLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PairLayout);
    // Orientation 0 is horizontal.
    this.isLandscape = a.getInt(R.styleable.PairLayout_android_orientation, 0) == 0;
    this.primaryChild = Views.getEnum(a, R.styleable.PairLayout_primaryChild, Child.values(), Child.FIRST);
    this.childPercentage = a.getFloat(R.styleable.PairLayout_childPercentage, UNSET);
    this.childDimen = a.getDimensionPixelSize(R.styleable.PairLayout_childDimen, UNSET);
    a.recycle();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Fails inflation early so that later passes can rely on the two cached children.
    if (getChildCount() != 2) {
      throw new IllegalStateException("PairLayout requires exactly two children, but currently has "
          + getChildCount());
    }

    if (childDimen == UNSET && childPercentage == UNSET) {
      throw new IllegalArgumentException("Must set either childDimen or childPercentage.");
    }

    firstChild = getChildAt(0);
    secondChild = getChildAt(1);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    // Both children get the parent's full cross-axis size exactly, whatever the incoming spec
    // mode.
    int heightSize = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    int widthSize = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int parentDimen = isLandscape ? width : height;
    boolean primaryChildVisible = primaryChild == Child.FIRST ? firstChild.getVisibility() != GONE : secondChild.getVisibility() != GONE;

    int firstChildDimenSize = UNSET, secondChildDimenSize = UNSET;
    // Primary child gone: only the other child gets a spec, covering the whole axis. The primary's
    // spec stays UNSET, so that child is not measured.
    if (!primaryChildVisible) {
      secondChildDimenSize = MeasureSpec.makeMeasureSpec(parentDimen, MeasureSpec.EXACTLY);

    } else if (childPercentage != UNSET) {
      // Example: parentDimen 1000 and childPercentage 0.3 give the primary child 300 and the other
      // child 700.
      firstChildDimenSize = MeasureSpec.makeMeasureSpec(Math.round(parentDimen * childPercentage), MeasureSpec.EXACTLY);
      secondChildDimenSize = MeasureSpec.makeMeasureSpec(Math.round(parentDimen * (1f - childPercentage)), MeasureSpec.EXACTLY);

    } else {
      firstChildDimenSize = MeasureSpec.makeMeasureSpec(childDimen, MeasureSpec.EXACTLY);
      // Example: parentDimen 1000 and childDimen 240 give the other child 760.
      secondChildDimenSize = MeasureSpec.makeMeasureSpec(parentDimen - childDimen, MeasureSpec.EXACTLY);
    }

    int firstChildMeasureSpec;
    int secondChildMeasureSpec;
    // The sizes above belong to the primary and the other child; this maps them onto first and
    // second, so with SECOND as primary the first child gets the remainder.
    if (primaryChild == Child.FIRST) {
      firstChildMeasureSpec = firstChildDimenSize;
      secondChildMeasureSpec = secondChildDimenSize;
    } else {
      firstChildMeasureSpec = secondChildDimenSize;
      secondChildMeasureSpec = firstChildDimenSize;
    }

    if (isLandscape) {
      if (firstChildMeasureSpec != UNSET) {
        firstChild.measure(firstChildMeasureSpec, heightSize);
      }
      if (secondChildMeasureSpec != UNSET) {
        secondChild.measure(secondChildMeasureSpec, heightSize);
      }
    } else {
      if (firstChildMeasureSpec != UNSET) {
        firstChild.measure(widthSize, firstChildMeasureSpec);
      }
      if (secondChildMeasureSpec != UNSET) {
        secondChild.measure(widthSize, secondChildMeasureSpec);
      }
    }

    // Reports the spec sizes directly, independent of the children's measured sizes.
    setMeasuredDimension(width, height);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    boolean firstChildVisible = firstChild.getVisibility() != GONE;
    boolean secondChildVisible = secondChild.getVisibility() != GONE;

    // The split point is the first child's measured size along the axis, so the second child takes
    // everything from there up to the parent's edge.
    if (firstChildVisible && secondChildVisible) {
      if (isLandscape) {
        firstChild.layout(0, 0, firstChild.getMeasuredWidth(), height);
        secondChild.layout(firstChild.getMeasuredWidth(), 0, width, height);

      } else {
        firstChild.layout(0, 0, width, firstChild.getMeasuredHeight());
        secondChild.layout(0, firstChild.getMeasuredHeight(), width, height);
      }
    } else {
      // With one child gone, the visible one fills the layout; if both are gone, the second child
      // is laid out at full size.
      View childToLayout = firstChildVisible ? firstChild : secondChild;
      childToLayout.layout(0, 0, width, height);
    }
  }

  /**
   * Each setter only stores the value and requests a layout; onMeasure reads the fields fresh on
   * the next pass.
   */
  public void setPrimaryChild(Child primaryChild) {
    this.primaryChild = primaryChild;
    requestLayout();
  }

  public void setChildPercentage(float childDimenPercent) {
    this.childPercentage = childDimenPercent;
    requestLayout();
  }

  public void setChildDimen(int childDimen) {
    this.childDimen = childDimen;
    requestLayout();
  }

  public enum Child {
    FIRST, SECOND
  }

}
