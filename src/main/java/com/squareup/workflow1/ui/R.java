package com.squareup.workflow1.ui;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}
    public static int inflatedId=0x7f0402ad;
    public static int updatesVisibility=0x7f040647;
  }
  public static final class id {
    private id() {}
    public static int back_stack_body=0x7f0a0156;
    public static int text_controller_rendering=0x7f0a0377;
    public static int view_attached_coroutine_scope=0x7f0a03a5;
    public static int view_back_handler=0x7f0a03a6;
    public static int view_deprecated_back_handler=0x7f0a03a7;
    public static int view_stack=0x7f0a03aa;
    public static int view_text_changed_listener=0x7f0a03ab;
    public static int workflow_back_stack_container=0x7f0a03ba;
    public static int workflow_back_stack_key=0x7f0a03bb;
    public static int workflow_body_and_modals_container=0x7f0a03bc;
    public static int workflow_content_view=0x7f0a03bd;
    public static int workflow_environment=0x7f0a03be;
    public static int workflow_layout=0x7f0a03bf;
    public static int workflow_overlay=0x7f0a03c0;
    public static int workflow_screen=0x7f0a03c1;
  }
  public static final class layout {
    private layout() {}
    public static int view_stack_layout=0x7f0d0098;
  }
  public static final class styleable {
    private styleable() {}
    public static int[] WorkflowViewStub={
    0x7f0402ad, 0x7f040647
    };
    public static int WorkflowViewStub_inflatedId=0;
    public static int WorkflowViewStub_updatesVisibility=1;
  }
}
