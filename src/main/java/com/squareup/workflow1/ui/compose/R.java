package com.squareup.workflow1.ui.compose;

public final class R {
  private R() {}

  public static final class id {
    private id() {}
    public static int workflow_screen_view_holder=0x7f0a03c2;
  }
}
