/*
 * Custom view drawing a horizontal scale of evenly spaced tick marks with a circle image on the
 * selected one. onMeasure derives spacing from the view size and padding, onDraw paints the line,
 * the marks and the circle, and touch events snap the selection to a nearby mark and report it to
 * the listener. The circle bitmap is recycled on detach and decoded again on attach.
 */
package com.evvivex.littlejasmine.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.evvivex.littlejasmine.R

class FontSizeRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Left inset of the first mark: half the total horizontal padding, so both ends get the same
     * margin.
     */
    private var mLeft: Int = 0
    private var mTop: Int = 0
    private var mUnitSize: Int = 0
    private var mYOffset: Int = 0

    /**
     * Number of marks; ratings run from 0 to mCount - 1.
     */
    private var mCount = 6
    /**
     * Index of the selected mark, which places the circle and splits the line.
     */
    private var mRating = 0
    /**
     * Half the height of each tick, in pixels, above and below the baseline.
     */
    private val mMarkSize = 2

    private var paint: Paint = Paint()
    var circleImage: Bitmap

    private var onRatingListener: OnRatingListener? = null

    init {
        circleImage = BitmapFactory.decodeResource(context.resources, R.mipmap.image_font_size_circle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mLeft = (paddingLeft + paddingRight) / 2
        mTop = paddingTop
        // Example: width 1000 with 40 px padding on each side gives mLeft 40 and mUnitSize (1000 -
        // 80) / 5 = 184.
        mUnitSize = (measuredWidth - mLeft * 2) / (mCount - 1)
        // The scale is drawn on this baseline, just above the bottom padding.
        mYOffset = measuredHeight - paddingBottom
    }

    override fun onDraw(canvas: Canvas) {


        paint.strokeWidth = 2f
        paint.color = Color.parseColor("#999999")

        // Segment from the first mark up to the selected one.
        canvas.drawLine(
            mLeft.toFloat(),
            mYOffset.toFloat(),
            (mLeft + mRating * mUnitSize).toFloat(),
            mYOffset.toFloat(),
            paint
        )

        for (i in 0 until mCount) {
            canvas.drawLine(
                (mLeft + mUnitSize * i).toFloat(),
                (mYOffset - mMarkSize).toFloat(),
                (mLeft + mUnitSize * i).toFloat(),
                (mYOffset + mMarkSize).toFloat(),
                paint
            )
        }

        // Segment from the selected mark to the last one; together with the first segment it spans
        // the whole scale.
        canvas.drawLine(
            (mLeft + mRating * mUnitSize).toFloat(),
            mYOffset.toFloat(),
            (mLeft + (mCount - 1) * mUnitSize).toFloat(),
            mYOffset.toFloat(),
            paint
        )

        // Centres the circle on the selected mark by shifting it back by half its size.
        canvas.drawBitmap(
            circleImage,
            (mLeft + mRating * mUnitSize).toFloat() - circleImage.width / 2,
            mYOffset.toFloat() - circleImage.height / 2,
            paint
        )


    }

    /**
     * Returns true for every event so the view keeps receiving the moves of a drag.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val x = event.x
            for (i in 0 until mCount) {
                // A touch within 100 px of a mark selects it; the nearest mark wins, and a touch
                // exactly between two marks favours the lower index.
                if (Math.abs(mLeft + mUnitSize * i - x) < 100 &&
                    (i == mCount - 1 ||
                        Math.abs(mLeft + mUnitSize * i - x) <= Math.abs(mLeft + mUnitSize * (i + 1) - x))
                ) {
                    // Example with mLeft 40 and spacing 184: x = 130 is 90 px from mark 0 and 94
                    // px from mark 1, so mark 0 is chosen.
                    setRating(i)

                    // Fires on every matching down or move, even when the rating has not changed.
                    if (onRatingListener != null) {
                        onRatingListener!!.onRating(mRating)
                    }
                    return true
                }
            }

        }
        return true
    }

    /**
     * No range check is made, so callers must pass a value from 0 until mCount.
     */
    fun setRating(rating: Int) {
        mRating = rating
        invalidate()
    }


    fun setOnRatingListener(onRatingListener: OnRatingListener) {
        this.onRatingListener = onRatingListener

    }

    interface OnRatingListener {
        fun onRating(rating: Int)
    }

    /**
     * Re-decodes the circle if an earlier detach recycled it, so onDraw never draws a recycled
     * bitmap.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (circleImage.isRecycled) {
            circleImage = BitmapFactory.decodeResource(context.resources, R.mipmap.image_font_size_circle)
        }
    }

    override fun onDetachedFromWindow() {
        // The bitmap is recycled here and decoded again when the view is re-attached.
        circleImage.recycle()
        super.onDetachedFromWindow()
    }
}
