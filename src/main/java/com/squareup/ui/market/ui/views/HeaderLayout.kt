package com.squareup.ui.market.ui.views

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.ui.internal.utils.animations.startFlingAnimationWith
import kotlin.math.roundToInt

/**
 * A [ConstraintLayout] that can be used to create a layout where you add a header
 * view, and a body view, the header will collapse/fling as the body view is scrolled. And the
 * height of header will be automatically adjusted to either collapsed state or expanded state
 * depending on where it stands.
 *
 * When added two child views to this [ConstraintLayout], it will treat the first view as header
 * and the second view as scrollable body. The header will fling with the scrolling event on the
 * body view. And the header will be automatically fling either to collapsedHeight or the original
 * header height depending on which height is closer to where header stands.
 *
 * The collapsed height is set through [headerCollapsedHeight]; while it is null the header does
 * not react. The first laid-out height of the header is used as the "expanded" height.
 */
class HeaderLayout(context: Context) : ConstraintLayout(context) {

    private var headerHeight = 0
    private var isDragging = false
    private var currentAnimation: DynamicAnimation<out DynamicAnimation<*>>? = null
    private val isAnimationRunning get() = currentAnimation?.isRunning ?: false
    private lateinit var scrollableIsAtStartPosition: () -> Boolean

    private val headerSubView get() = getChildAt(0)
    private val scrollableSubView get() = getChildAt(1)

    /**
     * Save a variable [headerCollapsedHeight] that will be used to set as the collapsed
     * height of the header when the scrollable view is scrolled.
     */
    internal var headerCollapsedHeight: Int? = null

    private fun setHeaderHeight(value: Int) {
        // Only the first positive height is kept as the expanded height. Zero means not yet
        // measured, and later layouts report dragged or collapsed heights that must not replace
        // it.
        if (value > 0 && headerHeight == 0) headerHeight = value
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (childCount > 0) setHeaderHeight(getChildAt(0).height)
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        // This runs once, when the second child arrives, and treats child 0 as header and child 1
        // as body.
        if (childCount == 2) {
            applyConstrainsTo(this)
            scrollableIsAtStartPosition = ((scrollableSubView as? RecyclerView)
                ?.layoutManager as? LinearLayoutManager)
                ?.let { layoutManager ->
                    { layoutManager.findFirstCompletelyVisibleItemPosition() == 0 }
                } ?: { scrollableSubView.scrollY == 0 }
            // This replaces any touch listener already set on the body.
            scrollableSubView.setOnTouchListener(ScrollableTouchListener())
            addExtendFlingListener(ExtendFlingListener())
        }
    }

    private fun addExtendFlingListener(onScrollChangeListener: ExtendFlingListener) {
        (scrollableSubView as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrollChangeListener.onScrollChange(dy)
            }
        }) ?: with(scrollableSubView) {
            setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                onScrollChangeListener.onScrollChange(scrollY - oldScrollY)
            }
        }
    }

    inner class ExtendFlingListener {
        private var lastOnScrollChangedTimestamp = 0L

        @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
        fun onScrollChange(dy: Int) {
            // Calculate the scroll velocity for non-recyclerView list. This is because
            // onScrollChange's callback will only return the [dy] value which
            // represents the distance of the change. Here by using the current time
            // minus the start time of onScrollChange event, we can obtain an approx number of the
            // change time to use with [dy] to calculate the velocity.
            val currentTimestamp = System.currentTimeMillis()
            // The result is in px/s, e.g. dy = 30 over 20 ms gives 1500. The first call measures
            // from 0, so its velocity is near zero.
            val timeDifference = currentTimestamp - lastOnScrollChangedTimestamp
            val velocity = (dy.toFloat() / timeDifference) * 1000
            // The timestamp is stored before the early return so the next call measures from this
            // event even when it is ignored.
            lastOnScrollChangedTimestamp = currentTimestamp

            if (headerCollapsedHeight == null || isAnimationRunning || isDragging) return

            // Expand a collapsed header when scrolling up and the scrollable view is back at its start.
            if (headerSubView.height == headerCollapsedHeight && !(velocity >= 0f)) {
                if (scrollableIsAtStartPosition()) {
                    // A scroll up gives a negative velocity, hence the negation. The floor scales
                    // with the collapsed height, e.g. 100 gives at least 450.
                    startFlingHeaderHeight(
                        startVelocity = (-velocity).coerceAtLeast(headerCollapsedHeight!! * 4.5f),
                        startValue = headerSubView.height,
                        endValue = headerHeight
                    )
                }
            }
        }
    }

    private inner class ScrollableTouchListener : OnTouchListener {

        private var lastMotionEvent: MotionEvent? = null

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val collapsedHeight = headerCollapsedHeight

            if (v == null || event == null || collapsedHeight == null) return event.performClickIfNeeded(
                v
            )

            // Dragging needs two consecutive ACTION_MOVE events, so the first move only records a
            // position. This also guarantees lastMotionEvent is non-null below.
            isDragging = lastMotionEvent?.action == MotionEvent.ACTION_MOVE && event.action == MotionEvent.ACTION_MOVE

            val startHeight = headerSubView.height

            if (isDragging && !isAnimationRunning) {
                val dragDiff = (event.rawY - lastMotionEvent!!.rawY)
                val endHeight = startHeight + dragDiff.roundToInt()
                updateHeightWhenDragging(collapsedHeight, startHeight, endHeight, dragDiff)
            }

            if (event.action == MotionEvent.ACTION_UP && !isAnimationRunning) {
                // For example, collapsed 100 and expanded 300 give 200. At or above it the header
                // expands, and below it the header collapses.
                val midOfExpendableHeight = collapsedHeight + (headerHeight - collapsedHeight) / 2
                autoAdjustingHeaderHeight(collapsedHeight, midOfExpendableHeight, startHeight)
            }

            // This is a copy, because the framework may reuse the event after onTouch returns.
            lastMotionEvent = MotionEvent.obtain(event)

            return event.performClickIfNeeded(v)
        }

        private fun MotionEvent?.performClickIfNeeded(view: View?): Boolean {
            if (this?.action == MotionEvent.ACTION_UP) view?.performClick()

            // The view still gets its own onTouchEvent so its scrolling keeps working. It returns
            // true when there is no view.
            return view?.onTouchEvent(this) ?: true
        }

        private fun autoAdjustingHeaderHeight(
            collapsedHeight: Int,
            midOfExpendableHeight: Int,
            startHeight: Int
        ) {
            if (midOfExpendableHeight <= startHeight && startHeight < headerHeight) {
                startFlingHeaderHeight(startValue = startHeight, endValue = headerHeight)
            } else if (collapsedHeight + 1 <= startHeight && startHeight < midOfExpendableHeight) {
                // This animates the offset 0 to startHeight - collapsedHeight and subtracts it,
                // e.g. start 150 and collapsed 100 runs 0 to 50 while the height goes 150 to 100.
                startFlingHeaderHeight(
                    endValue = startHeight - collapsedHeight,
                    onValueUpdate = { updateHeaderHeight(startHeight - it) })
            }
        }

        private fun updateHeightWhenDragging(
            collapsedHeight: Int,
            startHeight: Int,
            endHeight: Int,
            dragDiff: Float
        ) {
            when {
                // Dragging up shrinks the header down to the collapsed height. Dragging down grows
                // it up to headerHeight, but only while the body is at its start.
                startHeight > collapsedHeight && dragDiff < 0 ->
                    updateHeaderHeight(if (endHeight > collapsedHeight) endHeight else collapsedHeight)

                startHeight < headerHeight && dragDiff > 0 -> {
                    if (scrollableIsAtStartPosition())
                        updateHeaderHeight(if (endHeight < headerHeight) endHeight else headerHeight)
                }
            }
        }
    }

    private fun updateHeaderHeight(newHeight: Float) {
        updateHeaderHeight(newHeight.roundToInt())
    }

    private fun updateHeaderHeight(newHeight: Int) {
        // Height changes go through layout, which is why onLayout sees changing header heights.
        headerSubView.layoutParams.height = newHeight
        headerSubView.requestLayout()
    }

    private fun startFlingHeaderHeight(
        startVelocity: Float = 1000f,
        startValue: Int = 0,
        endValue: Int,
        onValueUpdate: (Float) -> Unit = { updateHeaderHeight(it) }
    ) {

        // This cancels any running fling so only one animation drives the height.
        if (currentAnimation != null) currentAnimation?.cancel()
        currentAnimation = startFlingAnimationWith(startVelocity, startValue, endValue) { _, value, _ ->
            onValueUpdate(value)
        }
    }

    /**
     * The header is pinned to the top. The body fills from the header's bottom to the parent's
     * bottom, so it grows as the header shrinks. Both children need distinct ids.
     */
    private fun applyConstrainsTo(constraintLayout: ConstraintLayout) {
        ConstraintSet().apply {
            constrainWidth(headerSubView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(headerSubView.id, ConstraintSet.WRAP_CONTENT)

            constrainWidth(scrollableSubView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(scrollableSubView.id, ConstraintSet.MATCH_CONSTRAINT)

            connect(
                headerSubView.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            connect(
                headerSubView.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(
                headerSubView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )

            connect(
                scrollableSubView.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            connect(
                scrollableSubView.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(
                scrollableSubView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            connect(
                scrollableSubView.id,
                ConstraintSet.TOP,
                headerSubView.id,
                ConstraintSet.BOTTOM
            )
        }.applyTo(constraintLayout)
    }
}
