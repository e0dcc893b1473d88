package com.squareup.container

import androidx.annotation.LayoutRes
import mortar.MortarScope
import com.squareup.workflow.pos.SoftInputMode

/** A key that says whether it is kept when the history is saved (else it must be Parcelable). */
interface MaybePersistent {
  val isPersistent: Boolean get() = true
}

/** A key whose screen is inflated from a layout. */
interface LayoutScreen {
  @LayoutRes fun screenLayout(): Int
}

/** A key with its own layout for landscape long tablets (else its [LayoutScreen] layout). */
interface HasWideTabletLayout {
  @LayoutRes fun wideTabletLayout(): Int
}

/** A key that sets the soft input mode of the window on phones. */
interface HasSoftInputModeForPhone {
  val softInputMode: SoftInputMode
}

/** A view (or key) told when the transition that brings it in starts. */
interface VisualTransitionListener {
  fun onStartVisualTransition()
}

/** A key that runs once on top of the history, to register services, and is then popped. */
interface BootstrapTreeKey

/** A key that registers what it needs in the scope built for it, when that scope is entered. */
interface RegistersInScope {
  fun register(scope: MortarScope)
}
