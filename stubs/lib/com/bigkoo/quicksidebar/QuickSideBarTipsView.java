/*
 * Stand-in for the QuickSideBar library's QuickSideBarTipsView (com.bigkoo.quicksidebar), written
 * from the app's calls: setText(letter, position, y) shows the letter in a round bubble, centred
 * horizontally and at height y (kept inside the view), where y is the letter's centre as reported
 * by QuickSideBarView. The app shows and hides it with setVisibility. Reads no XML attributes.
 */
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QuickSideBarTipsView extends View {
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private String letter;
    private float y;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 28 * density;
        bubblePaint.setColor(0xCC333333);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String letter, int position, float y) {
        this.letter = letter;
        this.y = y;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (2 * radius);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letter == null || letter.isEmpty()) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = Math.max(getPaddingTop() + radius, Math.min(getHeight() - getPaddingBottom() - radius, y));
        canvas.drawCircle(cx, cy, radius, bubblePaint);
        canvas.drawText(letter, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
