/*
 * Lays out an optional top menu, bottom bar and side menu around one content container that takes
 * over all children declared in XML. Each of the three bars is inflated from a layout id given as
 * an XML attribute. onFinishInflate moves the XML children into the container and then adds the
 * bars. onMeasure records the full size and gives the two horizontal bars the width left beside
 * the side menu. onLayout places every child by hand with the side menu on the left or the right,
 * or gives the content the whole area in full-content mode, where all three bars are hidden.
 * setContentViewSize keeps the container's layout params in step with the same sizes.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 设备播放layout
 */
public class DevicePlayLayout extends FrameLayout {

    /**
     * Values for mMenuLoc. onLayout treats any value other than DEVICE_MENU_LEFT as the right
     * side.
     */
    public static final int DEVICE_MENU_LEFT = 1;

    public static final int DEVICE_MENU_RIGHT = 2;

    private View mTopMenu;

    private View mBottomBar;

    private View mBroadsideMenu;

    /**
     * The bar sizes below are pixel sizes read from attributes and default to 0, so a bar without
     * a size gets no room.
     */
    private int broadsideMenuWidth;

    private int topMenuHeight;

    private int bottomBarHeight;

    //侧边栏放置位置 1 为 左边，2 为 右边
    private int mMenuLoc;

    //保持内容为全屏
    private boolean mFullyContent;

    private ViewGroup mContentView;

    /**
     * Both sizes stay 0 until the first measure pass, and setContentViewSize does nothing while
     * either one is 0.
     */
    private int layoutWidth;

    private int layoutHeight;

    public DevicePlayLayout(@NonNull Context context) {
        this(context, null);
    }

    public DevicePlayLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DevicePlayLayout(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read once in initView, and the array is recycled right after.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.device_DevicePlayLayout,defStyleAttr,0);
        initView(typedArray);
        typedArray.recycle();
    }

    private void initView(TypedArray typedArray) {
        int topMenuLayId = typedArray.getResourceId(
                R.styleable.device_DevicePlayLayout_device_topMenuLayoutId,0);
        if(topMenuLayId != 0) {
            // The bars are inflated with this view as parent but not attached. That gives them
            // layout params, which onFinishInflate then edits without a null check.
            mTopMenu = LayoutInflater.from(getContext()).inflate(topMenuLayId,this,false);
        }
        int bottomBarLayId = typedArray.getResourceId(
                R.styleable.device_DevicePlayLayout_device_bottomBarLayoutId,0);
        if(bottomBarLayId != 0) {
            mBottomBar = LayoutInflater.from(getContext()).inflate(bottomBarLayId,this,false);
        }

        int broadLayoutId = typedArray.getResourceId(
                R.styleable.device_DevicePlayLayout_device_broadsideMenuLayoutId,0);
        if(broadLayoutId != 0) {
            mBroadsideMenu = LayoutInflater.from(getContext()).inflate(broadLayoutId,this,false);
        }
        // Falls back to the right side when the attribute is absent.
        mMenuLoc = typedArray.getInt(
                R.styleable.device_DevicePlayLayout_device_broadsideMenuLocation,DEVICE_MENU_RIGHT);
        mFullyContent = typedArray.getBoolean(
                R.styleable.device_DevicePlayLayout_device_fullyContent,false);
        topMenuHeight = typedArray.getDimensionPixelSize(
                R.styleable.device_DevicePlayLayout_device_topMenuHeight,0
        );
        bottomBarHeight = typedArray.getDimensionPixelSize(
                R.styleable.device_DevicePlayLayout_device_bottomBarHeight,0
        );
        broadsideMenuWidth = typedArray.getDimensionPixelSize(
                R.styleable.device_DevicePlayLayout_device_broadsideMenuWidth,0
        );

        // The container exists before onFinishInflate runs, because that method moves the XML
        // children into it.
        mContentView = new FrameLayout(getContext());

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // The children are copied out first because a view can have only one parent. They must be
        // removed from this layout before being added to the container, each keeping its own
        // layout params.
        if(childCount > 0) {
            View[] childViews = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                childViews[i] = getChildAt(i);
            }
            removeAllViews();
            for (int i = 0; i < childCount; i++) {
                mContentView.addView(childViews[i],childViews[i].getLayoutParams());
            }
            // The container is added before the bars, so in this frame the bars draw on top of it.
            addView(mContentView,new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        Rlog.d("devicePlayLayout","count="+childCount);
        if(mTopMenu != null) {
            ViewGroup.LayoutParams layoutParams = mTopMenu.getLayoutParams();
            // The attribute height replaces whatever height the bar's own layout declared.
            layoutParams.height = topMenuHeight;
            addView(mTopMenu,layoutParams);
        }
        if(mBottomBar != null) {
            ViewGroup.LayoutParams layoutParams = mBottomBar.getLayoutParams();
            layoutParams.height = bottomBarHeight;
            addView(mBottomBar);
        }

        if(mBroadsideMenu != null) {
            ViewGroup.LayoutParams layoutParams = mBroadsideMenu.getLayoutParams();
            layoutParams.width = broadsideMenuWidth;
            addView(mBroadsideMenu,layoutParams);
        }

        // The initial visibility of the bars follows the full-content attribute.
        setTopMenuVisiable(!mFullyContent);
        setBottomBarVisiable(!mFullyContent);
        setBroadsideMenuVisiable(!mFullyContent);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rlog.d("devicePlayLayout","onLayout"+getMeasuredHeightAndState());
        // onLayout does not call the base class; each child is positioned only by these calls. The
        // sizes come from onMeasure, and the left and top arguments are ignored.
        if(mFullyContent) {
            if(mContentView != null) {
                mContentView.layout(0, 0, layoutWidth, layoutHeight);
            }
        }else if(mMenuLoc == DEVICE_MENU_LEFT) {
            // Example with width 1080, height 1920, side menu 120, top 100 and bottom 150, menu on
            // the left: side menu (0,0,120,1920), top menu (120,0,1080,100), bottom bar
            // (120,1770,1080,1920), content (120,100,1080,1770).
            layoutLeft(layoutWidth,layoutHeight,broadsideMenuWidth,topMenuHeight,bottomBarHeight);
        }else {
            layoutRight(layoutWidth,layoutHeight,broadsideMenuWidth,topMenuHeight,bottomBarHeight);
        }
        setContentViewSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The sizes are taken from the measure specs, not from the measured result, so they are
        // the space offered by the parent.
        layoutWidth = MeasureSpec.getSize(widthMeasureSpec);
        layoutHeight = MeasureSpec.getSize(heightMeasureSpec);
        Rlog.d("devicePlayLayout","onMeasure, width,height,broadsideMenuWidth,topMenuHeight,bottomBarHeight"
                        +layoutWidth+","+layoutHeight+","+broadsideMenuWidth+
                ","+topMenuHeight+","+
                bottomBarHeight);
        // The value is a width, the space left beside the side menu. It is written into the bars'
        // layout params after super.onMeasure has measured them, so it applies from the next
        // measure pass on.
        int topHeight = layoutWidth - broadsideMenuWidth;
        if(mTopMenu != null) {
            mTopMenu.getLayoutParams().width = topHeight;
        }
        if(mBottomBar != null) {
            mBottomBar.getLayoutParams().width = topHeight;
        }

    }

    private void layoutLeft(int width, int height,int menuWidth, int topMenHeight,int bottomBarHeight) {
        if(mTopMenu != null) {
            mTopMenu.layout(menuWidth,0,width,topMenHeight);
        }

        if(mBottomBar != null) {
            mBottomBar.layout(menuWidth,height - bottomBarHeight,width,height);
        }
        if(mBroadsideMenu != null) {
            mBroadsideMenu.layout(0,0,menuWidth,height);
        }

        if(mContentView != null) {
            mContentView.layout(menuWidth,topMenHeight
                    ,width,height-bottomBarHeight);
        }
    }

    /**
     * Mirror of layoutLeft. With the same example numbers the side menu sits at (960,0,1080,1920)
     * and the content at (0,100,960,1770).
     */
    private void layoutRight(int width, int height,int menuWidth, int topMenHeight,int bottomBarHeight) {
        if(mTopMenu != null) {
            mTopMenu.layout(0,0,width - menuWidth,topMenHeight);
        }

        if(mBottomBar != null) {
            mBottomBar.layout(0,height - bottomBarHeight,width - menuWidth,height);
        }
        if(mBroadsideMenu != null) {
            mBroadsideMenu.layout(width - menuWidth,0,width,height);
        }

        if(mContentView != null) {
            mContentView.layout(0,topMenHeight
                    ,width - menuWidth,height-bottomBarHeight);
        }
    }

    /**
     * Hidden bars use GONE. onLayout still reserves their size unless full-content mode is on.
     */
    public void setTopMenuVisiable(boolean visiable) {
        if(mTopMenu != null) {
            mTopMenu.setVisibility(visiable ? VISIBLE:GONE);
        }
    }

    public void setBottomBarVisiable(boolean visiable) {
        if(mBottomBar != null) {
            mBottomBar.setVisibility(visiable ? VISIBLE:GONE);
        }
    }

    public void setBroadsideMenuVisiable(boolean visiable) {
        if(mBroadsideMenu != null) {
            mBroadsideMenu.setVisibility(visiable ? VISIBLE : GONE);
        }
    }

    public int getBottomBarHeight() {
        return bottomBarHeight;
    }

    public int getBroadsideMenuWidth() {
        return broadsideMenuWidth;
    }

    public int getTopMenuHeight() {
        return topMenuHeight;
    }

    public int getBroadsideMenuLocation() {
        return mMenuLoc;
    }

    public boolean isFullyContent() {
        return mFullyContent;
    }

    public void setBroadsideMenuLocation(int mMenuLoc) {
        this.mMenuLoc = mMenuLoc;
        // A new layout pass is requested so onLayout places the menu on its new side.
        requestLayout();
    }

    public void setFullyContent(boolean fullyContent) {
        // The three visibility changes and the layout-param update in setContentViewSize request a
        // new layout, so no explicit requestLayout is needed here.
        mFullyContent = fullyContent;
        setTopMenuVisiable(!mFullyContent);
        setBottomBarVisiable(!mFullyContent);
        setBroadsideMenuVisiable(!mFullyContent);
        setContentViewSize();
    }

    public void setContentViewSize() {
        // Skips work before the first measure pass, when the real size is still unknown.
        if(layoutWidth == 0 || layoutHeight == 0) {
            return;
        }

        if(mContentView != null) {
            // Reuses the params given when the container was added in onFinishInflate. It creates
            // new ones only if the container was never added.
            ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams() != null ?
                    mContentView.getLayoutParams() : new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if(mFullyContent) {
                layoutParams.width = layoutWidth;
                layoutParams.height = layoutHeight;
            }else {
                // Example: 1080 by 1920 with side menu 120, top 100 and bottom 150 gives a content
                // size of 960 by 1670.
                layoutParams.width = layoutWidth - broadsideMenuWidth;
                layoutParams.height = layoutHeight
                        - topMenuHeight - bottomBarHeight;
                Rlog.d("devicePlayLayout","resetContentSize, "
                                + "menuWidth,topMenuHeight,bottomBarHeight"+
                        broadsideMenuWidth+","+topMenuHeight+","+
                        bottomBarHeight);
            }


            mContentView.setLayoutParams(layoutParams);
            Rlog.d("devicePlayLayout","resetContentSize, width,height"+
                    layoutParams.width+","+layoutParams.height+","+layoutWidth
                    +","+layoutHeight);
        }
    }
}
