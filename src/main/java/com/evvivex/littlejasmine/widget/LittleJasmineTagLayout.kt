/*
 * A wrapping tag container. setAdapter rebuilds the children from a string list and routes their
 * clicks to one listener. onMeasure sizes the container by simulating rows, and onLayout places
 * the children by the same row rule. The MarginLayoutParams overrides ensure every child carries
 * margins, which both passes read. spacing separates neighbours within a row and consecutive rows.
 */
package com.evvivex.littlejasmine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays its children out left to right and wraps to a new row when the next one does not fit.
 * Children's margins are honoured, plus a small spacing between neighbours and rows.
 */
class LittleJasmineTagLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * 4dp in pixels, truncated; for example, at density 1.5 this is 6 px.
     */
    private val spacing = (4 * resources.displayMetrics.density).toInt()

    /**
     * Read at click time rather than when a tag is created, so a listener set after setAdapter
     * still receives clicks.
     */
    private var onTagClickListener: OnTagClickListener? = null

    fun setOnTagClickListener(onTagClickListener: OnTagClickListener) {
        this.onTagClickListener = onTagClickListener
    }

    /**
     * Replaces all tags: one itemLayout per string, its text set on the view with textViewId.
     * Clicks report the tag's position in list.
     */
    fun setAdapter(list: List<String>, itemLayout: Int, textViewId: Int) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        list.forEachIndexed { position, text ->
            val child = inflater.inflate(itemLayout, this, false)
            child.findViewById<TextView>(textViewId)?.text = text
            // position is captured per child, so it stays the index in list even when other
            // children are hidden.
            child.setOnClickListener { onTagClickListener?.onTagClickListener(it, position) }
            addView(child)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Width available for rows inside the padding; in UNSPECIFIED mode it is ignored and all
        // children stay on one row.
        val maxLineWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        var lineWidth = 0
        var lineHeight = 0
        var widestLine = 0
        var totalHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Uses the container's own specs with zero used space, so each child may take the full
            // width minus padding and its own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // Because lineWidth > 0 is required to wrap, a row always accepts its first child even
            // if it is wider than maxLineWidth. Example: with maxLineWidth 100, spacing 6 and two
            // children of width 50, 50 + 6 + 50 = 106 > 100, so the second child starts a new row.
            if (lineWidth > 0 && widthMode != MeasureSpec.UNSPECIFIED
                && lineWidth + spacing + childWidth > maxLineWidth
            ) {
                // Close the current row and start a new one with this child.
                widestLine = maxOf(widestLine, lineWidth)
                // spacing is added only between rows; the last row's height is added after the
                // loop without it.
                totalHeight += lineHeight + spacing
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += if (lineWidth > 0) spacing + childWidth else childWidth
                lineHeight = maxOf(lineHeight, childHeight)
            }
        }
        // Closes the final row, which the loop never closes; with no visible children both values
        // stay 0 and only the padding remains.
        widestLine = maxOf(widestLine, lineWidth)
        totalHeight += lineHeight

        // resolveSize caps the wanted size at an AT_MOST limit and replaces it with the given size
        // under EXACTLY.
        setMeasuredDimension(
            resolveSize(widestLine + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Right edge of the usable space in the container's own coordinates, since r - l is its
        // width.
        val maxRight = r - l - paddingRight

        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // Same wrapping rule as onMeasure.
            if (x > paddingLeft && x + childWidth > maxRight) {
                // x already includes the trailing spacing, so x + childWidth > maxRight matches
                // onMeasure's lineWidth + spacing + childWidth > maxLineWidth when the laid-out
                // width equals the measured one.
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            // Margins offset the child inside its slot; childWidth already counts them, so the
            // next slot starts after the right margin.
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)

            // The spacing left after a row's last child does no harm, because the next row
            // restarts at paddingLeft.
            x += childWidth + spacing
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

    /**
     * Lets margins declared on the children in XML be read.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Rejecting other params makes addView convert them through generateLayoutParams(p), so the
     * MarginLayoutParams casts in onMeasure and onLayout succeed.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /**
     * position is the index in the list passed to the most recent setAdapter.
     */
    interface OnTagClickListener {
        fun onTagClickListener(childView: View?, position: Int)
    }
}
