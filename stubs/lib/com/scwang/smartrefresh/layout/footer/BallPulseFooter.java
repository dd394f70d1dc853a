/*
 * Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (com.scwang.smartrefresh.layout.footer),
 * written from the app's calls: the served 2.x BallPulseFooter plus setSpinnerStyle taking the
 * 1.x SpinnerStyle.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter {
    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        super.setSpinnerStyle(style.style);
        return this;
    }
}
