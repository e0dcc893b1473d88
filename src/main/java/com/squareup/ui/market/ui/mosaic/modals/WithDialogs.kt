package com.squareup.ui.market.ui.mosaic.modals

import android.app.Dialog
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.ui.market.modal.runnerForPopover
import com.squareup.ui.market.modal.runnerForSheet
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toView

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
object WithDialogs {
  internal class Ref(
    val context: Context
  ) : VirtualViewRef<Model<*>>(context) {
    // Ref cares about exactly one thing: keeping track of any dialog that's being shown for our
    // model.
    class DialogData(
      context: Context,
      dialogRunner: MarketDialogRunner,
      initialModel: UiModel<Unit>,
      initialOnDismiss: () -> Unit
    ) {
      val dialogContentRef = initialModel.toView(context)
      val decorView =
        dialogRunner.apply {
          // Captured once when the dialog is created; later binds rebind only the content, so a
          // changed onDismiss is not picked up.
          onDismiss = initialOnDismiss
          contentView = dialogContentRef.androidView
        }
      /**
       * The dialog is shown as soon as DialogData is constructed.
       */
      val dialog: Dialog = decorView.createDialog(context).apply {
        setOnKeyListener { _, keyCode, event ->
          when (keyCode) {
            // Hardware back button dismisses modal.
            KeyEvent.KEYCODE_BACK -> {
              // Runs the dismiss callback rather than calling dialog.dismiss(); the dialog is
              // removed here only when a later bind clears the content model or the view detaches.
              // Returning true consumes the key.
              if (event.action == KeyEvent.ACTION_UP) decorView.onDismiss()
              true
            }
            else -> false
          }
        }
      }.also { dialog ->
        dialog.show()
      }

      fun dismiss() {
        dialog.dismiss()
      }

      fun update(newModel: UiModel<Unit>) {
        dialogContentRef.castAndBind(newModel)
      }
    }

    private var dialogData: DialogData? = null

    // A missing dialog or a missing content model never blocks an update.
    fun DialogData?.canAccept(newContentModel: UiModel<Unit>?): Boolean {
      // This is an extension on a nullable receiver, so it can be called when no dialog exists.
      return this == null || newContentModel == null || dialogContentRef.canAccept(newContentModel)
    }

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // We can only update if our create-runner method is the same.
      return super.canUpdateTo(currentModel, newModel) &&
          (currentModel.createRunner == null ||
              newModel.createRunner == null ||
              currentModel.createRunner == newModel.createRunner) &&
          dialogData.canAccept(newModel.dialogContentModel)
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      ifChangedOrNew(
          oldValue = oldModel?.dialogContentModel,
          newValue = newModel.dialogContentModel,
          ifNotNull = { createdDialogContentModel ->
            // If we have dialog date already, that means nothing about the creation of our modal
            // has changed--the new model was just passed into the dialog content.  Otherwise, we
            // create a new dialog!
            dialogData?.update(createdDialogContentModel) ?: run {
              // Valid because popover, sheet and blade set createRunner before dialogContentModel,
              // so a content model built through them always has a runner.
              dialogData = DialogData(
                  context,
                  newModel.createRunner!!(context, androidView),
                  createdDialogContentModel,
                  newModel.onDismiss
              )
            }
          },
          ifNull = {
            // If the dialog is showing, we want to nuke it.  Otherwise, do nothing
            // (the user was
            // just requesting that no dialog be shown).
            dialogData?.dismiss()
            dialogData = null
          })
    }

    override fun onDetached(view: View) {
      // Dismiss before detaching so the dialog does not outlive the view that owns it.
      dialogData?.dismiss()
      dialogData = null
      super.onDetached(view)
    }

    override fun saveInstanceState(): Parcelable {
      // The dialog part is null when no dialog is showing.
      return DialogRefState(
          super.saveInstanceState(),
          dialogData?.dialogContentRef?.saveInstanceState()
      )
    }

    override fun restoreInstanceState(parcelable: Parcelable) {
      // Any other state type is ignored entirely, including the parent's part, so the view keeps
      // its current state.
      if (parcelable !is DialogRefState) return
      parcelable.subRefState?.let { super.restoreInstanceState(it) }
      parcelable.dialogRefState?.let {
        // Saved dialog content is applied only if a dialog already exists at restore time;
        // otherwise that part of the state is dropped.
        dialogData?.dialogContentRef?.restoreInstanceState(it)
      }
    }

    private class DialogRefState(
      val subRefState: Parcelable?,
      val dialogRefState: Parcelable?
    ) : Parcelable {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        dest: Parcel,
        flags: Int
      ) {
        // Write order must match the read order in createFromParcel: parent state first, then
        // dialog state.
        dest.writeParcelable(subRefState, flags)
        dest.writeParcelable(dialogRefState, flags)
      }

      companion object {
        @JvmField val CREATOR: Parcelable.Creator<DialogRefState> =
          object : Parcelable.Creator<DialogRefState> {
            override fun createFromParcel(source: Parcel): DialogRefState {
              return DialogRefState(
                  source.readParcelable<Parcelable>(DialogRefState::class.java.classLoader),
                  source.readParcelable<Parcelable>(DialogRefState::class.java.classLoader)
              )
            }

            override fun newArray(size: Int): Array<DialogRefState?> = arrayOfNulls(size)
          }
      }
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var onDismiss: () -> Unit,
    override var subModel: UiModel<Unit>? = null,
    @PublishedApi internal var dialogContentModel: UiModel<Unit>? = null,
    @PublishedApi internal var createRunner: ((Context, View) -> MarketDialogRunner)? = null
  ) : VirtualUiModel<P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      subModel = model
    }

    /**
     * Adds a given child model as a popover. Can only be called once at most.
     *
     * This technique can best be thought of as creating an "upside-down tree".  The structure of the
     * UI is the same, but the dialogs are lifted to the top level when actually rendered on the
     * screen.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
    fun popover(block: (UiModelContext<Unit>) -> Unit) {
      // Each model holds at most one dialog; a second call of popover, sheet or blade throws
      // IllegalArgumentException.
      require(createRunner == null) { "Two dialogs not supported yet. Talk to UI Systems." }
      createRunner = CreatePopoverRunner

      // Passing the host's locals lets the dialog content see the same locals as the surrounding
      // tree.
      val dialogModelContext = OneUiModelContext<Unit>(locals = locals) {}
      block(dialogModelContext)
      dialogContentModel = dialogModelContext.model
    }

    /**
     * Adds a given child model as a sheet.  Can only be called once at most.
     *
     * This technique can best be thought of as creating an "upside-down tree".  The structure of the
     * UI is the same, but the dialogs are lifted to the top level when actually rendered on the
     * screen.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
    fun sheet(block: (UiModelContext<Unit>) -> Unit) {
      require(createRunner == null) { "Two dialogs not supported yet. Talk to UI Systems." }
      createRunner = CreateSheetRunner

      val dialogModelContext = OneUiModelContext<Unit>(locals = locals) {}
      block(dialogModelContext)
      dialogContentModel = dialogModelContext.model
    }

    /**
     * Adds a given child model as a blade.  Can only be called once at most.
     *
     * This technique can best be thought of as creating an "upside-down tree".  The structure of the
     * UI is the same, but the dialogs are lifted to the top level when actually rendered on the
     * screen.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
    fun blade(block: (UiModelContext<Unit>) -> Unit) {
      require(createRunner == null) { "Two dialogs not supported yet. Talk to UI Systems." }
      createRunner = CreateBladeRunner

      val dialogModelContext = OneUiModelContext<Unit>(locals = locals) {}
      block(dialogModelContext)
      dialogContentModel = dialogModelContext.model
    }
  }

  @PublishedApi internal val CreatePopoverRunner: (Context, View) -> MarketDialogRunner =
    { context, anchorView ->
      runnerForPopover(context).apply{ setAnchorView(anchorView) }
    }

  @PublishedApi internal val CreateSheetRunner: (Context, View) -> MarketDialogRunner =
    { context, anchorView ->
      runnerForSheet(context).apply { setAnchorView(anchorView) }
    }

  @PublishedApi internal val CreateBladeRunner: (Context, View) -> MarketDialogRunner =
    { context, _ -> runnerForBlade(context) }
}
