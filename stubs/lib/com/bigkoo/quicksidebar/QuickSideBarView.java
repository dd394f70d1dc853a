/*
 * Stand-in for the QuickSideBar library's QuickSideBarView (com.bigkoo.quicksidebar), written from
 * the app's calls: a vertical index bar that draws the letters given by setLetters(List<String>)
 * one below the other (centred vertically, at most 20dp apart) and, while touched, reports the
 * letter under the finger to its OnQuickSideBarTouchListener. Reads no XML attributes.
 */
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

public class QuickSideBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float maxItemHeight;
    private List<String> letters = new ArrayList<>();
    private OnQuickSideBarTouchListener listener;
    private int chosen = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        maxItemHeight = 20 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<String>() : letters;
        chosen = -1;
        requestLayout();
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        int free = getHeight() - getPaddingTop() - getPaddingBottom();
        return letters.isEmpty() ? maxItemHeight : Math.min(maxItemHeight, free / (float) letters.size());
    }

    /** y of the top of the first letter: the block of letters is centred in the padded height. */
    private float top() {
        int free = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (free - itemHeight() * letters.size()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (24 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (maxItemHeight * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        float top = top();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float baseline = item / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            boolean isChosen = i == chosen;
            paint.setColor(isChosen ? Color.BLACK : 0xFF666666);
            paint.setFakeBoldText(isChosen);
            canvas.drawText(letters.get(i), x, top + i * item + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onLetterTouching(true);
                }
                // fall through: the letter under the finger is reported on down too
            case MotionEvent.ACTION_MOVE:
                float item = itemHeight();
                float top = top();
                int index = (int) Math.floor((event.getY() - top) / item);
                index = Math.max(0, Math.min(letters.size() - 1, index));
                if (index != chosen) {
                    chosen = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(index), index, top + index * item + item / 2f);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                return true;
            default:
                return true;
        }
    }
}
