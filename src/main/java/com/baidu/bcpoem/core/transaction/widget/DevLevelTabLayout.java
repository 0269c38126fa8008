/*
 * Draws a row of up to five tabs in which the selected tab is wider and taller than the rest and
 * overlaps its neighbours. Each tab shows a center icon loaded from a URI and an optional badge.
 * setTabs or setSingleTab stores the data, styles the pre-inflated cells and removes all children.
 * The next onMeasure records the view size, scales the corner widths to the tab count and re-adds
 * the cells so the selected one ends up on top. onLayout then takes each tab's width and icon
 * margin from getTabParams and places the cells so their overlaps still fit the parent width, and
 * a click on an unselected tab repeats that cycle through selectTab.
 */
package com.baidu.bcpoem.core.transaction.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.core.content.ContextCompat;

/**
 * The view is its own click handler for every cell, and onClick tells the cells apart by object
 * identity rather than by position.
 */
public class DevLevelTabLayout extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "DevLevelTabLayout";
    // @formatter:off
    private static final int BG_SELECTED_LEFT = R.drawable.transaction_bg_tab_selected_left;
    /**
     * setTabIcon applies these drawables: the left, middle or right selected shape for the
     * selected tab and BG_UNSELECTED for every other tab. They replace the plain colors that
     * initTabs sets.
     */
    private static final int BG_SELECTED_MIDDLE = R.drawable.transaction_bg_tab_selected_middle;
    private static final int BG_SELECTED_RIGHT = R.drawable.transaction_bg_tab_selected_right;
    private static final int BG_UNSELECTED = R.drawable.transaction_bg_tab_default;
    // 大圆弧的宽度
    private int bigCornerWidth;
    // 小圆弧的宽度
    private int smallCornerWidth;

    // 选中时中心图标的尺寸
    private int tabCenterSelectWidth;
    private int tabCenterSelectHeight;
    // 未选中时中心图标的尺寸
    private int tabCenterUnselectWidth;
    private int tabCenterUnselectHeight;

    /**
     * Kept from setTabs so that selectTab can restyle the cells with the same data; each array is
     * indexed by tab position.
     */
    private String[] tabIconsDefault;
    private String[] tabIconsSelected;
    /**
     * May be null, in which case setTabBadge leaves every badge view as it is.
     */
    private String[] badgeUris;

    // 各个格子的布局
    private FrameLayout mLayoutLeft, mLayoutMiddle1, mLayoutMiddle2, mLayoutMiddle3, mLayoutRight;
    /**
     * Typed as ViewGroup because initTabs can inflate either a ConstraintLayout or a FrameLayout
     * for the single-tab cell.
     */
    private ViewGroup mLayoutOnly;

    // 用于布局参照
    private int mParentWidth = 0, mParentHeight = 0;
    // 用于布局参照, 被选择的格子的高度。
    private int heightTabSelected, heightTabDefault;
    // 用于布局参照, 被选择的格子的宽度。
    private int widthTabSelected, widthTabDefault;
    // 用于记录控件的默认尺寸，用于和大小圆弧宽度进行参照计算。
    private int defaultBigCornerWidth, defaultSmallCornerWidth;
    /**
     * mTabCount comes from the data, while the layout code counts children; the two agree only
     * after onMeasure has re-added the cells. mSelectedIndex is 0-based.
     */
    private int mTabCount = 0, mSelectedIndex = 0;
    /**
     * Read by initTabs to pick the single-tab layout and by layoutOnly to pick that cell's top.
     */
    private boolean isSingleIosTab = false;
    // @formatter:on

    private OnTabClickListener mTabClickListener = null;

    /**
     * Each constructor ends in initTabs, so all six cells (the single cell, left, three middles
     * and right) exist before setTabs or setSingleTab is called.
     */
    public DevLevelTabLayout(Context context) {
        super(context);
        Log.d(TAG, "constructor 1");
        initTabs(context);
    }

    public DevLevelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "constructor 2");
        initTabs(context);
    }

    public DevLevelTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d(TAG, "constructor 3");
        initTabs(context);
    }

    /**
     * Adds the cells so that the selected one comes last and is therefore drawn on top of the
     * neighbours it overlaps, and cells nearer to it are added later than those farther away. For
     * example, four tabs with index 1 give the order right, middle2, left, middle1. A count
     * outside 1 to 5 adds nothing, and onLayout then finds no children to place.
     */
    private void addSubViewByOrder() {
        if (mTabCount == 1) {
            addView(mLayoutOnly);
            return;
        }
        if (mTabCount == 2) {
            if (mSelectedIndex == 0) {
                addView(mLayoutRight);
                addView(mLayoutLeft);
            } else {
                addView(mLayoutLeft);
                addView(mLayoutRight);
            }
            return;
        }

        if (mTabCount == 3) {
            if (mSelectedIndex == 0) {
                addView(mLayoutRight);
                addView(mLayoutMiddle1);
                addView(mLayoutLeft);
            } else if (mSelectedIndex == 1) {
                addView(mLayoutRight);
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
            } else {
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
                addView(mLayoutRight);
            }
            return;
        }

        if (mTabCount == 4) {
            if (mSelectedIndex == 0) {
                addView(mLayoutRight);
                addView(mLayoutMiddle2);
                addView(mLayoutMiddle1);
                addView(mLayoutLeft);
            } else if (mSelectedIndex == 1) {
                addView(mLayoutRight);
                addView(mLayoutMiddle2);
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
            } else if (mSelectedIndex == 2) {
                addView(mLayoutRight);
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
                addView(mLayoutMiddle2);
            } else {
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
                addView(mLayoutMiddle2);
                addView(mLayoutRight);
            }
            return;
        }


        if (mTabCount == 5) {
            if (mSelectedIndex == 0) {
                addView(mLayoutRight);
                addView(mLayoutMiddle3);
                addView(mLayoutMiddle2);
                addView(mLayoutMiddle1);
                addView(mLayoutLeft);
            } else if (mSelectedIndex == 1) {
                addView(mLayoutRight);
                addView(mLayoutMiddle3);
                addView(mLayoutMiddle2);
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
            } else if (mSelectedIndex == 2) {
                addView(mLayoutRight);
                addView(mLayoutMiddle3);
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
                addView(mLayoutMiddle2);
            } else if (mSelectedIndex == 3) {
                addView(mLayoutRight);
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
                addView(mLayoutMiddle2);
                addView(mLayoutMiddle3);
            } else {
                addView(mLayoutLeft);
                addView(mLayoutMiddle1);
                addView(mLayoutMiddle2);
                addView(mLayoutMiddle3);
                addView(mLayoutRight);
            }
        }
    }

    /**
     * Only the array length of 2 matters, for onLayout's length check; layoutOnly takes its bounds
     * directly, and a zero margin would make setTabCenterOffset do nothing.
     */
    private int[] getOneTabWidth() {
        return new int[]{mParentWidth, 0};
    }

    /**
     * Any count other than 1 or 2, including 0, goes to the three-or-more path, whose array length
     * follows mTabCount rather than tabSize.
     */
    private int[] getTabParams(int tabSize) {
        // 返回值：
        // 长度为2n个int的数组。
        //      int[0], 第一个tab的宽度；
        //      int[1], 第一个tab中心图的左margin；
        //      int[2], 第二个tab的宽度；
        //      int[3], 第二个tab中心作的左margin；
        // 依次类推
        int[] res = null;
        switch (tabSize) {
            case 1:
                res = getOneTabWidth();
                break;
            case 2:
                res = getTwoTabWidth(mSelectedIndex);
                break;
            default:
                res = getThreeOrMoreTabWidth(mSelectedIndex);
                break;
        }
        return res;
    }

    /**
     * Each unselected tab gets W/n and the selected tab gets W/n + big + small*n. layoutMiddle and
     * layoutRight pull the tabs left by that surplus, so the row still ends at W. Example: W=1000,
     * n=4, big=30, small=10, selected icon width 60 and index 0 give params[0] = 250+30+40 = 320
     * and an icon margin of (320-30-20-60)/2 = 105, while the other tabs are 250 wide.
     */
    private int[] getThreeOrMoreTabWidth(int selectedIdx) {
        // 三个以上tab。
        // 选中的tab，与未选中的tab，宽度不一样，然后位置也要变化。
        // 该方法根据选中的tab，选择不同个宽度，并返回。

        // This method is used to get tab width when there are three or more tabs.
        // The selected tab and the unselected tab have different sizes.
        // This method will return different width according to the selected tab index.
        int[] params = new int[mTabCount * 2];
        // Returns the empty array before any division by mTabCount.
        if (mTabCount == 0) {
            return params;
        }
        // There are three cases: the first tab selected, the last tab selected, or a middle tab
        // selected. Within each case the margin formulas subtract different corner amounts
        // depending on where a tab sits.
        if (selectedIdx == 0) {
            params[0] = mParentWidth / mTabCount + bigCornerWidth + smallCornerWidth * mTabCount;
            params[1] = (params[0] - bigCornerWidth - smallCornerWidth * 2 - tabCenterSelectWidth) / 2;

            params[2] = mParentWidth / mTabCount;
            params[3] = (params[2] - bigCornerWidth + smallCornerWidth - tabCenterUnselectWidth) / 2;

            // A middle slot is filled only when that tab exists. The last tab's pair is written
            // afterwards at (n-1)*2, which for n=3 is slots 4 and 5 and for n=4 is slots 6 and 7,
            // so the two writes never collide.
            if (mTabCount > 3) {
                params[4] = mParentWidth / mTabCount;
                params[5] = (params[4] - bigCornerWidth + smallCornerWidth - tabCenterUnselectWidth) / 2;
            }
            if (mTabCount > 4) {
                params[6] = mParentWidth / mTabCount;
                params[7] = (params[6] - bigCornerWidth + smallCornerWidth - tabCenterUnselectWidth) / 2;
            }

            // The unselected last tab centres its icon with twice the small corner added back,
            // which differs from the middle tabs' formula.
            params[(mTabCount - 1) * 2] = mParentWidth / mTabCount;
            params[(mTabCount - 1) * 2 + 1] = (params[(mTabCount - 1) * 2] - bigCornerWidth + smallCornerWidth * 2 - tabCenterUnselectWidth) / 2;
        } else if (selectedIdx == mTabCount - 1) {
            // With the last tab selected, every tab before it uses the same unselected width and
            // the same margin formula.
            params[0] = mParentWidth / mTabCount;
            params[1] = (params[0] - bigCornerWidth - smallCornerWidth - tabCenterUnselectWidth) / 2;

            params[2] = mParentWidth / mTabCount;
            params[3] = (params[2] - bigCornerWidth - smallCornerWidth - tabCenterUnselectWidth) / 2;

            if (mTabCount > 3) {
                params[4] = mParentWidth / mTabCount;
                params[5] = (params[4] - bigCornerWidth - smallCornerWidth - tabCenterUnselectWidth) / 2;
            }
            if (mTabCount > 4) {
                params[6] = mParentWidth / mTabCount;
                params[7] = (params[6] - bigCornerWidth - smallCornerWidth - tabCenterUnselectWidth) / 2;
            }

            // The selected last tab carries the whole surplus of big + small*n. layoutRight moves
            // its left edge back by the same amount so that its right edge stays at W.
            params[(mTabCount - 1) * 2] = mParentWidth / mTabCount + bigCornerWidth + smallCornerWidth * mTabCount;
            params[(mTabCount - 1) * 2 + 1] = (params[(mTabCount - 1) * 2] - bigCornerWidth + smallCornerWidth - tabCenterSelectWidth) / 2;
        } else {
            // With a middle tab selected, only the slot pair matching selectedIdx gets the wider
            // width; the others keep W/n.
            params[0] = mParentWidth / mTabCount;
            params[1] = (params[0] - bigCornerWidth - smallCornerWidth - tabCenterUnselectWidth) / 2;
            if (selectedIdx == 1) {
                params[2] = mParentWidth / mTabCount + bigCornerWidth + smallCornerWidth * mTabCount;
                // Only the selected second tab subtracts half the small corner rather than a whole
                // one.
                params[3] = (params[2] - bigCornerWidth - smallCornerWidth / 2 - tabCenterSelectWidth) / 2;
            } else {
                params[2] = mParentWidth / mTabCount;
                params[3] = (params[2] - bigCornerWidth + smallCornerWidth - tabCenterUnselectWidth) / 2;
            }
            if (mTabCount > 3) {
                if (selectedIdx == 2) {
                    params[4] = mParentWidth / mTabCount + bigCornerWidth + smallCornerWidth * mTabCount;
                    params[5] = (params[4] - bigCornerWidth - smallCornerWidth - tabCenterSelectWidth) / 2;
                } else {
                    params[4] = mParentWidth / mTabCount;
                    params[5] = (params[4] - bigCornerWidth + smallCornerWidth - tabCenterUnselectWidth) / 2;
                }
            }

            if (mTabCount > 4) {
                if (selectedIdx == 3) {
                    params[6] = mParentWidth / mTabCount + bigCornerWidth + smallCornerWidth * mTabCount;
                    params[7] = (params[6] - bigCornerWidth - smallCornerWidth - tabCenterSelectWidth) / 2;
                } else {
                    params[6] = mParentWidth / mTabCount;
                    params[7] = (params[6] - bigCornerWidth + smallCornerWidth - tabCenterUnselectWidth) / 2;
                }
            }

            params[(mTabCount - 1) * 2] = mParentWidth / mTabCount;
            params[(mTabCount - 1) * 2 + 1] = (params[(mTabCount - 1) * 2] - bigCornerWidth + smallCornerWidth * 2 - tabCenterUnselectWidth) / 2;
        }

        return params;
    }

    /**
     * With two tabs, the selected one is W/2 + big + small wide and the other W/2. With W=1000,
     * big=30 and small=10 at index 0 that gives 540 and 500, and layoutRight starts the right tab
     * at 500, so the two overlap by 40. These margins are small shifts (negative for the left tab)
     * rather than centred positions.
     */
    private int[] getTwoTabWidth(int selectedIdx) {
        // 长度为4的int数组。
        // int[0], 第一个tab的宽度；
        // int[1], 第一个tab中心图的左margin；
        // int[2], 第二个tab的宽度；
        // int[3], 第二个tab中心作的左margin；
        int[] params = new int[4];

        if (selectedIdx == 0) {
            params[0] = mParentWidth / 2 + bigCornerWidth + smallCornerWidth;
            params[1] = -bigCornerWidth / 2;

            params[2] = mParentWidth / 2;
            params[3] = (smallCornerWidth + bigCornerWidth) / 2;
        } else {
            params[0] = mParentWidth / 2;
            params[1] = -(smallCornerWidth + bigCornerWidth) / 2;

            params[2] = mParentWidth / 2 + bigCornerWidth + smallCornerWidth;
            params[3] = bigCornerWidth / 2;
        }
        return params;
    }

    /**
     * An unselected tab starts lower by the gap between the full height and heightTabDefault,
     * which is 90% of it: a 100 px view gives 90 and a top of 10, so the selected tab stands
     * taller.
     */
    private int getTabLayoutTop(int tabIdx) {
        int res = 0;
        // 0 means the top of tablayout.
        if (tabIdx != mSelectedIndex) {
            res = mParentHeight - heightTabDefault;
        }
        return res;
    }

    // @formatter:off
    private void initTabViews(String[] tabIconsSelected, String[] tabIconsDefault, String[] tabBadgeUris, int selectedIndex) {
        // Styles the cells by position: index 0 always goes to mLayoutLeft, index mTabCount-1 to
        // mLayoutRight, and the middle cells are used only for counts above 2. The arrays need at
        // least mTabCount entries. Only backgrounds, icons and badges change here; onMeasure adds
        // the cells to the view later.
        if (selectedIndex == 0) {
            setTabIcon(mLayoutLeft, BG_SELECTED_LEFT, tabIconsSelected[0], true);
        } else {
            setTabIcon(mLayoutLeft, BG_UNSELECTED, tabIconsDefault[0], false);
        }
        setTabBadge(mLayoutLeft, tabBadgeUris, 0);

        if (selectedIndex == mTabCount - 1) {
            setTabIcon(mLayoutRight, BG_SELECTED_RIGHT, tabIconsSelected[mTabCount - 1], true);
        } else {
            setTabIcon(mLayoutRight, BG_UNSELECTED, tabIconsDefault[mTabCount - 1], false);
        }
        setTabBadge(mLayoutRight, tabBadgeUris, mTabCount - 1);

        if (mTabCount > 2) {
            if (selectedIndex == 1) {
                setTabIcon(mLayoutMiddle1, BG_SELECTED_MIDDLE, tabIconsSelected[1], true);
            } else {
                setTabIcon(mLayoutMiddle1, BG_UNSELECTED, tabIconsDefault[1], false);
            }
            setTabBadge(mLayoutMiddle1, tabBadgeUris, 1);
        }

        if (mTabCount > 3) {
            if (selectedIndex == 2) {
                setTabIcon(mLayoutMiddle2, BG_SELECTED_MIDDLE, tabIconsSelected[2], true);
            } else {
                setTabIcon(mLayoutMiddle2, BG_UNSELECTED, tabIconsDefault[2], false);
            }
            setTabBadge(mLayoutMiddle2, tabBadgeUris, 2);
        }

        if (mTabCount > 4) {
            if (selectedIndex == 3) {
                setTabIcon(mLayoutMiddle3, BG_SELECTED_MIDDLE, tabIconsSelected[3], true);
            } else {
                setTabIcon(mLayoutMiddle3, BG_UNSELECTED, tabIconsDefault[3], false);
            }
            setTabBadge(mLayoutMiddle3, tabBadgeUris, 3);
        }
    }
    // @formatter:on

    private void initTabs(Context context) {
        // attachToRoot is false, so each cell stays detached until addSubViewByOrder adds it. This
        // runs from the constructor, where isSingleIosTab still holds its initial false.
        if (isSingleIosTab) {
            mLayoutOnly = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item_only_ios, this, false);
        } else {
            mLayoutOnly = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item, this, false);
        }
        mLayoutOnly.setOnClickListener(this);

        mLayoutLeft = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item, this, false);
        // setTabIcon replaces this color with a background drawable once initTabViews runs.
        mLayoutLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transaction_color_tab_left));
        mLayoutLeft.setOnClickListener(this);

        mLayoutMiddle1 = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item, this, false);
        mLayoutMiddle1.setBackgroundColor(ContextCompat.getColor(context, R.color.transaction_color_tab_middle));
        mLayoutMiddle1.setOnClickListener(this);

        mLayoutMiddle2 = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item, this, false);
        mLayoutMiddle2.setBackgroundColor(ContextCompat.getColor(context, R.color.transaction_color_tab_middle));
        mLayoutMiddle2.setOnClickListener(this);

        mLayoutMiddle3 = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item, this, false);
        mLayoutMiddle3.setBackgroundColor(ContextCompat.getColor(context, R.color.transaction_color_tab_middle));
        mLayoutMiddle3.setOnClickListener(this);

        mLayoutRight = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.transaction_layout_tab_item, this, false);
        mLayoutRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transaction_color_tab_right));
        mLayoutRight.setOnClickListener(this);

        // The corner and icon sizes are read once and truncated to int pixels. onMeasure scales
        // the two corner defaults by tab count to get bigCornerWidth and smallCornerWidth.
        defaultBigCornerWidth = (int) context.getResources().getDimension(R.dimen.transaction_width_big_tab_corner);
        defaultSmallCornerWidth = (int) context.getResources().getDimension(R.dimen.transaction_width_small_tab_corner);
        tabCenterSelectWidth = (int) context.getResources().getDimension(R.dimen.transaction_width_tab_center_select);
        tabCenterSelectHeight = (int) context.getResources().getDimension(R.dimen.transaction_height_tab_center_select);
        tabCenterUnselectWidth = (int) context.getResources().getDimension(R.dimen.transaction_width_tab_center_unselect);
        tabCenterUnselectHeight = (int) context.getResources().getDimension(R.dimen.transaction_height_tab_center_unselect);
    }

    /**
     * The left tab always starts at x 0 and reaches the view's own height (b - t); only its top
     * changes with selection. Its width goes into both its LayoutParams and its bounds.
     */
    private void layoutLeft(int l, int t, int r, int b, int mTabSize) {
        // Layout left tab
        FrameLayout.LayoutParams params;
        int[] tabWidths = getTabParams(mTabSize);
        params = (FrameLayout.LayoutParams) mLayoutLeft.getLayoutParams();
        params.width = tabWidths[0];
        mLayoutLeft.setLayoutParams(params);
        mLayoutLeft.layout(0, getTabLayoutTop(0), tabWidths[0], b - t);
        setTabCenterOffset(mLayoutLeft, tabWidths[1], 0);
    }

    /**
     * Fills the whole width. Unless isSingleIosTab is set, it starts at the same lowered top as an
     * unselected tab.
     */
    private void layoutOnly(int l, int t, int r, int b) {
        // Layout only one item
        mLayoutOnly.layout(0, isSingleIosTab ? 0 : mParentHeight - heightTabDefault, r - l, b - t);
    }

    /**
     * Each middle tab starts where its left neighbour ends, minus an equal share of the selected
     * tab's surplus, (big + small*n)/(n-1). Example: n=4, big=30, small=10 and a 320 wide left tab
     * give a share of 70/3 = 23, so middle1 starts at 297. It reads mLayoutLeft's right edge as
     * last laid out, and onLayout calls it once for each middle child.
     */
    private void layoutMiddle(int l, int t, int r, int b) {
        // Layout middle tab
        FrameLayout.LayoutParams params;
        int leftItem_L = 0;
        int[] tabWidths;
        // The divisor mTabCount - 1 is nonzero whenever a middle cell is a child, because middle
        // cells are added only for three or more tabs.
        if (mTabCount == 0) {
            return;
        }
        leftItem_L = mLayoutLeft.getRight() - (bigCornerWidth + smallCornerWidth * mTabCount) / (mTabCount - 1);
        tabWidths = getTabParams(mTabCount);
        // middle1
        params = (FrameLayout.LayoutParams) mLayoutMiddle1.getLayoutParams();
        params.width = tabWidths[2];
        mLayoutMiddle1.setLayoutParams(params);
        mLayoutMiddle1.layout(leftItem_L, getTabLayoutTop(1), leftItem_L + tabWidths[2], b - t);
        setTabCenterOffset(mLayoutMiddle1, tabWidths[3], 1);

        if (mTabCount > 3) {
            // middle2
            leftItem_L = mLayoutMiddle1.getRight() - (bigCornerWidth + smallCornerWidth * mTabCount) / (mTabCount - 1);
            params = (FrameLayout.LayoutParams) mLayoutMiddle2.getLayoutParams();
            params.width = tabWidths[4];
            mLayoutMiddle2.setLayoutParams(params);
            mLayoutMiddle2.layout(leftItem_L, getTabLayoutTop(2), leftItem_L + tabWidths[4], b - t);
            setTabCenterOffset(mLayoutMiddle2, tabWidths[5], 2);
        }

        if (mTabCount > 4) {
            // middle3
            leftItem_L = mLayoutMiddle2.getRight() - (bigCornerWidth + smallCornerWidth * mTabCount) / (mTabCount - 1);
            params = (FrameLayout.LayoutParams) mLayoutMiddle3.getLayoutParams();
            params.width = tabWidths[6];
            mLayoutMiddle3.setLayoutParams(params);
            mLayoutMiddle3.layout(leftItem_L, getTabLayoutTop(3), leftItem_L + tabWidths[6], b - t);
            setTabCenterOffset(mLayoutMiddle3, tabWidths[7], 3);
        }
    }

    private void layoutRight(int l, int t, int r, int b, int mTabSize) {
        int rightL = 0;
        // layout right tab.
        FrameLayout.LayoutParams params;
        int[] tabParams;
        if (mTabSize == 2) {
            tabParams = getTabParams(2);
            // right layout
            params = (FrameLayout.LayoutParams) mLayoutRight.getLayoutParams();
            params.width = tabParams[2];

            // When the left tab is selected, the right tab starts at the centre and lies under the
            // left tab's extra width.
            if (mSelectedIndex == 0) { // 1号位选中就居中
                rightL = (r - l) / 2;
            } else { // 2号位被选中就保留2号位的右侧弧宽和小弧宽
                // Moving left by the surplus keeps a selected right tab flush with the edge: a 540
                // wide tab at 460 ends at 1000 when W is 1000.
                rightL = (r - l) / 2 - smallCornerWidth - bigCornerWidth;
            }

            mLayoutRight.layout(rightL, getTabLayoutTop(1), rightL + tabParams[2], b - t);
            setTabCenterOffset(mLayoutRight, tabParams[3], 1);
        } else {
            tabParams = getTabParams(mTabSize);
            params = (FrameLayout.LayoutParams) mLayoutRight.getLayoutParams();
            params.width = tabParams[(mTabSize - 1) * 2];
            // Starts at W*(n-1)/n. If this tab is selected, it moves left by its extra width; with
            // W=1000, n=4, small=10 and big=30 that is 750-70 = 680 for a 320 wide tab ending at
            // 1000.
            rightL = (r - l) * (mTabSize - 1) / mTabSize;

            if (mSelectedIndex == mTabSize - 1) {
                rightL = rightL - smallCornerWidth * mTabSize - bigCornerWidth;
            }

            mLayoutRight.layout(rightL, getTabLayoutTop(mTabSize - 1), rightL + tabParams[(mTabSize - 1) * 2], b - t);
            setTabCenterOffset(mLayoutRight, tabParams[(mTabSize - 1) * 2 + 1], mTabSize - 1);
        }
        // In both branches, the width set above is written back to the LayoutParams only here,
        // after the layout call.
        mLayoutRight.setLayoutParams(params);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child order is stacking order, not position, so the cells are matched by identity, and
        // the count comes from the children onMeasure actually added.
        int mTabSize = getChildCount();
        int[] tabWidths = getTabParams(mTabSize);
        // For three or more children the array length follows mTabCount, so a mismatch between the
        // child count and mTabCount also ends this pass.
        if (tabWidths.length != mTabSize * 2) {
            return; // 说明布局还没初始化完成，等本方法下次被调用。
        }
        for (int i = 0; i < mTabSize; i++) {
            View tab = getChildAt(i);
            // layout only tab
            if (tab == mLayoutOnly) {
                layoutOnly(l, t, r, b);
            }

            // layout left tab
            if (tab == mLayoutLeft) {
                layoutLeft(l, t, r, b, mTabSize);
            }

            // layout middle tab
            if (tab == mLayoutMiddle1 || tab == mLayoutMiddle2 || tab == mLayoutMiddle3) {
                layoutMiddle(l, t, r, b);
            }

            // layout right tab.
            if (tab == mLayoutRight) {
                layoutRight(l, t, r, b, mTabSize);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes come straight from the measure specs, so under wrap_content they are the upper
        // bounds passed in, not a size worked out from content.
        mParentWidth = widthTabSelected = MeasureSpec.getSize(widthMeasureSpec);
        widthTabDefault = (int) (mParentWidth * 0.9f);

        mParentHeight = heightTabSelected = MeasureSpec.getSize(heightMeasureSpec);
        heightTabDefault = (int) (mParentHeight * 0.9f);

        if (getChildCount() == 0 && mTabCount != 0) { // 布局未初始化，且有数据 => 进行初始化
            // Corner widths scale as default*3/n with integer division: three tabs keep the
            // defaults and five use 60%, so a default of 10 becomes 30/5 = 6.
            int smallCornerAvg = defaultSmallCornerWidth * 3 / mTabCount;
            int bigCornerAvg = defaultBigCornerWidth * 3 / mTabCount;
            bigCornerWidth = bigCornerAvg;
            smallCornerWidth = smallCornerAvg;

            // Runs only while there are no children, so the stacking order is chosen once after
            // each removeAllViews.
            addSubViewByOrder();
        }
    }

    /**
     * Removes every cell so that the next onMeasure re-adds them with the new selection on top and
     * new corner widths. The same cell objects are reused and only restyled.
     */
    private void selectTab(int index) {
        mSelectedIndex = index;
        removeAllViews();
        initTabViews(tabIconsSelected, tabIconsDefault, badgeUris, mSelectedIndex);
        invalidate();
    }

    /**
     * Does nothing when there is no badge array or the index lies beyond it. A null or empty entry
     * hides the img_2 view; otherwise that view shows the URI.
     */
    private void setTabBadge(View parent, String[] tabBadges, int tabIndex) {
        if (tabBadges != null && tabBadges.length > tabIndex) {
            ImageView tabBadgeImg = parent.findViewById(R.id.img_2);
            if (!TextUtils.isEmpty(tabBadges[tabIndex])) {
                tabBadgeImg.setImageURI(Uri.parse(tabBadges[tabIndex]));
                tabBadgeImg.setVisibility(View.VISIBLE);
            } else {
                tabBadgeImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A zero offset leaves the icon untouched. Otherwise the method sizes the center icon for
     * selected or unselected, uses the offset as its left margin, and places the badge at the
     * icon's right edge as last laid out.
     */
    private void setTabCenterOffset(FrameLayout parent, int offset, int tabIndex) {
        if (offset != 0 && parent != null) {
            SimpleDraweeView tabImage = parent.findViewById(R.id.img_1);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabImage.getLayoutParams();
            params.width = tabIndex == mSelectedIndex ? tabCenterSelectWidth : tabCenterUnselectWidth;
            params.height = tabIndex == mSelectedIndex ? tabCenterSelectHeight : tabCenterUnselectHeight;
            params.setMargins(offset, 0, 0, 0);
            tabImage.setLayoutParams(params);

            ImageView badgeImg = parent.findViewById(R.id.img_2);
            ViewGroup.MarginLayoutParams badgeMarginParam = (FrameLayout.LayoutParams) badgeImg.getLayoutParams();
            badgeMarginParam.setMargins(tabImage.getRight(), 0, 0, 0);
            badgeImg.setLayoutParams(badgeMarginParam);
        }
    }

    /**
     * The background drawable replaces the color set in initTabs. A null or empty icon string
     * falls back to bundled drawables: the VIP icon for the selected tab and its grey variant
     * otherwise.
     */
    private void setTabIcon(View parent, int bgId, String icon, boolean isSelect) {
        parent.setBackgroundResource(bgId);
        SimpleDraweeView tabImage = parent.findViewById(R.id.img_1);
        if (!TextUtils.isEmpty(icon)) {
            tabImage.setImageURI(Uri.parse(icon));
        } else {
            if (isSelect) {
                tabImage.setImageResource(R.drawable.basic_icon_device_vip);
            } else {
                tabImage.setImageResource(R.drawable.basic_icon_device_grey_vip);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int selectIdx = -1;
        // This local shadows the field and is read before selectTab removes the children, so the
        // listener gets the number of tabs on screen.
        int mTabCount = getChildCount();
        // Clicking the already selected tab matches no branch, leaves selectIdx at -1 and fires no
        // callback. The single cell always reports index 0 without reselecting.
        if (view == mLayoutLeft && mSelectedIndex != 0) {
            selectIdx = 0;
            selectTab(0);
        } else if (view == mLayoutMiddle1 && mSelectedIndex != 1) {
            selectIdx = 1;
            selectTab(1);
        } else if (view == mLayoutMiddle2 && mSelectedIndex != 2) {
            selectIdx = 2;
            selectTab(2);
        } else if (view == mLayoutMiddle3 && mSelectedIndex != 3) {
            selectIdx = 3;
            selectTab(3);
        } else if (view == mLayoutRight && mSelectedIndex != getChildCount() - 1) {
            selectIdx = getChildCount() - 1;
            selectTab(getChildCount() - 1);
        } else if (view == mLayoutOnly) {
            selectIdx = 0;
        }
        if (mTabClickListener != null && selectIdx != -1) {
            mTabClickListener.onTabClicked(selectIdx, mTabCount);
        }
    }

    /**
     * Both icon arrays are required and must have the same length, which becomes the tab count.
     * The badge array is optional, but if given its length must match. The method restyles the
     * cells and clears the children, which come back on the next onMeasure.
     */
    public void setTabs(String[] tabIconsSelected, String[] tabIconsDefault, String[] tabBadgeUris, int defaultTab) {
        if (tabIconsSelected == null || tabIconsDefault == null || (tabIconsSelected.length != tabIconsDefault.length)) {
            throw new IllegalArgumentException("tabIcons must not be null!");
        }
        if (tabBadgeUris != null && (tabBadgeUris.length != tabIconsSelected.length)) {
            throw new IllegalArgumentException("Length of tabBadges must be equal to tabIcons!");
        }

        this.tabIconsSelected = tabIconsSelected;
        this.tabIconsDefault = tabIconsDefault;
        this.badgeUris = tabBadgeUris;

        mTabCount = tabIconsSelected.length;
        mSelectedIndex = defaultTab;

        removeAllViews();

        initTabViews(tabIconsSelected, tabIconsDefault, tabBadgeUris, mSelectedIndex);

        invalidate();
    }

    /**
     * Switches to one-cell mode: the cell's tab_background view shows the URL's image or a bundled
     * default, and its center icon is hidden. mTabCount of 1 makes onMeasure add only mLayoutOnly.
     */
    public void setSingleTab(String tabImgUrl) {
        mTabCount = 1;
        mSelectedIndex = 0;
        removeAllViews();
        SimpleDraweeView imgSingleBanner = mLayoutOnly.findViewById(R.id.tab_background);
        if (!TextUtils.isEmpty(tabImgUrl)) {
            imgSingleBanner.setImageURI(Uri.parse(tabImgUrl));
        } else {
            imgSingleBanner.setImageResource(R.drawable.transaction_bg_tab_vip);
        }
        imgSingleBanner.setVisibility(View.VISIBLE);
        SimpleDraweeView imgTabIcon = mLayoutOnly.findViewById(R.id.img_1);
        imgTabIcon.setVisibility(View.GONE);
        invalidate();
    }

    public int getSelectedTabIndex() {
        return mSelectedIndex;
    }

    /**
     * Replaces any earlier listener; with null, onClick fires no callback.
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.mTabClickListener = listener;
    }

    /**
     * Called only when the selection changes or the single cell is clicked; size is the child
     * count read at click time.
     */
    public interface OnTabClickListener {
        /**
         * select and click tab event
         *
         * @param index the index of clicked tab.
         * @param size  the number of tabs
         */
        void onTabClicked(int index, int size);
    }

}
