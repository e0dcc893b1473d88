/*
 * A frame layout that shows either a star group or a text message in the same spot by swapping the
 * two children's visibility. The children are looked up in onFinishInflate, so the star and show
 * methods must only be called after inflation has finished.
 */
package com.squareup.pinpad.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.StarGroup;
import com.squareup.util.Views;

/**
 * Wrapper that shows either a star group or the status text
 * in the pin pad.
 */
public class StarGroupMessageView extends FrameLayout {
  private StarGroup starGroup;
  private TextView messageView;

  public StarGroupMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    starGroup = Views.findById(this, R.id.star_group);
    messageView = Views.findById(this, R.id.pin_message);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  public void setStarCount(int starCount) {
    starGroup.setStarCount(starCount);
  }

  public void setStarGroupCorrect(boolean correct) {
    starGroup.setCorrect(correct);
  }

  public void showStarGroup() {
    starGroup.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the hidden child in layout, so the frame keeps its size
    // when the views swap.
    messageView.setVisibility(INVISIBLE);
  }

  public void showMessage() {
    // If the star group is already hidden, this returns early and leaves the message view's
    // visibility as it is.
    if (starGroup.getVisibility() == INVISIBLE) {
      return;
    }
    starGroup.setVisibility(View.INVISIBLE);
    messageView.setVisibility(View.VISIBLE);
  }
}
