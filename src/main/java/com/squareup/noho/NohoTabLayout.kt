/*
 * Turns each NohoTabItem child, whether declared in XML or added in code, into a Tab whose
 * NohoLabel view is placed in one horizontal LinearLayout with equal weight. Every addView
 * overload goes to addViewInternal, which ignores the index and layout params, appends to the tabs
 * list and the container in the same order, and wires a debounced click. A click first notifies
 * the selection listener and then reselects so that exactly one tab is selected. Selection state
 * lives only in each label's isSelected flag, which selectedTabPosition and updateSelectedTabs
 * read and write.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.onClickDebounced

/**
 * A [FrameLayout] to host [NohoTabItem]. Tab labels are equal in width.
 */
class NohoTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_Noho_TabLayout
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * This container LinearLayout hosts the tabs.
   *
   * @see [addViewInternal]
   */
  private val tabsContainer: LinearLayout =
    LinearLayout(context).apply { setVerticalGravity(Gravity.CENTER_VERTICAL) }

  /**
   * List of all [Tab] hosted in this [NohoTabLayout]. The order of tabs follows the order in
   * which tabs are added via xml (if defined) or via [addView].
   *
   * @see [addViewInternal]
   */
  private val tabs = mutableListOf<Tab>()

  /** callback to listen for tab selection events. */
  private var tabSelectedListener: (Tab) -> Unit = { }

  /**
   * The listener runs before the selection changes, so inside it selectedTabPosition still reports
   * the previously selected tab.
   */
  fun setTabSelectedListener(tabSelectedListener: (Tab) -> Unit) {
    this.tabSelectedListener = tabSelectedListener
  }

  /**
   * Retrieves the selected tab's position. Assumes there can only be one selected tab.
   */
  val selectedTabPosition: Int
    get() = tabs.first { it.isSelected }.position

  /**
   * Counts only the tabs built by addViewInternal, not the internal container child.
   */
  val tabCount: Int
    get() = tabs.size

  /**
   * All five overloads drop index, width, height and params, so a tab is always appended at the
   * end.
   */
  override fun addView(child: View) = addViewInternal(child)

  override fun addView(
    child: View,
    index: Int
  ) = addViewInternal(child)

  override fun addView(
    child: View,
    params: ViewGroup.LayoutParams?
  ) = addViewInternal(child)

  override fun addView(
    child: View,
    width: Int,
    height: Int
  ) = addViewInternal(child)

  override fun addView(
    child: View,
    index: Int,
    params: ViewGroup.LayoutParams?
  ) = addViewInternal(child)

  /**
   * Takes a tab index rather than View's boolean flag, and does not invoke the selection listener.
   */
  fun setSelected(tab: Int) {
    updateSelectedTabs(tab)
  }

  /**
   * Indexes the list directly, so an index outside 0 until tabCount throws.
   */
  fun getTabAt(index: Int): Tab {
    return tabs[index]
  }

  private fun updateSelectedTabs(tabIndex: Int) {
    // Throws IllegalStateException when the index is equal to or greater than the number of tabs.
    check(tabIndex < tabs.size)
    // Clears every other tab, e.g. index 2 of three tabs yields false, false, true.
    tabs.forEachIndexed { index, tab ->
      tab.setSelected(tabIndex == index)
    }
  }

  private fun addViewInternal(child: View) {
    check(child is NohoTabItem) { "NohoTabLayout cannot host " + child.javaClass + ", it can only host children besides NohoTabItem." }
    // The size before adding becomes the position, so the first tab is 0 and positions match
    // indexes in both tabs and tabsContainer.
    val position = tabs.size
    val tab = Tab(context, child, position)
    this.tabs.add(tab)
    tab.setOnClickListener {
      tabSelectedListener.invoke(tab)
      updateSelectedTabs(tab.position)
    }
    // Only the first added tab starts selected, which makes tab 0 the default until setSelected or
    // a click.
    tab.setSelected(tab.position == 0)
    tabsContainer.addView(tab.view)
  }

  /**
   * Reads the item's text, content description, background and text color once when the tab is
   * built.
   */
  class Tab(context: Context, tabItem: NohoTabItem, val position: Int) {
    internal val view = NohoLabel(ContextThemeWrapper(context, R.style.Widget_Noho_Tab)).apply {
      apply(NohoLabel.Type.LABEL_2)
      val tabHeight = context.resources.getDimensionPixelSize(R.dimen.noho_tab_height)
      // Zero width with weight 1 splits the row evenly, e.g. three tabs each take a third; the
      // height is fixed by a dimension resource.
      layoutParams = LinearLayout.LayoutParams(0, tabHeight, 1f)
      text = tabItem.text
      contentDescription = tabItem.contentDescription
      // Null item values leave the background and color that come from the Widget_Noho_Tab theme
      // wrapper.
      tabItem.background?.let { background = it }
      tabItem.textColor?.let { setTextColor(it) }
    }

    var text: CharSequence get() = view.text
      set(text) {
        view.text = text
      }

    val isSelected: Boolean get() = view.isSelected

    val background: Drawable? get() = view.background

    val textColor: ColorStateList? get() = view.textColors

    internal fun setSelected(isSelected: Boolean) {
      view.isSelected = isSelected
    }

    internal fun setOnClickListener(listener: () -> Unit) {
      view.onClickDebounced { listener() }
    }
  }

  init {
    // Calls super directly so that the container skips the NohoTabItem check in the overridden
    // addView.
    super.addView(tabsContainer, 0, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
  }
}
