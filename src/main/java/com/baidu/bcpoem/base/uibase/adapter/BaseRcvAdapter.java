/*
 * RecyclerView adapter that turns each data row into maps from view id to string and fills rows
 * from those maps. The constructor calls the subclass hooks once per position to build three lists
 * of maps: text, local image and drawee image. The keys of the first map in each list set which
 * view ids every holder looks up. Holders gather their views in that id order, and
 * onBindViewHolder sets text or image URIs by matching index, then fades the row in. The hooks run
 * inside the superclass constructor, so subclass fields set by its own initializers or constructor
 * are not yet assigned when they run.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import android.view.animation.LinearInterpolator;
import java.util.HashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @note 一个BaseRcvAdapter搞定所有列表适配
 * @desc 一定要重写bindDataForTextResource方法;
 * 如果不用加载外部图片或本地图片, 不重写即可
 */

public abstract class BaseRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    /**
     * Drives getItemCount and getItem; updateDataSet never replaces it.
     */
    private List mPageData;
    private int mItemLayoutResId;
    /**
     * The list the bind*Data methods iterate; at first it is the same object as mPageData, and
     * updateDataSet points it at the new rows only.
     */
    private List mUnitData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One map per position, from TextView id to the text to show.
     */
    public List<Map<Integer, String>> mItemTextMap;
    /**
     * View ids in key order of the first text map; index i here matches holder.mTextViews index i.
     */
    public List<Integer> mItemTextResIds = new ArrayList<>();
    private List<Map<Integer, String>> mItemImageMap;
    private List<Integer> mItemImageResIds = new ArrayList<>();
    private List<Map<Integer, String>> mItemDraweeMap;
    private List<Integer> mItemDraweeResIds = new ArrayList<>();
    private Handler abshandler;

    public BaseRcvAdapter(Context context, List pageData, int itemLayoutResId) {
        mContext = context;
        mPageData = pageData;
        mUnitData = pageData;
        mItemLayoutResId = itemLayoutResId;
        mItemTextMap = new ArrayList<>();
        mItemImageMap = new ArrayList<>();
        mItemDraweeMap = new ArrayList<>();
        mItemTextMap.clear();
        mItemImageMap.clear();
        mItemDraweeMap.clear();
        mItemTextMap = bindTextData();
        mItemImageMap = bindImageData();
        mItemDraweeMap = bindDraweeData();
        // Must run after the three map lists are built, because it reads ids from their first
        // entries.
        getItemResIds();
    }

    public BaseRcvAdapter() {
    }

    public void setAbsHandler(Handler handler) {
        BaseRcvAdapter.this.abshandler = handler;
    }

    /**
     * 获得data对应的资源（IdList）
     */
    private void getItemResIds() {
        // Only position 0's keys are read, so every position should use the same ids; an extra key
        // elsewhere is never shown, and a missing one makes get return null for that view. HashMap
        // key order is not insertion order, but this one list sets both the holder's view order
        // and the lookup order, so the indexes stay aligned. Empty data leaves all id lists empty,
        // so rows bind no views.
        if (!mItemTextMap.isEmpty()) {
            for (Integer textId : mItemTextMap.get(0).keySet()) {
                mItemTextResIds.add(textId);
            }
        }

        if (!mItemImageMap.isEmpty()) {
            for (Integer textId : mItemImageMap.get(0).keySet()) {
                mItemImageResIds.add(textId);
            }
        }

        if (!mItemDraweeMap.isEmpty()) {
            for (Integer textId : mItemDraweeMap.get(0).keySet()) {
                mItemDraweeResIds.add(textId);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(mItemLayoutResId, parent, false);

        return new AbsViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, final int position) {
        AbsViewHolder holder = (AbsViewHolder) rawHolder;

        for (int i = 0; i < mItemTextResIds.size(); i++) {
            // Guards positions past the built maps, e.g. 12 rows in mPageData but only 10 maps;
            // those rows keep whatever the recycled view last showed.
            if (mItemTextMap.size() > position) {
                holder.mTextViews.get(i).setText(mItemTextMap
                        .get(position)
                        .get(mItemTextResIds.get(i))
                );
            }

        }

        // mItemImageMap comes from bindDataForLocalImageResource (via bindImageData) and goes into
        // plain ImageViews.
        for (int i = 0; i < mItemImageResIds.size(); i++) {
            if (mItemImageMap.size() > position) {
                Uri uri = Uri.parse(mItemImageMap.get(position)
                        .get(mItemImageResIds.get(i))
                );
                holder.mImageViews.get(i).setImageURI(uri);
            }
        }

        // mItemDraweeMap comes from bindDataForNetworkImageResource (via bindDraweeData) and goes
        // into SimpleDraweeViews.
        for (int i = 0; i < mItemDraweeResIds.size(); i++) {
            if (mItemDraweeMap.size() > position) {
                Uri uri = Uri.parse(mItemDraweeMap.get(position)
                        .get(mItemDraweeResIds.get(i))
                );
                holder.mDraweeViews.get(i).setImageURI(uri);
            }
        }

        // The position is captured at bind time, and each bind replaces the previous listener.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickUtil judges a fast double click are dropped before the listener
                // is called.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(view, position);
                }
            }
        });

        // Every bind, including each rebind after notifyDataSetChanged, restarts a 300 ms linear
        // fade from transparent to opaque.
        rawHolder.itemView.setAlpha(0f);
        ViewCompat.animate(rawHolder.itemView)
                .setInterpolator(new LinearInterpolator())
                .setDuration(300)
                .alpha(1f)
                .start();
    }


    @Override
    public int getItemCount() {
        // Counted from mPageData, not from the maps, so a row only shows once it is in that list.
        return mPageData.size();
    }

    /**
     * Subclasses put view id to text pairs into textPair for the given position; it is called once
     * per row of mUnitData.
     */
    public abstract void bindDataForTextResource(Map<Integer, String> textPair, int position);

    /**
     * 每个子类传入选择数据的资源id
     * 后面可以通过 map< 0 , "sds">拿到这个
     */
    public void bindDataForNetworkImageResource(Map<Integer, String> imagePair, int position) {
        return;
    }

    /**
     * 每个子类传入选择数据的资源id
     * 后面可以通过 map< 0 , "sds">拿到这个
     */
    public void bindDataForLocalImageResource(Map<Integer, String> imagePair, int position) {
        return;
    }

    /**
     * Builds a fresh map per row of mUnitData and collects them in order, so list index equals row
     * index within mUnitData.
     */
    public List<Map<Integer, String>> bindTextData() {
        List<Map<Integer, String>> datas = new ArrayList<>();
        for (int i = 0; i < mUnitData.size(); i++) {
            Map<Integer, String> textPair = new HashMap<>();
            bindDataForTextResource(textPair, i);
            datas.add(textPair);
        }
        return datas;
    }

    public List<Map<Integer, String>> bindImageData() {
        List<Map<Integer, String>> datas = new ArrayList<>();
        for (int i = 0; i < mUnitData.size(); i++) {
            Map<Integer, String> imagePairs = new HashMap<>();
            bindDataForLocalImageResource(imagePairs, i);
            datas.add(imagePairs);
        }
        return datas;
    }

    public List<Map<Integer, String>> bindDraweeData() {
        List<Map<Integer, String>> datas = new ArrayList<>();
        for (int i = 0; i < mUnitData.size(); i++) {
            Map<Integer, String> imagePairs = new HashMap<>();
            bindDataForNetworkImageResource(imagePairs, i);
            datas.add(imagePairs);
        }
        return datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public Object getItem(int position) {
        return mPageData.get(position);
    }


    /**
     * Appends maps for unitData after the existing ones instead of replacing them, so unitData
     * should hold only the new rows: 10 existing plus 5 new gives maps for positions 0–14. The
     * count still comes from mPageData, so those rows appear only once it holds 15 entries.
     */
    public void updateDataSet(List unitData) {
        mUnitData = unitData;
        mItemTextMap.addAll(bindTextData());
        mItemImageMap.addAll(bindImageData());
        mItemDraweeMap.addAll(bindDraweeData());
        // Ids are cleared and read again from position 0; holders made before this keep their old
        // view lists.
        mItemTextResIds.clear();
        mItemImageResIds.clear();
        mItemDraweeResIds.clear();
        getItemResIds();
        // Rebinds every visible row, so each one replays the fade.
        notifyDataSetChanged(); // 老实说这马又去重新刷了不必要刷新的item 域
    }


    /**
     * An inner class, so it reads the adapter's id lists as they are when the holder is created.
     */
    public class AbsViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final List<TextView> mTextViews;
        public final List<ImageView> mImageViews;
        public final List<SimpleDraweeView> mDraweeViews;
        public ImageView mImageView;

        // 传入UI资源id 放入List
        public AbsViewHolder(View view) {
            super(view);
            mView = view;
            mTextViews = new ArrayList<>();
            mImageViews = new ArrayList<>();
            mDraweeViews = new ArrayList<>();

            // List order follows mItemTextResIds, so index i pairs with the id onBindViewHolder
            // reads at i.
            for (int i = 0; i < mItemTextResIds.size(); i++) {
                mTextViews.add((TextView) view.findViewById(mItemTextResIds.get(i)));
            }
            for (int i = 0; i < mItemImageResIds.size(); i++) {
                mImageViews.add((ImageView) view.findViewById(mItemImageResIds.get(i)));
            }
            for (int i = 0; i < mItemDraweeResIds.size(); i++) {
                mDraweeViews.add((SimpleDraweeView) view.findViewById(mItemDraweeResIds.get(i)));
            }
        }
    }


    public interface OnItemClickListener {
        void onClick(@NonNull View view, int position);
    }

}
