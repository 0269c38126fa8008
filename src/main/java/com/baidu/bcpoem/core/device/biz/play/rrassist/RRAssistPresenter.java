/*
 * Shows or hides a floating assist button and a toast overlay on the play fragment, driven by
 * transparent messages from the "rr-script" service. onTransparentMsgReq switches on the message
 * code. For a state query it decodes a Base64 payload into an integer state. For a toast it
 * decodes the payload as JSON into an RRToastBean and hands it to tvRRToastView. Other codes show
 * the button, mark it running, or hide it. Clicks on flRRAssist go through handleRRAssistClick to
 * the fragment. Toast cleanup is posted to the toast view's queue instead of running inline.
 */
package com.baidu.bcpoem.core.device.biz.play.rrassist;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.core.device.bean.RRToastBean;
import com.baidu.bcpoem.core.device.global.RRAssistConst;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class RRAssistPresenter extends BaseFragBizPresenter< SwPlayFragment, BaseFragBizModel > {

    private static final String TAG = "RRFloat";

    /**
     * Uses View.GONE so the button also gives up its layout space; the null check covers a button
     * that is not bound.
     */
    private void hideRRAssistButton() {
        resetRRAssistButton();
        if (mHostFragment.flRRAssist != null) {
            mHostFragment.flRRAssist.setVisibility(View.GONE);
        }
    }

    private void showRRAssistButton() {
        if (mHostFragment.flRRAssist != null) {
            mHostFragment.flRRAssist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has an empty body, so every call to it has no effect.
     */
    private void resetRRAssistButton() {
    }

    /**
     * The running state currently just makes the button visible.
     */
    private void showRRAssistRunningButton() {
        showRRAssistButton();
    }

    /**
     * Public teardown that hides the button and clears any pending toast.
     */
    public void cancelRRView() {
        hideRRAssistButton();
        cleanToast();
    }

    private void cleanToast() {
        if (mHostFragment.tvRRToastView != null) {
            // post queues cleanToastView on the toast view's message queue.
            mHostFragment.tvRRToastView.post(this::cleanToastView);
        }
    }

    /**
     * Despite the log text, this only wires the click listener and sends no query.
     */
    private void initView() {
        Rlog.d(TAG, "queryRRAssistState");
        if (mHostFragment.flRRAssist != null) {
            mHostFragment.flRRAssist.setOnClickListener(this::handleRRAssistClick);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        initView();
    }

    /**
     * Messages from any service other than "rr-script" are ignored. Within that service, any
     * unrecognised code clears the toast and hides the button.
     */
    public void onTransparentMsgReq(int code, String base64Data, String serviceName) {
        Rlog.d(TAG, "onTransparentMsgReq type:" + code + " data:" + base64Data + " ServiceName:" + serviceName);
        if ("rr-script".equals(serviceName)) {
            switch (code) {
                case RRAssistConst.RR_ASSIST_QUERY:
                    // A null payload leaves the button and toast untouched.
                    if (base64Data == null) {
                        break;
                    }
                    try {
                        // Decodes Base64, builds a string with the default charset, then parses it
                        // as an integer. For example, a payload decoding to "abc" throws
                        // NumberFormatException, which is logged and changes nothing.
                        byte[] bytes = Base64.decode(base64Data.getBytes(), Base64.DEFAULT);
                        String data = new String(bytes);
                        int state = Integer.valueOf(data);
                        switch (state) {
                            case RRAssistConst.RR_ASSIST_STATE_STOP:
                                cleanToast();
                                showRRAssistButton();
                                resetRRAssistButton();
                                break;
                            case RRAssistConst.RR_ASSIST_STATE_RUNNING:
                                showRRAssistRunningButton();
                                break;
                            // A state that is neither stop nor running hides the button and clears
                            // the toast.
                            default:
                                cleanToast();
                                hideRRAssistButton();
                                break;
                        }
                    } catch (NumberFormatException e) {
                        Rlog.d(TAG, e.getMessage());
                    } catch (RuntimeException ignored) {
                    }
                    break;
                case RRAssistConst.RR_ASSIST_SHOW:
                    showRRAssistButton();
                    break;
                case RRAssistConst.RR_ASSIST_SHOW_TOAST:
                    // If decoding fails, dataStr stays null, and Gson returns null for null input,
                    // so the bean check below stops the toast.
                    String dataStr = null;
                    if (base64Data == null) {
                        break;
                    }
                    try {
                        byte[] bytes = Base64.decode(base64Data.getBytes(), Base64.DEFAULT);
                        dataStr = new String(bytes);
                    } catch (RuntimeException ignored) {
                    }
                    Rlog.d(TAG, "data:" + dataStr);
                    Gson jsonParser = new Gson();
                    RRToastBean rrToastBean = null;
                    try {
                        rrToastBean = jsonParser.fromJson(dataStr, RRToastBean.class);
                    } catch (JsonSyntaxException ignored) {
                    }
                    // A toast needs non-empty text; x and y are passed on unchecked.
                    if (rrToastBean == null || TextUtils.isEmpty(rrToastBean.getText())) {
                        break;
                    }
                    Rlog.d(TAG, "rrToastStr:" + rrToastBean.getText()
                            + " x:" + rrToastBean.getX()
                            + " y:" + rrToastBean.getY());
                    mHostFragment.tvRRToastView.sendToastMessage(rrToastBean);
                    break;
                case RRAssistConst.RR_ASSIST_RUNNING:
                    showRRAssistRunningButton();
                    break;
                case RRAssistConst.RR_ASSIST_STOP:
                    cleanToast();
                    hideRRAssistButton();
                    break;
                default:
                    cleanToast();
                    hideRRAssistButton();
                    break;
            }
        }
    }

    /**
     * Asks the fragment for the state only while LifeCycleChecker reports it alive.
     */
    public void queryRRAssistState() {
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            mHostFragment.queryRRAssistState();
        }
    }

    /**
     * Static entry for callers holding the presenter; it forwards the view unchanged.
     */
    public static void dispatchRRAssistClick(RRAssistPresenter presenter, View v) {
        presenter.handleRRAssistClick(v);
    }

    private void handleRRAssistClick(View v) {
        Rlog.d(TAG, "onRRAssistClicked");
        mHostFragment.onRRAssistClicked();
    }

    /**
     * Runs later through post, so it checks the field again at that point before clearing.
     */
    private void cleanToastView() {
        if (mHostFragment.tvRRToastView != null) {
            mHostFragment.tvRRToastView.cleanToast();
        }
    }
}
