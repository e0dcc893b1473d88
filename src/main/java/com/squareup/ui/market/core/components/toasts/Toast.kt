/*
 * Read-only description of one toast: what it shows, its type, optional progress, action buttons
 * and the callback run on dismissal. DismissType tells that callback why the toast went away.
 * Being sealed, it is implemented only within its own module and package.
 */
package com.squareup.ui.market.core.components.toasts

import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.model.resources.TextModel

public sealed interface Toast {

  public val toastId: Any

  public val colorModeChoice: ColorModeChoice

  public val type: ToastType

  public val message: TextModel<String>

  public val progress: Progress?

  public val actions: List<Action>

  public val showDismissButton: Boolean

  public val onDismiss: (DismissType) -> Unit

  public sealed class Progress {
    public data class Determinate(val fraction: UnitFraction) : Progress()

    public data object Indeterminate : Progress()
  }

  public data class Action(
    val text: TextModel<String>,
    val handler: () -> Unit,
  )

  public enum class DismissType {
    User,
    Timeout,
    Programmatically,
    System,
  }
}
