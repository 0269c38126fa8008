/*
 * Pages a set of prebuilt views, each holding a vertical list of groups. Page i shows the groups
 * in groupList entry i, so groupList needs at least as many entries as viewList. Every page gets
 * its own PlayerGroupListAdapter, and all of them share one current group id. A row tap goes from
 * that adapter through onGroupSelected to the single listener set on this pager.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.R;

import java.util.List;

public class PlayerGroupViewPagerAdapter extends PagerAdapter {
    private List<View> viewList;
    private List<List<GroupBean>> groupList;
    private Context context;
    private long groupId;
    public PlayerGroupViewPagerAdapter(Context context, List<View> list, List<List<GroupBean>> groupList, long groupId) {
        this.viewList = list;
        this.groupList = groupList;
        this.context = context;
        this.groupId = groupId;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    private GroupSelectListener groupSelectListener;

    private void onGroupSelected(GroupBean bean) {
        if (groupSelectListener != null) {
            groupSelectListener.onDialogClickSelectGroup(bean);
        }
    }

    public void setGroupSelectListener(GroupSelectListener groupSelectListener) {
        this.groupSelectListener = groupSelectListener;
    }

    public interface GroupSelectListener {
        void onDialogClickSelectGroup(GroupBean bean);
    }

    public final class ViewHolder {
        public RecyclerView recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view stored for this position, which is the same object instantiateItem
        // added.
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new holder, layout manager and list adapter are built each time a page is
        // instantiated. A page shown again after destroyItem therefore starts from new state with
        // the same groupId.
        ViewHolder holder = new ViewHolder();
        View view = viewList.get(position);
        holder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        view.setTag(holder);
        PlayerGroupListAdapter adapter = new PlayerGroupListAdapter(context, groupList.get(position), groupId);
        holder.recyclerView.setAdapter(adapter);
        adapter.setGroupSelectListener(new PlayerGroupListAdapter.GroupSelectListener() {
            @Override
            public void onSelectPosition(GroupBean bean) {
                onGroupSelected(bean);
            }
        });
        // The view must be added to the container before it is returned as the page key.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }
}
