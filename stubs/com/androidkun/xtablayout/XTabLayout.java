// Stand-in for the XTabLayout tab strip (com.androidkun.xtablayout.XTabLayout), which no registry
// serves. Written from its callers: a tab strip tied to a ViewPager (setupWithViewPager) whose
// tabs select their page and follow page changes, with setxTabDisplayNum telling how many tabs
// share the width. Built on material's TabLayout, which does the tab work.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    private int xTabDisplayNum;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Up to this many tabs fill the width in equal parts; with more, the strip scrolls.
     */
    public void setxTabDisplayNum(int num) {
        xTabDisplayNum = num;
        applyMode();
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        applyMode();
    }

    private void applyMode() {
        if (xTabDisplayNum <= 0) {
            return;
        }
        int mode = getTabCount() <= xTabDisplayNum ? MODE_FIXED : MODE_SCROLLABLE;
        if (getTabMode() != mode) {
            setTabMode(mode);
        }
        if (mode == MODE_FIXED) {
            setTabGravity(GRAVITY_FILL);
        }
    }
}
