/*
 * Edits a single name, either the account nickname or a cloud phone name, with a weighted 16-unit
 * length limit and a live "count/16" counter. The host must call setNickName and showPrompt before
 * the view is inflated: inflateView runs initView, which unboxes mIsShow and switches on mType,
 * and then function attaches the clear button and the text watcher. Because the watcher is
 * attached after initView fills in the starting text, that text is counted but not cut.
 * getNickName returns the edited result.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class ModifyNickNameFragment extends BaseFragment {

    @BindView(R.id.nick_name)
    public EditText mEtNickName;

    @BindView(R.id.nick_name_num)
    public TextView mNickNameNum;

    @BindView(R.id.clear_nickname)
    public ImageView mClear;

    @BindView(R.id.first_prompt)
    public TextView mFirstPrompt;

    @BindView(R.id.load_gif_view)
    public AVLoadingIndicatorView mLoadGifView;

    @BindView(R.id.text_hint)
    public TextView mLoadTv;

    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;
    /**
     * Starting text that initView puts in the field; set through setNickName.
     */
    private String mOriginalNickname;
    /**
     * Boxed flag set by showPrompt; if it is still null, initView throws when it unboxes it.
     */
    private Boolean mIsShow;

    /**
     * Selects the prompt text: "nickName" or "padName". Any other value leaves the visible
     * prompt's text unchanged, and null throws in the switch.
     */
    private String mType;


    private void function() {
        mClear.setOnClickListener(v -> handleClearClick(this, v));
        mEtNickName.addTextChangedListener(mTextWatcher);
    }


    /**
     * Recounts the whole text after every edit. ASCII characters from space to 'z' that
     * StringHelper.punctuationFormat does not flag count 1 and all others count 2, so "ab中" counts
     * 4.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String editable = s.toString();
            int len = 0;
            for (int i = 0; i < editable.length(); i++) {
                char c = editable.charAt(i);//每输入一个字符判断一下byte长度
                if (c >= ' ' && c <= 'z' && !StringHelper.punctuationFormat(String.valueOf(c))) {
                    len = len + 1;//汉字的情况下两个
                } else {
                    len = len + 2;
                }
                // Once the running total passes 16, the text is cut before the character that
                // overflowed. For example, fifteen letters followed by '中' reach 17, so only the
                // fifteen letters are kept. setText fires this watcher again, and that second pass
                // sets the counter for the shorter text.
                if (len > 16) {
                    CharSequence newStr = s.subSequence(0, i);
                    mEtNickName.setText(newStr.toString());
                    mEtNickName.setSelection(newStr.length());
                    return;
                }
            }
            // unbind nulls the views, so a late callback stops here instead of writing to a
            // cleared counter.
            if (mNickNameNum == null)
                return;
            // Only exactly 16 gets the highlight color; the truncation above returns before a
            // larger total reaches this point.
            if (len == 16) {
                mNickNameNum.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
            } else {
                mNickNameNum.setTextColor(0xffacb5bb);
            }
            if (mNickNameNum != null) {
                mNickNameNum.setText(len + "/16");
            }


        }
    };

    /**
     * Uses the same weighting as the watcher but without truncation; called once to show the
     * counter for the starting text.
     */
    private int getTextLength(String editable) {
        int length = 0;
        for (int i = 0; i < editable.length(); i++) {
            char c = editable.charAt(i);//每输入一个字符判断一下byte长度
            if (c >= ' ' && c <= 'z' && !StringHelper.punctuationFormat(String.valueOf(c))) {
                length = length + 1;//汉字的情况下两个
            } else {
                length = length + 2;
            }
        }
        return length;
    }

    @Override
    public void inflateView(View view) {
        initView(view);
        function();
    }

    private void initView(View view) {
        if (mIsShow) {
            mFirstPrompt.setVisibility(View.VISIBLE);
            switch (mType) {
                case "nickName":
                    mFirstPrompt.setText(new StringBuilder("快给你的").append(AppBuildConfig.appName).append("用户设置一个昵称吧！").toString());
                    break;
                case "padName":
                    mFirstPrompt.setText("列表会根据云手机名字进行排序");
                    break;
            }
        } else {
            mFirstPrompt.setVisibility(View.INVISIBLE);
        }
        // This runs before the watcher is attached, so a starting name longer than 16 units stays
        // whole and the counter can read, say, 20/16. The >= test below then gives it the
        // highlight color.
        mEtNickName.setText(mOriginalNickname);
        mEtNickName.setSelection(mEtNickName.getText().toString().length());
        int len = getTextLength(mEtNickName.getText().toString());
        mNickNameNum.setText(len + "/16");
        if (len >= 16) {
            mNickNameNum.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
        } else {
            mNickNameNum.setTextColor(0xffacb5bb);
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_modify_nickname;
    }

    /**
     * Each call builds a new LoadingUtils over the bound loading views, with empty hint text and a
     * no-op onSuccess.
     */
    public LoadingUtils getLoadingUtils() {
        return new LoadingUtils(mLoadLayout, null, mLoadTv, mLoadGifView, "") {
            @Override
            public void onSuccess() {
            }
        };
    }


    /**
     * Trimmed, so leading and trailing spaces that the watcher counted are not returned.
     */
    public String getNickName() {
        return mEtNickName.getText().toString().trim();
    }

    public void setNickName(String nickName) {
        this.mOriginalNickname = nickName;
    }

    public void showPrompt(boolean isShow, String type) {
        this.mIsShow = isShow;
        this.mType = type;

    }

    /**
     * Rapid repeat taps are dropped. Clearing the field fires the watcher, which resets the
     * counter to 0/16.
     */
    public static void handleClearClick(ModifyNickNameFragment fragment, View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.mEtNickName.setText("");
    }
}
