package com.squareup.noho;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

/**
 * A picker of one whole number between a minimum and a maximum value, shown through an optional
 * {@link Formatter}, as the date and time pickers use it.
 */
public class NohoNumberPicker extends NumberPicker {

  /** Turns a picked value into the text shown for it. */
  public interface Formatter extends NumberPicker.Formatter {
  }

  /** Told when the picked value changes. */
  public interface OnValueChangeListener {
    void onValueChange(NohoNumberPicker picker, int oldVal, int newVal);
  }

  private NumberPicker.Formatter formatter;

  public NohoNumberPicker(Context context) {
    this(context, null);
  }

  public NohoNumberPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NumberPicker.Formatter getFormatter() {
    return formatter;
  }

  @Override public void setFormatter(NumberPicker.Formatter formatter) {
    this.formatter = formatter;
    super.setFormatter(formatter);
  }

  public void setOnValueChangedListener(final OnValueChangeListener listener) {
    if (listener == null) {
      super.setOnValueChangedListener(null);
    } else {
      super.setOnValueChangedListener(
          (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
  }

  /**
   * The widest text a value is shown as (for example "8888" for a year): the picker is kept at least
   * wide enough for it, whatever value is picked.
   */
  public void setWidestFormattedValue(String widestFormattedValue) {
    Paint paint = new Paint();
    paint.setTextSize(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ? getTextSize()
        : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f,
            getResources().getDisplayMetrics()));
    int textWidth = (int) Math.ceil(paint.measureText(widestFormattedValue));
    setMinimumWidth(textWidth + getPaddingLeft() + getPaddingRight());
  }
}
