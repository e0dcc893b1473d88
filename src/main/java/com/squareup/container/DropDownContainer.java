package com.squareup.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.squareup.accessibility.Accessibility;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;

/**
 * A container with a drop down panel that slides over the rest of the content.
 *
 * This container has two children:
 * 1. Background content, that is visible whether the drop down is showing or not.
 * 2. A drop down panel with visibility {@code VISIBLE} or {@code INVISIBLE} when showing or hiding.
 *
 * The distance the drop down slides is determined by the height of the drop down panel.
 * Touching the scrim below an open drop down closes it.
 */
public class DropDownContainer extends RelativeLayout {
  //
  // Initial properties.
  //

  private static final int DEFAULT_DROP_DOWN_DURATION_MS = 150;

  /**
   * Both are fixed at construction from the style attributes, and the duration is in milliseconds.
   */
  private final int dropDownDuration;
  private final boolean glassCancel;

  //
  // Mutable properties
  //

  /** Color of the translucent scrim. {@link Color#WHITE}, the default, draws no scrim. */
  private int scrimColor;

  //
  // Internal state
  //

  /**
   * The drop down content. Hiding it is the resting state. Slides down to reveal itself. Its size
   * determines how much area is obscured.
   */
  protected ViewGroup dropDownContent;

  /** The rest of the UI. */
  protected View coveredContent;

  /** Paint for the scrim */
  private final Paint scrimPaint;

  /** Opacity of {@link #scrimColor}. */
  private float scrimOpacity = 0;

  private float initialMotionX;
  private float initialMotionY;
  private final int slop;

  private AnimatorSet hideDropDown;
  private AnimatorSet showDropDown;

  protected DropDownListener listener;

  public DropDownContainer(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.dropDownContainerStyle);
  }

  public DropDownContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Runs right after super and before the attributes are read, so subclasses are injected before
    // any other setup.
    inject();

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.DropDownContainer, defStyle, 0);
    dropDownDuration = a.getInt(
        R.styleable.DropDownContainer_dropDownDuration, DEFAULT_DROP_DOWN_DURATION_MS);
    glassCancel = a.getBoolean(R.styleable.DropDownContainer_glassCancel, false);
    scrimColor =
        a.getColor(R.styleable.DropDownContainer_scrimColor, Color.WHITE);
    a.recycle();

    scrimPaint = new Paint();
    scrimPaint.setColor(scrimColor);

    this.slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  /** Inject dependencies from here if it is available in subclasses. */
  protected void inject() {
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Child order is fixed: index 0 is the covered content and index 1 is the drop down, which
    // must be a ViewGroup or the cast fails.
    coveredContent = getChildAt(0);
    dropDownContent = (ViewGroup) getChildAt(1);
    // Starts hidden. INVISIBLE keeps the child in layout, so its height is still measured.
    setDropDownVisible(false);
  }

  @Override protected void onDetachedFromWindow() {
    // Running show or hide animations are cancelled when the view leaves the window.
    if (isDropDownClosing()) {
      hideDropDown.cancel();
    }
    if (isDropDownOpening()) {
      showDropDown.cancel();
    }

    super.onDetachedFromWindow();
  }

  @Override protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    final boolean drawingBackgroundChild = child != dropDownContent;
    int clipTop = 0;
    final int clipBottom = getHeight();
    final int restoreCount = canvas.save();


    // Skips overdraw of the background under an opaque drop down. For example, with y at -40 and a
    // height of 100, the background is clipped to start at 60.
    if (drawingBackgroundChild) {
      // The drop down content is above all the rest here.
      if (dropDownContent.getVisibility() == VISIBLE && hasOpaqueBackground(dropDownContent)) {
        clipTop = (int) (dropDownContent.getY() + getDropDownHeight());
      }

      canvas.clipRect(0, clipTop, getWidth(), clipBottom);
    }

    final boolean result = super.drawChild(canvas, child, drawingTime);
    // The canvas is restored before the scrim is drawn. The scrim still starts at clipTop, so it
    // never covers the drop down.
    canvas.restoreToCount(restoreCount);

    // Draw the scrim over the background child, below the drop down.
    if (scrimOpacity > 0 && scrimColor != Color.WHITE && drawingBackgroundChild) {
      // The unsigned shift keeps the alpha in the range 0 to 255. For example, alpha 128 at
      // opacity 0.5 gives 64, so the color becomes 0x40 followed by the same RGB.
      final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
      final int imag = (int) (baseAlpha * scrimOpacity);
      final int color = imag << 24 | (scrimColor & 0xffffff);
      scrimPaint.setColor(color);
      canvas.drawRect(0, clipTop, getWidth(), clipBottom, scrimPaint);
    }

    return result;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // With glassCancel set, the glass handles the tap that closes the drop down, so touches are
    // not taken here.
    if (!isDropDownVisible() || glassCancel) return false;

    final float x = ev.getX();
    final float y = ev.getY();
    // The gutter is the current bottom edge of the drop down. Only touches below it count as scrim
    // taps.
    final int gutter = (int) (dropDownContent.getY() + getDropDownHeight());

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Remember location of down press
        initialMotionX = x;
        initialMotionY = y;
        // Intercept the down if it lands on the scrim below the drop down.
        return scrimOpacity > 0 && (y > gutter);
      case MotionEvent.ACTION_UP:
        if (scrimOpacity > 0 && (y > gutter)) {
          float dx = x - initialMotionX;
          float dy = y - initialMotionY;
          // This tells a tap from a drag by comparing squared distances, so no square root is
          // needed. For example, a slop of 8 allows less than 64.
          if (dx * dx + dy * dy < slop * slop) {
            closeDropDown();
          }
          return true;
        }
      // An up that is not on the scrim falls through to here and is not intercepted.
      default:
        return false;
    }
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    if (!isDropDownVisible() || glassCancel) return false;

    final float x = ev.getX();
    final float y = ev.getY();
    final int gutter = (int) (dropDownContent.getY() + getDropDownHeight());

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Remember location of down press
        initialMotionX = x;
        initialMotionY = y;
        break;
      case MotionEvent.ACTION_UP:
        if (scrimOpacity > 0 && (y > gutter)) {
          float dx = x - initialMotionX;
          float dy = y - initialMotionY;
          if (dx * dx + dy * dy < slop * slop) {
            closeDropDown();
          }
        }
      default:
        break;
    }

    // While the drop down is visible and there is no glass, every event reaching here is consumed.
    return true;
  }

  @Override public Parcelable onSaveInstanceState() {
    // A drop down that is still closing is saved as closed.
    boolean dropDownOpen = dropDownContent.getVisibility() == VISIBLE &&
        !isDropDownClosing();
    return new SavedState(super.onSaveInstanceState(), dropDownOpen);
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    // This cast assumes the state came from onSaveInstanceState on this class.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());

    if (ss.dropDownOpen) {
      setDropDownOpen();
    } else {
      setDropDownClosed();
    }
  }

  public void setDropDownListener(DropDownListener listener) {
    this.listener = listener;
  }

  /** Skips showing sequence. */
  public void setDropDownOpen() {
    // Listener callbacks fire in the same opening-then-shown order as the animated path, with no
    // slide callbacks.
    if (listener != null) listener.onDropDownOpening(dropDownContent);
    dropDownContent.setY(0);
    scrimOpacity = 1;
    installGlass();
    setDropDownVisible(true);
    sendAccessibilityEventForShown(true);
    if (listener != null) listener.onDropDownShown(dropDownContent);
  }

  /** Skips hiding sequence. */
  public void setDropDownClosed() {
    if (listener != null) listener.onDropDownHiding(dropDownContent);
    // The closed position is one full height above the top. Before layout the height is 0, so this
    // offset is 0.
    dropDownContent.setY(-getDropDownHeight());
    scrimOpacity = 0;
    GlassConfirmController.instance().removeGlass();
    setDropDownVisible(false);
    sendAccessibilityEventForShown(false);
    if (listener != null) listener.onDropDownHidden(dropDownContent);
  }

  public void openDropDown() {
    if (isDropDownOpening()) return;
    if (isDropDownClosing()) {
      // Listeners are removed before cancel, because cancel also fires onAnimationEnd. Otherwise
      // that callback would hide the content and report it hidden.
      hideDropDown.removeAllListeners();
      hideDropDown.cancel();
    } else {
      // This starts from the fully closed position. When reversing a close, the current y and
      // scrim opacity are kept instead.
      scrimOpacity = 0;
      dropDownContent.setY(-getDropDownHeight());
    }

    installGlass();
    setDropDownVisible(true);

    ObjectAnimator dropDown = ObjectAnimator.ofFloat(dropDownContent, "y", 0);
    dropDown.setInterpolator(new DecelerateInterpolator());

    // Starting from the current opacity lets a reversed animation continue from where the other
    // one stopped.
    ValueAnimator scrim = ValueAnimator.ofFloat(scrimOpacity, 1);
    scrim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        DropDownContainer.this.scrimOpacity = progress;
        if (listener != null) listener.onDropDownSlide(dropDownContent, progress);
        invalidate();
      }
    });

    showDropDown = new AnimatorSet();
    showDropDown.playTogether(scrim, dropDown);
    Views.endOnDetach(showDropDown, this);
    showDropDown.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        if (listener != null) listener.onDropDownOpening(dropDownContent);
      }

      @Override public void onAnimationEnd(Animator animation) {
        sendAccessibilityEventForShown(true);
        if (listener != null) listener.onDropDownShown(dropDownContent);
      }
    });
    showDropDown.setDuration(dropDownDuration);

    showDropDown.start();
  }

  public void closeDropDown() {
    if (isDropDownClosing()) return;

    if (isDropDownOpening()) {
      // Listeners are removed before cancel, so the cancelled show does not report itself shown.
      showDropDown.removeAllListeners();
      showDropDown.cancel();
    } else {
      scrimOpacity = 1;
      dropDownContent.setY(0);
    }

    ObjectAnimator dropUp = ObjectAnimator.ofFloat(dropDownContent, "y",
        -getDropDownHeight());
    dropUp.setInterpolator(new DecelerateInterpolator());

    ValueAnimator scrim = ValueAnimator.ofFloat(scrimOpacity, 0);
    scrim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        DropDownContainer.this.scrimOpacity = progress;
        if (listener != null) listener.onDropDownSlide(dropDownContent, progress);
        invalidate();
      }
    });

    hideDropDown = new AnimatorSet();
    hideDropDown.playTogether(scrim, dropUp);
    Views.endOnDetach(hideDropDown, this);
    hideDropDown.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        if (listener != null) listener.onDropDownHiding(dropDownContent);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        setDropDownVisible(false);
        sendAccessibilityEventForShown(false);
        if (listener != null) listener.onDropDownHidden(dropDownContent);
      }
    });

    hideDropDown.setDuration(dropDownDuration);

    hideDropDown.start();

    // The glass goes away as soon as the close starts, not when the animation ends.
    GlassConfirmController.instance().removeGlass();
  }

  /**
   * An animation in flight is reversed. Otherwise the direction follows the current visibility.
   */
  public void toggleDropDown() {
    if (isDropDownOpening()) {
      closeDropDown();
    } else if (isDropDownClosing()) {
      openDropDown();
    } else {
      if (dropDownContent.getVisibility() == VISIBLE) {
        closeDropDown();
      } else {
        openDropDown();
      }
    }
  }

  private boolean isDropDownOpening() {
    return showDropDown != null && showDropDown.isRunning();
  }

  private boolean isDropDownClosing() {
    return hideDropDown != null && hideDropDown.isRunning();
  }

  public boolean isDropDownVisible() {
    return dropDownContent.getVisibility() == VISIBLE;
  }

  protected void installGlass() {
    if (!glassCancel) return;

    // This may be a mid-animation position. It is put back after the glass is installed at the
    // open position.
    float currentYOffset = dropDownContent.getY();

    GlassConfirmView.OnCancelListener onCancel = this::closeDropDown;

    // Install the glass with the drop down at its open position, then restore its offset.
    dropDownContent.setY(0);

    // Not measured yet: wait for a measure pass before installing the glass.
    if (dropDownContent.getHeight() <= 0) {
      Views.waitForMeasure(dropDownContent, (view, width, height) -> {
        GlassConfirmController.instance().installGlass(dropDownContent, onCancel);
        dropDownContent.setY(currentYOffset);
      });
    } else {
      GlassConfirmController.instance().installGlass(dropDownContent, onCancel);
      dropDownContent.setY(currentYOffset);
    }
  }

  public void setScrimColor(int scrimColor) {
    this.scrimColor = scrimColor;
    this.scrimPaint.setColor(scrimColor);
  }

  protected int getDropDownHeight() {
    return dropDownContent.getHeight();
  }

  protected void setDropDownVisible(boolean visible) {
    dropDownContent.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  private void sendAccessibilityEventForShown(boolean shown) {
    StringBuilder s = new StringBuilder();
    CharSequence contentDescription = getContentDescription();
    // Blank descriptions are skipped, so the announcement is then just the expanded or collapsed
    // string.
    if (!Strings.isBlank(contentDescription)) {
      s.append(contentDescription);
      s.append(' ');
    }

    s.append(getResources().getString(shown
        ? R.string.drop_down_accessibility_action_expanded
        : R.string.drop_down_accessibility_action_collapsed));

    Accessibility.announceForAccessibility(this, s);
  }

  private static boolean hasOpaqueBackground(View v) {
    Drawable d = v.getBackground();
    if (d != null) {
      // Only a background that reports OPAQUE counts. A missing background gives false, so no
      // clipping is done.
      return d.getOpacity() == PixelFormat.OPAQUE;
    }
    return false;
  }

  /** Callback for drop down events. */
  public interface DropDownListener {
    /**
     * Lets you know the drop down is starting to open.
     */
    void onDropDownOpening(View dropDownContent);

    /**
     * Lets you know the drop down has just begun getting hidden.
     */
    void onDropDownHiding(View dropDownContent);

    /**
     * Lets you know the drop down has finished opening!
     */
    void onDropDownShown(View dropDownContent);

    /**
     * Lets you know the drop down has finished closing!
     */
    void onDropDownHidden(View dropDownContent);

    /**
     * Lets you see the progress of the animation while it shows/hides.
     * @param percentOpen - how open the drop down is, from 0 (closed) to 1 (open).
     */
    void onDropDownSlide(View dropDownContent, float percentOpen);
  }

  /** Implements all the drop down hooks so you don't have to if you don't want to! */
  public static class DropDownListenerAdapter implements DropDownListener {
    @Override public void onDropDownOpening(View dropDownContent) {
    }

    @Override public void onDropDownHiding(View dropDownContent) {
    }

    @Override public void onDropDownShown(View dropDownContent) {
    }

    @Override public void onDropDownHidden(View dropDownContent) {
    }

    @Override public void onDropDownSlide(View v, float percentOpen) {
    }
  }

  private static class SavedState extends BaseSavedState {
    private final boolean dropDownOpen;

    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<DropDownContainer.SavedState>() {
          @Override public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
          }

          @Override public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };

    private SavedState(Parcelable source, boolean dropDownOpen) {
      super(source);
      this.dropDownOpen = dropDownOpen;
    }

    private SavedState(Parcel source) {
      super(source);
      // The value 1 means open, matching writeToParcel.
      this.dropDownOpen = source.readInt() == 1;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(dropDownOpen ? 1 : 0);
    }
  }
}
