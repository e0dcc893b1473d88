package com.squareup.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Allows a View to have different paddings, depending on the length of the screen.
 *
 * @see ResponsiveListView
 */
public class ResponsiveViewController {

  private final View view;
  private final boolean isResponsive;

  /**
   * The configured paddings are captured once. measure adds to these rather than to the current
   * padding, so repeated passes don't accumulate.
   */
  private int originalLeftPadding;
  private int originalRightPadding;
  private int screenHeight;
  private int screenWidth;

  public ResponsiveViewController(Context context, boolean isResponsive, View view) {
    this.view = view;
    this.isResponsive = isResponsive;
    setup(context);
  }

  public ResponsiveViewController(Context context, AttributeSet attrs, View view) {
    this.view = view;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ResponsiveView);
    this.isResponsive = a.getBoolean(R.styleable.ResponsiveView_isResponsive, false);
    a.recycle();

    setup(context);
  }

  private void setup(Context context) {
    originalLeftPadding = view.getPaddingLeft();
    originalRightPadding = view.getPaddingRight();

    // Non-responsive views keep screen dimensions at 0 and measure returns early.
    if (!isResponsive) return;

    // The screen size is read once at construction and not refreshed afterwards.
    Point screenDimens = getScreenDimensInContextOrientation(context);
    screenWidth = screenDimens.x;
    screenHeight = screenDimens.y;
  }

  public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!isResponsive) {
      return;
    }

    if (screenHeight > screenWidth) {
      // Screen is rotated to portrait
      return;
    }

    // If measure spec is exactly, this will be the list's width.
    int width = View.MeasureSpec.getSize(widthMeasureSpec);

    // Example: width 1280 and screenHeight 800 leave 480 extra, so 240 is added on each side,
    // leaving 800 for content. A negative extra clamps to 0, restoring the original padding.
    int extra = width - screenHeight; //Screen height is the width in landscape mode.
    int padding = Math.max(0, extra / 2);
    view.setPadding(originalLeftPadding + padding, view.getPaddingTop(),
        originalRightPadding + padding, view.getPaddingBottom());
  }

  /**
   * The padding is added for responsive views, this returns the original, configured padding.
   */
  public int getOriginalLeftPadding() {
    return originalLeftPadding;
  }

  /**
   * The padding is added for responsive views, this returns the original, configured padding.
   */
  public int getOriginalRightPadding() {
    return originalRightPadding;
  }

  /**
   * Returns the screen dimensions, in the correct order for the Activity's getContext.
   *
   * For example, when a device is set into portrait mode, this will still work. On tablets,
   * where the screen off screen dimensions are screen.width < screen.height, regardless
   * of current orientaiton, that may confuse logic that expects screen.width >= screen.height
   * in a landscape orientation.
   * @param context A context that has a Display,
   * @return Point x is the width, y is the height.
   */
  private static Point getScreenDimensInContextOrientation(Context context) {
    WindowManager wm =
        (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
    Point screen = new Point();
    Display display = wm.getDefaultDisplay();
    // The real size includes system decorations, not just the app window.
    display.getRealSize(screen);

    boolean isPortraitContext = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    // A square screen counts as landscape here.
    boolean isPortraitScreen = screen.x < screen.y;

    //Something has gone wrong, expect incorrectly sized layouts.
    if (isPortraitContext != isPortraitScreen) {
      //Swap the width and height, for (sloppy) consistency with the context.
      int temp = screen.x;
      screen.x = screen.y;
      screen.y = temp;
    }

    return screen;
  }
}
