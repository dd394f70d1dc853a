/*
 * Stand-in for the QuickSideBar library's (com.bigkoo.quicksidebar) touch listener, written from
 * the app's calls: QuickSideBarView reports the letter under the finger, its index in the letter
 * list and the y of that letter's centre (in the side bar's own coordinates), and whether a touch
 * is in progress (true on down, false on up/cancel).
 */
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
