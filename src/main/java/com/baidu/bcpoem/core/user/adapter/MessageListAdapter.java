package com.baidu.bcpoem.core.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.adapter.BaseRecyclerLoadMoreAdapter;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.bean.NoticeMsgItemUIBean;

import java.util.List;

/**
 * description: 通知消息列表适配器，未读消息带红点
 */
public class MessageListAdapter extends BaseRecyclerLoadMoreAdapter<NoticeMsgItemUIBean> {

    public MessageListAdapter(Activity activity, List<NoticeMsgItemUIBean> data) {
        super(activity, data);
        // This footer text is shown while more pages can be loaded.
        getFooter().setLoadMoreReady("上拉获取更多消息");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.user_item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Holders that are not message rows are left untouched.
        if (!(holder instanceof MessageViewHolder)) {
            return;
        }
        List<NoticeMsgItemUIBean> data = getData();
        // A position past the end of the list or a null entry is skipped, and the holder keeps its
        // old content.
        if (data == null || data.size() <= position || data.get(position) == null) {
            return;
        }
        NoticeMsgItemUIBean itemData = data.get(position);
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        messageHolder.tvTitle.setText(itemData.getTitle());
        messageHolder.tvContent.setText(itemData.getContent());
        // The red dot shows only for readStatus 0. Any other value counts as read.
        messageHolder.viewUnread.setVisibility(itemData.getReadStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 将已标记为已读的消息更新为已读状态
     */
    public void updateItem(List<Long> noticeIds) {
        List<NoticeMsgItemUIBean> data = getData();
        if (noticeIds == null || data == null) {
            return;
        }
        for (NoticeMsgItemUIBean item : data) {
            // contains compares Long values with equals, so ids match by value. Each check scans
            // noticeIds, so the cost is data size times id count.
            if (item != null && noticeIds.contains(item.getNoticeId())) {
                item.setReadStatus(1);
            }
        }
        // The whole list is redrawn once, after all items are updated.
        notifyDataSetChanged();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;
        public View viewUnread;

        public MessageViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_message_title);
            tvContent = view.findViewById(R.id.tv_message_content);
            viewUnread = view.findViewById(R.id.view_unread);
        }
    }
}
