/*
 * Feeds a list of BannerBean items into a banner carousel and shows each bean's image URL in a
 * Fresco SimpleDraweeView. onCreateHolder inflates the item layout and hands its image view to the
 * holder. onBindView then loads the URL and attaches the one click listener shared by all items.
 * It tags the view with the bean so that the listener can tell which banner was tapped.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.BannerBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OemBannerAdapter extends BannerAdapter<BannerBean, OemBannerAdapter.BannerViewHolder> {

    private View.OnClickListener clickListener;

    public OemBannerAdapter(List<BannerBean> mDatas, View.OnClickListener clickListener) {
        super(mDatas);
        this.clickListener = clickListener;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item_ad_banner_list, parent, false);
        // The image view is looked up once per holder here, so binding needs no view lookups.
        SimpleDraweeView imageView = (SimpleDraweeView) rootView.findViewById(R.id.sdv_ad);
        return new BannerViewHolder(rootView, imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // An empty or null URL skips all three steps, so a reused holder keeps whatever image,
        // listener and tag it held before.
        if (!TextUtils.isEmpty(data.getBannerUrl())) {
            holder.imageView.setImageURI(data.getBannerUrl());
            holder.imageView.setOnClickListener(clickListener);
            // The tag is how clickListener, which only receives the clicked View, gets the bean
            // behind it.
            holder.imageView.setTag(data);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;

        public BannerViewHolder(View view, SimpleDraweeView imageView) {
            super(view);
            this.imageView = imageView;
        }
    }
}
