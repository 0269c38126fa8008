/*
 * Extends BaseRcvAdapter so that each row reports whole-row clicks and also clicks on one child
 * view, given by clickableResId, to a separate listener. onCreateViewHolder wraps the parent's
 * holder in a ChildClickableViewHolder, which finds that child once and throws if the layout lacks
 * it. onBindViewHolder then gives the child a listener that ignores fast double clicks and passes
 * on the position.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

import java.util.List;

/**
 *
 * @desc  带子元素点击方法的适配器(可以区分整个item的点击事件和指定子View的点击事件)
 *   setOnItemClickListener()
 *   setOnItemChildClickListener()
 *
 */

public abstract class BaseItemClickableAdapter extends BaseRcvAdapter {

    private int mClickableResId;
    private OnClickListener mOnClickListener;
    public Handler handler;

    public BaseItemClickableAdapter() {
    }

    /**
     * Keeps the handler here and also passes it to the parent's abshandler, so both classes hold
     * the same instance.
     */
    public void setChileHandler(Handler handler) {
        BaseItemClickableAdapter.this.handler = handler;
        BaseItemClickableAdapter.super.setAbsHandler(handler);
    }

    /**
     * clickableResId must exist in every row inflated from itemLayoutResId, or holder creation
     * throws IllegalStateException.
     */
    public BaseItemClickableAdapter(Context context, List pageData, int itemLayoutResId, int clickableResId) {
        super(context, pageData, itemLayoutResId);
        mClickableResId = clickableResId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the parent holder's root view is reused; the wrapper's super(view) call runs the
        // AbsViewHolder lookups again on that view.
        return new ChildClickableViewHolder((AbsViewHolder) super.onCreateViewHolder(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ChildClickableViewHolder clickableViewHolder = (ChildClickableViewHolder) holder;

        // Each bind replaces the child's previous listener, so the captured position is the one
        // from the latest bind.
        clickableViewHolder.mClickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                // With no listener set, child taps are silently dropped.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, position);
                }
            }
        });
    }

    public void setOnItemChildClickListener(OnClickListener listener) {
        mOnClickListener = listener;

    }

    public class ChildClickableViewHolder extends AbsViewHolder {

        public final View mClickableView;

        /**
         * Delegates to the View constructor, so the child lookup and the null check run for both
         * entry points.
         */
        public ChildClickableViewHolder(AbsViewHolder viewHolder) {
            this(viewHolder.mView);
        }

        public ChildClickableViewHolder(View view) {
            super(view);
            mClickableView = view.findViewById(mClickableResId);
            if (mClickableView == null) {
                throw new IllegalStateException("can not find clickable resource");
            }
        }

    }

    public interface OnClickListener {
        void onClick(@NonNull View view, int position);
    }

}
