package com.squareup.workflow1.tracing.papa;

public final class R {
  private R() {
  }
}
