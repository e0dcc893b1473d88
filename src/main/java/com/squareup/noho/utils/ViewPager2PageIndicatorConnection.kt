/*
 * Keeps a NohoPageIndicator in step with a ViewPager2's scroll position and its adapter's item
 * count. connect registers a page change callback and an adapter data observer and sets the
 * starting page count. disconnect removes both. The listeners are kept as fields so the same
 * instances can be removed later.
 */
package com.squareup.noho.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.squareup.noho.NohoPageIndicator

/**
 * See [PageIndicatorConnection].
 *
 * A [ViewPager2PageIndicatorConnection] connects a [ViewPager2] with a [NohoPageIndicator]. Call
 * [connect] to make it come to life.
 */
internal class ViewPager2PageIndicatorConnection(
  private val viewPager: ViewPager2,
  private val pageIndicator: NohoPageIndicator,
) : PageIndicatorConnection {

  private val viewPagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
      // positionOffset goes from 0 toward 1 as the next page slides in, so page 2 scrolled halfway
      // gives (2, 0.5).
      pageIndicator.setCurrentPageAndOffset(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
      pageIndicator.setCurrentPageAndOffset(position, 0F)
    }
  }

  private val recyclerViewAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = updatePageCount()
    override fun onItemRangeInserted(
      positionStart: Int,
      itemCount: Int
    ) = updatePageCount()

    override fun onItemRangeRemoved(
      positionStart: Int,
      itemCount: Int
    ) = updatePageCount()

    // Reads the count from the pager's current adapter and ignores the change's range, so inserts,
    // removals and full changes all set the same total.
    private fun updatePageCount() {
      val adapter = viewPager.adapter
      require(adapter != null) { "ViewPager2 should have a non-null adapter" }
      val itemCount = adapter.itemCount
      pageIndicator.setPageCount(itemCount)
    }
  }

  override fun connect() {
    viewPager.registerOnPageChangeCallback(viewPagerPageChangeCallback)

    // With no adapter, the indicator keeps its earlier page count.
    viewPager.adapter?.let { adapter ->
      pageIndicator.setPageCount(adapter.itemCount)
    }

    viewPager.adapter?.registerAdapterDataObserver(recyclerViewAdapterDataObserver)
  }

  override fun disconnect() {
    viewPager.unregisterOnPageChangeCallback(viewPagerPageChangeCallback)
    // This only removes the observer from the adapter attached now, so it must run before that
    // adapter is replaced.
    viewPager.adapter?.unregisterAdapterDataObserver(recyclerViewAdapterDataObserver)
  }
}
