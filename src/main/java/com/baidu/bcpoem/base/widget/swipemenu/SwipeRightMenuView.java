/*
 * Right-side SwipeMenuView that works in x offsets from 0 (closed) to its own width (open).
 * checkXY clamps a drag offset to that range. appearMenuChild turns the offset into child
 * translations or a horizontal scale, depending on the swipe mode. layoutMenu positions the
 * container and, for smooth and stretching modes, its children. The auto open and close methods
 * only start a scroll on the caller's OverScroller, which the caller has to drive as with any
 * OverScroller.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

/**
 * 右滑
 *
 */
public class SwipeRightMenuView extends SwipeMenuView {
    public SwipeRightMenuView(Context context) {
        this( context, null );
    }

    public SwipeRightMenuView(Context context, AttributeSet attrs) {
        this( context, attrs, 0 );
    }

    public SwipeRightMenuView(Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
    }

    @Override
    public void autoCloseMenu(OverScroller mScroller, int startX, int time) {
        // Runs x from -|startX| to 0 whatever the sign of startX; for example, 120 and -120 both
        // give -120 → 0.
        mScroller.startScroll( -Math.abs( startX ), 0, Math.abs( startX ), 0, time );
    }

    @Override
    public void autoOpenMenu(OverScroller mScroller, int startX, int time) {
        int _distance = getWidth();
        // Runs x from |startX| up to the width; with width 300 and startX -120, x goes 120 → 300.
        mScroller.startScroll( Math.abs( startX ), 0, _distance - Math.abs( startX ), 0, time );
    }

    @Override
    public boolean isMenuOpen(int position) {
        int _width = -getWidth();
        // The threshold is -width × direction: width 300 and direction 1 give -300, so any
        // position ≥ -300 counts as open. A zero width or zero direction always gives false.
        int _origin = _width * getDirection();
        return position >= _origin && _origin != 0;
    }

    @Override
    public boolean isMenuOpenNotEqual(int position) {
        int _width = -getWidth();
        int _origin = _width * getDirection();
        // Same threshold as isMenuOpen but strict and without the zero check, so a position equal
        // to the threshold is not open.
        return position > _origin;
    }

    @Override
    public void appearMenuChild(int mode, int position, int translation) {
        if (mode == SWIPE_MODE_OVERLAP) {
            int _count = getChildCount();
            if (_count <= 1) return;
            int _parentWidth = getWidth();
            int _move = 0;
            int _width = 0;
            for (int index = 1; index < _count; index++) {
                View _view = getChildAt( index );
                View _pre = getChildAt( index - 1 );
                int _preWidth = _pre.getWidth();
                // Each later child moves by a running sum of position divided by how many
                // previous-child widths fit in the parent, capped by the combined widths before
                // it. For example, parent 300, 100-wide children and position 60 give steps of
                // 60/3 = 20, so translations 20 and 40, under caps of 100 and 200.
                int _total = _parentWidth / _preWidth;
                _move += position / _total;
                _width += _preWidth;
                if (_move > _width) {
                    _move = _width;
                } else if (_move < 0) {
                    _move = 0;
                }
                _view.setTranslationX( _move );
            }
        } else if (mode == SWIPE_MODE_STRETCHING) {
            float _scale = (float) Math.abs( position ) / (float) getWidth();
            if (_scale > 1) {
                _scale = 1;
            } else if (_scale < 0) {
                _scale = 0;
            }
            setScaleX( _scale );
            // With width 300 and position 150, the scale is 0.5 and the shift 75, so the
            // centre-pivoted menu shows 150 pixels starting at the layout offset.
            setTranslationX( position / 2 );
        }
    }

    @Override
    public int[] checkXY(int x, int y) {
        int _width = getWidth();
        if (x > _width) {
            x = _width;
        } else if (x < 0) {
            x = 0;
        }
        setResetSwipeAble( x == 0 );
        return new int[]{x, y};
    }

    @Override
    public void layoutMenu(int mode, int offset, int height) {
        int _count = getChildCount();
        int _width = 0;
        for (int index = 0; index < _count; index++) {
            View childView = getChildAt( index );
            // The menu width is the sum of all children's measured widths, so a measure pass must
            // have run before this.
            _width += childView.getMeasuredWidthAndState();
        }
        if (mode == SWIPE_MODE_STRETCHING) {
            int _scale = _width / 2;
            // The container is centred on offset and starts at scale 0, so it stays hidden until
            // appearMenuChild scales it up.
            layout( offset - _scale, 0, offset + _scale, height );
            setScaleX( 0 );
        } else {
            layout( offset, 0, offset + _width, height );
        }
        //对于SwipeMenuView的Child的宽是全部铺开的
        //对于SwipeMenuViewDelayView的Child的宽是叠加的
        if (mode == SWIPE_MODE_SMOOTH || mode == SWIPE_MODE_STRETCHING) {
            int right = 0;
            for (int index = 0; index < _count; index++) {
                View childView = getChildAt( index );
                int left = right;
                right += childView.getWidth();
                childView.layout( left, 0, right, childView.getHeight() );
            }
        }
    }
}
