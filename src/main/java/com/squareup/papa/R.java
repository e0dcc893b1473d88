package com.squareup.papa;

public final class R {
  public static final class bool {
    public static int papa_spy_main_thread_messages = 2131034124;

    public static int papa_track_input_events = 2131034126;

    public static int papa_track_main_thread_triggers = 2131034127;

    private bool() {
    }
  }

  private R() {
  }
}
