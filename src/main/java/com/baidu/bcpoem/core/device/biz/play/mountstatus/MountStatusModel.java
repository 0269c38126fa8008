/*
 * Fetches control data for a pad from the server and passes the updated PadBean to the presenter
 * through getCardBeanSuccess. getPadUpdateInfo chooses the request by union type. Type 0 fetches
 * connect info as a JSON string and parses it into a ControlBean, while any other type fetches
 * update info and takes its OEM control bean. Both paths drop results once the presenter's host is
 * gone, show a toast on error codes and log the user out when the session ends.
 */
package com.baidu.bcpoem.core.device.biz.play.mountstatus;

import android.text.TextUtils;


import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.bean.DeviceUpdateBean;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class MountStatusModel
	extends BaseFragBizModel<MountStatusPresenter>
{
	/**
	 * 获取39机型的信息
	 *
	 * @param padBean
	 */
	public void get39PadUpdateInfo(PadBean padBean) {
		// Without a context nothing is requested, and the presenter is never called back.
		if(mContext == null) {
			return;
		}
		addSubscribe(
			DataManager.instance().get39PadUpdateInfo(padBean.getUserPadId()).subscribeWith(new ObjectObserver<DeviceUpdateBean>("getPadUpdateInfo", DeviceUpdateBean.class) {
				@Override public void onSuccess(DeviceUpdateBean bean) {
					if(mPresenter == null || !mPresenter.isHostSurvival()) {
						return;
					}
					// An empty or missing control list leaves the pad's existing control bean in
					// place, but the presenter is still notified.
					if(bean != null && bean.getControlList() != null && bean.getControlList().size() > 0) {
						padBean.setControlBean(bean.getOemControlBean());
					}
					mPresenter.getCardBeanSuccess(padBean);
				}
				@Override public void onErrorCode(String msg) {
					Rlog.d("reconstruct_device_update", "request pad info error:" + msg);
					if(mPresenter == null || !mPresenter.isHostSurvival()) {
						return;
					}
					ToastHelper.show("获取控制信息失败");
				}
				// Runs without the host-survival check that the other callbacks make.
				@Override public void onLoginOut(String msg) {
					Rlog.d("reconstruct_device_update", "request pad info loginout");
					GlobalJumpUtil.loginOut(mContext);
				}
			}));
	}

	/**
	 * oem机型获取pad信息
	 *
	 * @param padBean
	 */
	public void getOemPadUpdateInfo(PadBean padBean) {
		if(mContext == null) {
			return;
		}
		addSubscribe(
			DataManager.instance().getConnectInfo(padBean.getUserPadId()).subscribeWith(new ObjectObserver<String>("getPadUpdateInfo", String.class) {
				@Override public void onSuccess(String s) {
					if(mPresenter == null || !mPresenter.isHostSurvival()) {
						return;
					}
					// An empty response notifies nobody. A non-empty one is parsed, and the raw
					// string is also stored on the bean through setData.
					if(!TextUtils.isEmpty(s)) {
						ControlBean controlBean = gson.fromJson(s, ControlBean.class);
						controlBean.setData(s);
						padBean.setControlBean(controlBean);
						mPresenter.getCardBeanSuccess(padBean);
					}
				}
				@Override public void onErrorCode(String msg) {
					Rlog.d("reconstruct_device_update", "request pad info error:" + msg);
					if(mPresenter == null || !mPresenter.isHostSurvival()) {
						return;
					}
					ToastHelper.show("获取控制信息失败");
				}
				@Override public void onLoginOut(String msg) {
					Rlog.d("reconstruct_device_update", "request pad info loginout");
					ToastHelper.show(msg);
					GlobalJumpUtil.loginOut(mContext);
				}
			}));
	}

	/**
	 * 通过padId，获取设备更新信息
	 *
	 * @param padBean
	 */
	public void getPadUpdateInfo(PadBean padBean) {
		// Only this entry point checks padBean for null, so callers of the two fetch methods must
		// pass a non-null pad.
		if(mContext == null || padBean == null) {
			return;
		}
		// Example: unionType 0 goes through getConnectInfo, and 1 or any other value goes through
		// get39PadUpdateInfo.
		if (padBean.getUnionType() == 0) {
			getOemPadUpdateInfo(padBean);
		}else{
			get39PadUpdateInfo(padBean);
		}
	}

	/**
	 * 获取pad设备挂载状态
	 *
	 * @param userPadId pad id
	 */
	public void getPadMountStatus(String userPadId) {
		Rlog.d("reconstruct_device_update", "start request pad info");
	}
}
