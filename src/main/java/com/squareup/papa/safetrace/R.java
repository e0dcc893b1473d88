package com.squareup.papa.safetrace;

public final class R {
  public static final class bool {
    public static int papa_trace_main_thread = 2131034125;

    private bool() {
    }
  }

  private R() {
  }
}
