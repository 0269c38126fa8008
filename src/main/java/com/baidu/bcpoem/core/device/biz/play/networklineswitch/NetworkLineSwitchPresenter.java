/*
 * Chooses which network line the connection to the cloud device uses (cmccLine, cuLine, ctLine, or
 * the empty default line), turns it into an address, and runs switches between lines. onCreateView
 * and onPadItemSelected check the idc-domain and control-node line configs, which decides whether
 * the delay detector may run. They also load the NAT test addresses used to build line lists.
 * initLine restores the line saved per pad code under "current_pad_line_" and returns a
 * status-coded array for TCP or P2P. A switch sets currentLine and isSwitchLine; onLineSwitched or
 * onLineSwitchError then reports statistics and, on success, saves the line, while two
 * CountDownTimers decide when delay checking resumes and when the recommendation tip hides.
 */
package com.baidu.bcpoem.core.device.biz.play.networklineswitch;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.ControlInfoBean;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;
import com.baidu.bcpoem.basic.bean.NatTestConfig;
import com.baidu.bcpoem.basic.bean.RemoteControlBean;
import com.baidu.bcpoem.basic.bean.p2p.P2pControlInfo;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.P2pUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.IpPortUtil;
import com.baidu.bcpoem.core.device.bean.ExSwitchLineBean;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.core.device.biz.play.ControlInfoUtil;
import com.baidu.bcpoem.core.device.dialog.PadLineDialog;
import com.baidu.bcpoem.core.device.dialog.SwitchLineDialog;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.Arrays;
import java.util.List;

public class NetworkLineSwitchPresenter
		extends BaseFragBizPresenter<SwPlayFragment, NetworkLineSwitchModel> {
	/**
	 * 是否处于切换线路状态，自动或手动切换时均为true。线路切换成功回调、线路切换失败回调时置false
	 */
	private boolean isSwitchLine = false;
	/**
	 * 当前线路
	 */
	private SwitchLineBean currentLine;

	/**
	 * Created lazily and then reused. Its select listener is bound only when it is created; either
	 * listener route ends in selectLine.
	 */
	private PadLineDialog padLineDialog;

	/**
	 * Receives its lines from checkIdcDomainCorrect. Its need-to-calculate flag is switched off by
	 * setNetSwitchNextTime and back on when StartNetDelayStatisticTimer finishes.
	 */
	private final LinesDelayDetector mLinesDelayDetector = new LinesDelayDetector();

	/**
	 * Written only by checkIdcDomainCorrect. It gates handleControlFailed and is passed through by
	 * check2TestNetworkDelay.
	 */
	private boolean switchLineDataCorrect = false; // 线路数据是否正常可用



	/**
	 * 检测线路信息是否正确可用
	 *
	 */
	private void checkIdcDomainCorrect() {
		// 本地服务器是否能用
		boolean isIdcDomainCorrect = false;
		boolean isControlCorrect = false;

		// The first idc entry whose code matches and whose three lines all pass IpPortUtil wins. A
		// matching entry with a bad line is skipped, so a later entry with the same code can still
		// be used. This is the only place idcId is assigned.
		String idcCode = mHostFragment.dataHolder().idcCode;
		Rlog.d("switchLine", "idcCode:" + idcCode);
		List<IdcDomainInfo> idcDomainInfoList = DeviceGlobalDataHolder.instance().getIdcDomainInfos();
		if (null != idcDomainInfoList && idcDomainInfoList.size() > 0 && !TextUtils.isEmpty(idcCode)) {
			for (IdcDomainInfo domainInfo : idcDomainInfoList) {
				if (null != domainInfo && TextUtils.equals(domainInfo.getIdcCode(), idcCode)) {
					Rlog.d("switchLine", "cmccLine:" + domainInfo.getCmccLine());
					Rlog.d("switchLine", "cuLine:" + domainInfo.getCuLine());
					Rlog.d("switchLine", "ctLine:" + domainInfo.getCtLine());

					//校验服务器配置连接信息
					isIdcDomainCorrect = IpPortUtil.checkIpAndPort(domainInfo.getCmccLine())
							&& IpPortUtil.checkIpAndPort(domainInfo.getCuLine())
							&& IpPortUtil.checkIpAndPort(domainInfo.getCtLine());

					// 本地服务器  必须配置合法
					if (isIdcDomainCorrect) {
						mLinesDelayDetector.setLines(domainInfo);
						defLine = domainInfo.getDefaultLine();
						idcId = domainInfo.getId();
						break;
					}
				}
			}
		}

		// 云机当前线路配置是否合法
		ControlBean controlBean = ControlInfoUtil.getControlInfo(mHostFragment.dataHolder().deviceBean,
				mHostFragment.dataHolder().mPadCode);
		// Only the first control-list entry is checked, whatever index is being played. Every info
		// item in it needs three valid addresses, and an empty info list leaves the result true.
		if (null != controlBean && null != controlBean.getControlList() && controlBean.getControlList().size() > 0) {
			isControlCorrect = true;
			for (ControlInfoBean itemBean : controlBean.getControlList().get(0).getControlInfoList()) {
				if (null == itemBean || !IpPortUtil.checkIpAndPort(itemBean.getCmccLine())
						|| !IpPortUtil.checkIpAndPort(itemBean.getCuLine()) || !IpPortUtil.checkIpAndPort(itemBean.getCtLine())) {
					isControlCorrect = false;
					break;
				}
			}
		}

		// Both halves must hold. For example, a valid idc entry plus one control item with a bad
		// ctLine gives false, so handleControlFailed will not start a delay test.
		switchLineDataCorrect = isIdcDomainCorrect && isControlCorrect;

		// 组装日志
		Rlog.d("switchLine", "switchLineDataCorrect: IdcDomain " + (isIdcDomainCorrect ? "true" : "false"));
		Rlog.d("switchLine", "switchLineDataCorrect: control info " + (isControlCorrect ? "true" : "false"));
		Rlog.d("switchLine", "switchLineDataCorrect: " + (!switchLineDataCorrect ? "false" : "true"));
	}

	/**
	 * These hold NAT test addresses from the control bean's networkTestUrl. Each is null when its
	 * address is not a valid ip:port. They are passed to createLineList together with defLine.
	 */
	private String cmccLine2;
	private String cuLine2;
	private String ctLine2;
	/**
	 * Shared by both check methods. It is set from the idc entry first, then overwritten by
	 * checkIdcDomainCorrect2 whenever a networkTestUrl exists.
	 */
	private String defLine;
	private String idcId;
	/**
	 * When the control bean or its networkTestUrl is null, the fields keep their previous values.
	 * That is why onCreateView and onPadItemSelected call clearDomainCorrect2 before this.
	 */
	private void checkIdcDomainCorrect2() {
		ControlBean controlBean = mHostFragment.dataHolder().mControlBean;

		if (null != controlBean && null != controlBean.getNetworkTestUrl()) {
			NatTestConfig natTestConfig = controlBean.getNetworkTestUrl();

			cmccLine2 = IpPortUtil.checkIpAndPort(natTestConfig.getCmccNatTest())?natTestConfig.getCmccNatTest():null;
			cuLine2 = IpPortUtil.checkIpAndPort(natTestConfig.getCuNatTest())?natTestConfig.getCuNatTest():null;
			ctLine2 = IpPortUtil.checkIpAndPort(natTestConfig.getCtNatTest())?natTestConfig.getCtNatTest():null;
			defLine = IpPortUtil.checkIpAndPort(natTestConfig.getDefaultNatTest())?natTestConfig.getDefaultNatTest():null;
		}
	}

	/** 校验线路配置的 ip 和 port 合法性 */
	private boolean checkLineConfig(SwitchLineBean lineBean, int controlInfoIndex) {
		ControlBean controlBean = mHostFragment.dataHolder().mControlBean;

		// With no control list at all, any saved line counts as invalid, so firstInitCurrLine
		// falls back to the empty default line.
		if (null == controlBean || null == controlBean.getControlList() || controlBean.getControlList().size() == 0) {
			return false;
		}

		// The empty name is the default line and is accepted without an address check.
		if (TextUtils.isEmpty(lineBean.getLineName())) {
			return true;
		}

		// Named lines are checked against the first info item of the control entry at
		// controlInfoIndex.
		if (TextUtils.equals(lineBean.getLineName(), "cmccLine")) {
			return IpPortUtil.checkIpAndPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine());
		} else if (TextUtils.equals(lineBean.getLineName(), "ctLine")) {
			return IpPortUtil.checkIpAndPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine());
		} else if (TextUtils.equals(lineBean.getLineName(), "cuLine")) {
			return IpPortUtil.checkIpAndPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine());
		}

		return IpPortUtil.checkIpAndPort("");
	}

	/**
	 * Slot [0] is a status: "0" means the line resolved, "1" means no named line is selected, "2"
	 * means the address was rejected. Seven slots leave room for what P2pUtil.controlToArray
	 * writes.
	 */
	public String[] initLine(boolean isP2pMode, RemoteControlBean remoteControlBean, ControlBean controlBean, int controlInfoIndex,
                             int wsErrorCode) {
		firstInitCurrLine(controlInfoIndex);
		String[] result = new String[7];
		String lineName = currentLine == null ? "" : currentLine.getLineName();

		if (isP2pMode) {
			// In P2P mode the empty name is handed to P2pUtil to resolve. getP2pLine then
			// overwrites result[0] with "0" or "2".
			if (TextUtils.isEmpty(lineName)) {
				result[0] = "1";
				return getP2pLine(result, remoteControlBean, wsErrorCode, "");
			} else {
				return getP2pLine(result, remoteControlBean, wsErrorCode);
			}
		} else {
			if (TextUtils.isEmpty(lineName)) {
				result[0] = "1";
				return result;
			} else {
				return getTcpLine(result, controlBean, controlInfoIndex, wsErrorCode);
			}
		}
	}

	public String[] initLine(ControlBean controlBean, int controlInfoIndex,
			int wsErrorCode) {
		firstInitCurrLine(controlInfoIndex);
		String[] result = new String[3];
		String lineName = currentLine == null ? "" : currentLine.getLineName();
		if (TextUtils.isEmpty(lineName)) {
			result[0] = "1";
			return result;
		}

		String ip;
		int port;

		String[] addressInfo = getAddressInfo(controlBean, controlInfoIndex);
		ip = addressInfo[0];
		// addressInfo[1] always comes from String.valueOf(int) in getAddressInfo, so the parse
		// sees a decimal number.
		port = Integer.parseInt(addressInfo[1]);

		// getAddressInfo returns a null ip and -1 only for a name other than the three known
		// lines. The empty name has already returned above.
		if (null != ip && port != -1) {
			statisticsThreeLineSwitch(ip + "-" + port);
			result[0] = "0";
			result[1] = ip;
			result[2] = String.valueOf(port);
		} else {
			// When wsErrorCode is -1 a fixed code is shown; any other value is shown as it is.
			String errorMsg = (wsErrorCode == -1 ? "连接云手机失败，请重连。错误码:3101001" : "连接云手机失败，请重连。错误码:" + wsErrorCode);
			ToastHelper.show(errorMsg, mHostFragment.getDirection());
			mHostFragment.onInitLinesFailed("控制节点三线地址" + lineName + "错误");
			result[0] = "2";
		}
		return result;
	}

	/** 初始化当前线路信息 */
	private void firstInitCurrLine(int controlInfoIndex) {
		// This runs only while currentLine is null. onPadItemSelected nulls it, so the next
		// initLine reloads the line saved for the new pad code.
		if (currentLine == null) {
			String padCode = mHostFragment.dataHolder().mPadCode;
			String useLine = (String) CCSPUtil.get(SingletonHolder.application, "current_pad_line_" + padCode, "");
			currentLine = new SwitchLineBean(PadLineHelper.getInstance().getNameByLineName(useLine), useLine, -1);
			Rlog.d("currentLine", "读取最后保存线路_current_pad_line_" + padCode + "_" + PadLineHelper.getInstance().getNameByLineName(useLine));

			// When the saved line's address is not a valid ip:port, the line is reset to empty and
			// persisted right away.
			boolean lineConfigLegal = checkLineConfig(currentLine, controlInfoIndex);
			// An invalid saved line is replaced by the empty default line and saved at once, so
			// the bad value is not read again next time.
			if (!lineConfigLegal) {
				// 传入的线路不合法
				setCurrentLine(new SwitchLineBean(PadLineHelper.getInstance().getNameByLineName(""), "", -1));
				saveCurrentLine();
			}
		}
	}

	private void setCurrentLine(SwitchLineBean lineBean) {
		currentLine = lineBean;
	}

	/**
	 * Runs when delay checking is allowed to resume.
	 */
	public class StartNetDelayStatisticTimer extends CountDownTimer {

		/**
		 * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
		 *                          until the countdown is done and {@link #onFinish()} is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public StartNetDelayStatisticTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			Rlog.d("switchLineTimer", millisUntilFinished / 1000 + "s");
		}

		@Override
		public void onFinish() {
			// The host may be gone by the time the countdown ends, so the detector is left alone
			// in that case.
			if (!isHostSurvival()) {
				return;
			}
			mLinesDelayDetector.setNeedCalDelay(true);
		}
	}

	private StartNetDelayStatisticTimer startNetDelayStatisticTimer;

	/***
	 * 设置下次进行网络延时检测时间
	 *
	 * @param switchLine 这次是否是切换线路启动的
	 */
	public void setNetSwitchNextTime(boolean switchLine) {
		// 如果是切换线路，20分钟后再开始检测延时
		//	如果不是切换线路，连续不操作少于两次：3分钟后再开始检测延时，否则1小时后再开始检测延时

		mLinesDelayDetector.setNeedCalDelay(false);
		// The idle count is kept through CCSPUtil. Count 0 gives 3 minutes and stores 1; count 1
		// gives 3 minutes and stores 2; count 2 or more gives 1 hour and stores nothing.
		if (!switchLine) {
			int netNoOperateCount = (int) CCSPUtil.get(mContext, "net_no_operate_count", 0);
			int nextCheckDelayTime;
			if (netNoOperateCount < 2) {
				nextCheckDelayTime = 180000; // 3 分钟
				CCSPUtil.put(mContext, "net_no_operate_count", netNoOperateCount + 1);
				Rlog.d("switchLine", String.format("第%s次没有操作，下次检测在3分钟后", netNoOperateCount + 1));
				startNetDelayStatisticTimer = new StartNetDelayStatisticTimer(nextCheckDelayTime, 60000);
			} else {
				nextCheckDelayTime = 3600000; // 1小时
				Rlog.d("switchLine", "超过连续两次没有操作，下次检测在1小时后");
				startNetDelayStatisticTimer = new StartNetDelayStatisticTimer(nextCheckDelayTime, 60000);
			}
		} else {
			// 连续不操作计数为1时清零
			int netNoOperateCount = (int) CCSPUtil.get(mContext, "net_no_operate_count", 0);
			// The count is reset only when it is exactly 1. A count of 2 survives a switch, so
			// later idle cases keep the one-hour wait.
			if (netNoOperateCount == 1) {
				CCSPUtil.put(mContext, "net_no_operate_count", 0);
			}

			int nextCheckDelayTime = 1200000; // 20分钟
			Rlog.d("switchLine", "已切换线路，下次检测在20分钟后");
			startNetDelayStatisticTimer = new StartNetDelayStatisticTimer(nextCheckDelayTime, 60000);
		}

		// Ticks arrive every 60 s and only log. The detector is switched back on only in onFinish.
		startNetDelayStatisticTimer.start();
	}

	private SwitchNetTipTimer switchNetTipTimer;

	/**
	 * A 5 s countdown that hides the recommendation tip.
	 */
	public class SwitchNetTipTimer extends CountDownTimer {

		/**
		 * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
		 *                          until the countdown is done and {@link #onFinish()} is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public SwitchNetTipTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

		@Override
		public void onFinish() {
			if (!isHostSurvival()) {
				return;
			}
			// Letting the tip expire counts the same as dismissing it: a non-switch reschedule,
			// then the tag is cleared and the tip hidden.
			setNetSwitchNextTime(false);
			mHostFragment.tvLineInfo.setTag(null);
			mHostFragment.rlNetSwitchTip.setVisibility(View.GONE);
		}
	}

	private void startSwitchNetTipHideTimer() {
		switchNetTipTimer = new SwitchNetTipTimer(5000, 1000);
		switchNetTipTimer.start();
	}

	/**
	 * The key is per pad code, and a null current line is stored as "". firstInitCurrLine reads
	 * this value back, and statisticsThreeLineSwitch2 reads it as the previous line.
	 */
	private void saveCurrentLine() {
		CCSPUtil.put(SingletonHolder.application,
				"current_pad_line_" + mHostFragment.dataHolder().mPadCode,
				currentLine == null ? "" : currentLine.getLineName());
		Rlog.d("currentLine", "保存当前线路_current_pad_line_" + mHostFragment.dataHolder().mPadCode +
				"_" + PadLineHelper.getInstance().getNameByLineName(currentLine == null ? "" : currentLine.getLineName()));
	}

	/**
	 * 获取线路信息
	 * @return control[0] 返回码 "0-正常；1-所选网络线路不存在；2-初始化网络线路参数错误"
	 */
	private String[] getTcpLine(String[] result, ControlBean controlBean, int controlInfoIndex, int wsErrorCode) {
		// Relies on currentLine being non-null, which firstInitCurrLine ensures before initLine
		// reaches here.
		String[] addressInfo = getAddressInfo(controlBean, controlInfoIndex);
		String ip = addressInfo[0];
		int port = Integer.parseInt(addressInfo[1]);

		if (null != ip && port != -1) {
			statisticsThreeLineSwitch(ip + "-" + port);
			result[0] = "0";
			result[1] = ip;
			result[2] = String.valueOf(port);
		} else {
			String errorMsg = (wsErrorCode == -1 ? "连接云手机失败，请重连。错误码:3101001" : "连接云手机失败，请重连。错误码:" + wsErrorCode);
			ToastHelper.show(errorMsg, mHostFragment.getDirection());
			mHostFragment.onInitLinesFailed("控制节点三线地址" + currentLine.getLineName() + "错误");
			result[0] = "2";
		}
		return result;
	}

	private String[] getP2pLine(String[] result, RemoteControlBean remoteControlBean, int wsErrorCode) {
		return getP2pLine(result, remoteControlBean, wsErrorCode, currentLine.getLineName());
	}

	private String[] getP2pLine(String[] result, RemoteControlBean remoteControlBean, int wsErrorCode, String lineName) {
		// P2pUtil picks the control info for the line name and validates it. On success P2pUtil
		// also supplies the statistics value and writes the address into result.
		P2pControlInfo controlInfo = P2pUtil.getP2pControlInfo(remoteControlBean, lineName);
		boolean lineLegal = P2pUtil.checkIpAndPort(controlInfo);
		if (!lineLegal) {
			String errorMsg = (wsErrorCode == -1 ? "连接云手机失败，请重连。错误码:3101001" : "连接云手机失败，请重连。错误码:" + wsErrorCode);
			ToastHelper.show(errorMsg, mHostFragment.getDirection());
			mHostFragment.onInitLinesFailed("控制节点三线地址" + currentLine.getLineName() + "错误");
			result[0] = "2";
		} else {
			statisticsThreeLineSwitch(P2pUtil.getStatValue(controlInfo));
			result[0] = "0";
			P2pUtil.controlToArray(controlInfo, result);
		}
		return result;
	}

	/**
	 * Called on a control failure. A delay test starts only when both line configs passed
	 * checkIdcDomainCorrect.
	 */
	public void handleControlFailed(int wsErrorCode) {
		if (switchLineDataCorrect) {
			mLinesDelayDetector.startTestNetDelay(wsErrorCode);
		}
	}

	public void check2TestNetworkDelay(int wsErrorCode) {
		mLinesDelayDetector.check2TestNetworkDelay(wsErrorCode, switchLineDataCorrect);
	}

	// 切换线路 *****************************************************************
	/** 点击查看线路列表 */
	public void onClickShowPadLine(int controlInfoIndex) {
		// This route indexes the control list by controlInfoIndex and takes its first info item.
		// getLineList instead takes info item controlInfoIndex of the first control entry.
		if (null == padLineDialog) {
			padLineDialog = new PadLineDialog();
			padLineDialog.setOnSelectLineListener(switchLineBean -> selectLine(switchLineBean));
		}

		List<ExSwitchLineBean> list;
		ControlBean controlBean = mHostFragment.dataHolder().mControlBean;
		if (null == controlBean || null == controlBean.getControlList()
				|| controlBean.getControlList().size() == 0) {
			ToastHelper.show("无可切换的线路");
			return;
		}

		if (TextUtils.isEmpty(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine())
				&& TextUtils.isEmpty(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine())
				&& TextUtils.isEmpty(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine())) {
			ToastHelper.show("无可切换的线路");
			return;
		}

		ControlInfoBean controlInfoBean = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0);

		// Called without clearing first, so NAT addresses from an earlier check remain when the
		// control bean now has no networkTestUrl.
		checkIdcDomainCorrect2();
		list = PadLineHelper.getInstance().createLineList(controlInfoBean, defLine, ctLine2, cmccLine2, cuLine2);

		padLineDialog.show(mHostFragment.getFragmentManager(), list, mHostFragment.dataHolder().mPadCode,
				currentLine != null ? currentLine.getLineName() : "");
		// The function dialog is hidden only after the line list is shown.
		mHostFragment.hideFunctionDialog();
	}

	/** 点击查看线路列表 */
	public void onClickShowPadLineDialog(int controlInfoIndex) {
		mHostFragment.hideFunctionDialog();

		// 隐藏功能弹窗后延迟显示线路列表
		Handler mainHandler = new Handler(mHostFragment.requireContext().getMainLooper());
		// Waits 300 ms after hiding the function dialog. Host survival is checked again because
		// the fragment can be gone when the post runs.
		mainHandler.postDelayed(() -> {
			if (isHostSurvival()) {
				showPadLineDialog(controlInfoIndex);
			}
		}, 300);
	}

	private void showPadLineDialog(int controlInfoIndex) {
		List<ExSwitchLineBean> lineList = getLineList(controlInfoIndex);
		if (lineList == null || lineList.size() == 0) {
			ToastHelper.show("无可切换的线路");
			return;
		}

		if (null == padLineDialog) {
			padLineDialog = new PadLineDialog();
			padLineDialog.setOnSelectLineListener(this::selectLineFromDialog);
		}
		// Uses the child fragment manager, unlike onClickShowPadLine, which uses
		// getFragmentManager.
		padLineDialog.show(mHostFragment.getChildFragmentManager(), lineList, mHostFragment.dataHolder().mPadCode,
				currentLine != null ? currentLine.getLineName() : "");
	}

	/** 获取可切换的线路列表，无可用线路时返回 null */
	private List<ExSwitchLineBean> getLineList(int controlInfoIndex) {
		// P2P hosts build the list from the remote control bean's lines. Otherwise the list comes
		// from one control info item, with a bounds check on controlInfoIndex first.
		boolean supportP2p = mHostFragment.dataHolder().supportP2p();
		RemoteControlBean remoteControlBean;
		ControlInfoBean controlInfoBean;
		if (supportP2p) {
			remoteControlBean = mHostFragment.dataHolder().remoteControlBean;
			if (P2pUtil.getLineSize(remoteControlBean) == 0) {
				ToastHelper.show("无可切换的线路");
				return null;
			}
			controlInfoBean = null;
		} else {
			ControlBean controlBean = mHostFragment.dataHolder().mControlBean;
			if (null == controlBean || null == controlBean.getControlList()
					|| controlBean.getControlList().size() == 0
					|| controlBean.getControlList().get(0).getControlInfoList().size() <= controlInfoIndex) {
				ToastHelper.show("无可切换的线路");
				return null;
			}
			controlInfoBean = controlBean.getControlList().get(0).getControlInfoList().get(controlInfoIndex);
			if (TextUtils.isEmpty(controlInfoBean.getCmccLine()) && TextUtils.isEmpty(controlInfoBean.getCtLine())
					&& TextUtils.isEmpty(controlInfoBean.getCuLine())) {
				ToastHelper.show("无可切换的线路");
				return null;
			}
			remoteControlBean = null;
		}

		checkIdcDomainCorrect2();
		if (supportP2p) {
			return PadLineHelper.getInstance().createLineList(remoteControlBean, defLine, ctLine2, cmccLine2, cuLine2);
		}
		return PadLineHelper.getInstance().createLineList(controlInfoBean, defLine, ctLine2, cmccLine2, cuLine2);
	}

	/**
	 * Static entry point that lets code outside this class trigger a list selection.
	 */
	public static void onLineSelected(NetworkLineSwitchPresenter presenter, SwitchLineBean switchLineBean) {
		presenter.selectLine(switchLineBean);
	}

	/**
	 * Stops play, rebuilds the player with -1 as the error code, and connects only if the rebuild
	 * succeeded. The result arrives later through onLineSwitched or onLineSwitchError, which act
	 * only because isSwitchLine is set here.
	 */
	private void selectLine(SwitchLineBean switchLineBean) {
		isSwitchLine = true;
		setCurrentLine(switchLineBean);
		mHostFragment.stopPlay(false);
		mHostFragment.initPlayer(-1);
		if (mHostFragment.isInitPlayerSuccess()) {
			mHostFragment.connect();
		}
		// A manual switch pushes the next delay check 20 minutes out.
		setNetSwitchNextTime(true);
	}

	/** 网速显示行点击隐藏按钮 */
	public void onClickCloseSwitchTip() {
		mHostFragment.rlNetSwitchTip.setVisibility(View.GONE);
		mHostFragment.tvLineInfo.setTag(null);
		if (switchNetTipTimer != null) {
			switchNetTipTimer.cancel();
		}
		// Dismissing the tip counts as an idle case in the 3-minute or 1-hour schedule.
		setNetSwitchNextTime(false);
	}

	/** 网速显示行点击切换按钮到推荐线路 */
	public void onClickSwitchLines() {
		isSwitchLine = true;

		mHostFragment.rlNetSwitchTip.setVisibility(View.GONE);
		if (switchNetTipTimer != null) {
			switchNetTipTimer.cancel();
		}

		// The tag holds the preferred bean set by showSwitchLineDialog. This method only changes
		// currentLine and does not reconnect.
		if (mHostFragment.tvLineInfo.getTag() instanceof SwitchLineBean) {
			// 切换线路
			setCurrentLine((SwitchLineBean) mHostFragment.tvLineInfo.getTag());
			mHostFragment.tvLineInfo.setTag(null);
		}
		ToastHelper.show("正在为您切换网络");
	}

	/**
	 * 检测线路
	 *
	 * @param wsErrorCode     网络状态
	 * @param originTimeList 线路时间列表
	 */
	public void showSwitchLineDialog(int wsErrorCode, List<SwitchLineBean> originTimeList) {
		// While the line-list dialog is resumed, delay-triggered prompts are suppressed.
		boolean interceptLineSwitchPopWin = padLineDialog != null && padLineDialog.isResumed();

		Rlog.d("switchLine", "errorCode=" + wsErrorCode
				+ "\n是否处于手动切换线路：" + interceptLineSwitchPopWin
				+ "\n"
				+ (wsErrorCode == -1 ? "非模态弹窗" : "模态弹窗") + (interceptLineSwitchPopWin ? "禁止展示" : "允许展示"));

		if (interceptLineSwitchPopWin) {
			return;
		}

		if (wsErrorCode == -1) {

			// 非模态弹窗
			SwitchLineBean preferBean = null;
			// Only lines faster than 1500 ms qualify, and a tie keeps the earlier line. For
			// example, cmcc 200, cu 80, ct 80 picks cu at 80 ms.
			int preferTime = 1500;

			for (SwitchLineBean timeBean : originTimeList) {
				if (null == timeBean) {
					continue;
				}

				if (timeBean.getTime() < preferTime) {
					preferTime = timeBean.getTime();
					preferBean = timeBean;
				}
			}

			// If no line is under 1500 ms, preferName is empty and preferTime stays 1500. The tip
			// then shows only when the current line name is non-empty, with the cmcc label and a
			// null tag.
			String preferName = preferBean == null ? "" : preferBean.getLineName();

			if (currentLine == null || !TextUtils.equals(preferName, currentLine.getLineName())) {
				String str = "移动      " + preferTime +"ms";
				if (TextUtils.equals(preferName, "cuLine")) {
					str = "联通      " + preferTime +"ms";
				} else if (TextUtils.equals(preferName, "ctLine")) {
					str = "电信      " + preferTime +"ms";
				}

				// Times above 130 ms leave the text colour as it was before.
				if (preferTime <= 60) {
					mHostFragment.tvLineInfo.setTextColor(mContext.getResources().getColor(R.color.basic_color_02aa95));
				} else if (preferTime <= 130) {
					mHostFragment.tvLineInfo.setTextColor(mContext.getResources().getColor(R.color.basic_color_ffb300));
				}
				mHostFragment.tvLineInfo.setText(str);
				mHostFragment.tvLineInfo.setTag(preferBean);

				mHostFragment.rlNetSwitchTip.setVisibility(View.VISIBLE);
				startSwitchNetTipHideTimer();
			}
		} else {
			// 模态弹窗
			switchLineDialog = new SwitchLineDialog();
			switchLineDialog.setOkClickListener(switchLineBean -> onSwitchLineSelected(wsErrorCode, switchLineBean));
			switchLineDialog
					.setOnCancelClickedListener(() -> onSwitchLineFailed(wsErrorCode));

			// 线路排序：移动、联通、电信
			sortLineName(originTimeList);
			// Index of the fastest line after sorting, skipping null entries; a tie keeps the
			// earlier index. For example, cmcc 90, cu 40, ct 40 gives index 1.
			int selectIndex = 0;
			int minTime = originTimeList.get(0).getTime();
			for (int i = 1; i < originTimeList.size(); i++) {
				if (null != originTimeList.get(i) && originTimeList.get(i).getTime() < minTime) {
					minTime = originTimeList.get(i).getTime();
					selectIndex = i;
				}
			}

			switchLineDialog.show(mHostFragment.getFragmentManager(), originTimeList, selectIndex);
		}
	}

	/** 线路排序：移动、联通、电信 */
	private void sortLineName(List<SwitchLineBean> switchLineBeanList) {
		// The array is sized to the input, so entries with other names or null leave trailing
		// nulls. For example, [cmcc, "", ct] becomes [cmcc, ct, null]. Duplicate names are all
		// kept, in input order.
		SwitchLineBean[] list = new SwitchLineBean[switchLineBeanList.size()];

		int i = 0;
		for (SwitchLineBean item :
				switchLineBeanList) {
			if (null != item && TextUtils.equals(item.getLineName(), "cmccLine")) {
				list[i++] = item;
			}
		}

		for (SwitchLineBean item :
				switchLineBeanList) {
			if (null != item && TextUtils.equals(item.getLineName(), "cuLine")) {
				list[i++] = item;
			}
		}

		for (SwitchLineBean item :
				switchLineBeanList) {
			if (null != item && TextUtils.equals(item.getLineName(), "ctLine")) {
				list[i++] = item;
			}
		}

		// The list is reordered in place, so the caller's list and its indices change.
		switchLineBeanList.clear();
		switchLineBeanList.addAll(Arrays.asList(list));
		Rlog.d("switchLine", "排序后线路数：" + switchLineBeanList.size());
	}

	private SwitchLineDialog switchLineDialog;

	/**
	 * Static bridges to the private confirm and cancel handlers.
	 */
	public static void onSwitchLineOkClicked(NetworkLineSwitchPresenter presenter, int wsErrorCode, SwitchLineBean switchLineBean) {
		presenter.onSwitchLineSelected(wsErrorCode, switchLineBean);
	}

	public static void onSwitchLineCancelClicked(NetworkLineSwitchPresenter presenter, int wsErrorCode) {
		presenter.onSwitchLineFailed(wsErrorCode);
	}

	/**
	 * 弹窗中选择线路后切换
	 * @param wsErrorCode    网络状态
	 * @param switchLineBean 要切换的线路
	 */
	private void onSwitchLineSelected(int wsErrorCode, SwitchLineBean switchLineBean) {
		isSwitchLine = true;
		setCurrentLine(switchLineBean);
		mHostFragment.stopPlay(false);
		mHostFragment.initPlayer(wsErrorCode);
		if (mHostFragment.isInitPlayerSuccess()) {
			mHostFragment.connect();
		}
	}

	private void onSwitchLineFailed(int wsErrorCode) {
		ToastHelper.show("连接云手机失败，请重连。错误码:" + wsErrorCode,
				mHostFragment.getDirection());
		mHostFragment.finish();
	}

	private void selectLineFromDialog(SwitchLineBean switchLineBean) {
		selectLine(switchLineBean);
	}

	/***
	 * 线路切换成功
	 */
	public void onLineSwitched() {
		// Statistics run before saveCurrentLine. That way statisticsThreeLineSwitch2 still reads
		// the previous line from storage and reports it as currentLine next to the new target.
		if (isSwitchLine && currentLine != null) {
			ToastHelper.show("已切换线路：" + PadLineHelper.getInstance().getNameByLineName(currentLine.getLineName()));
			statisticsThreeLineSwitch2(true, 0);
			saveCurrentLine();
			isSwitchLine = false;
		}
	}

	/***
	 * 线路切换失败
	 */
	public void onLineSwitchError(int errorCode) {
		// A failed switch is reported but not saved, and currentLine keeps the failed choice.
		if (isSwitchLine) {
			statisticsThreeLineSwitch2(false, errorCode);
			isSwitchLine = false;
		}
	}

	/** 切换手机 */
	public void onPadItemSelected() {
		// The order matters. First the tip is hidden and a 20-minute check is scheduled. Then the
		// configs are checked again and the NAT fields are cleared before being reloaded. Last,
		// the detector is reset and currentLine nulled so the next initLine loads the new pad's
		// saved line.
		if (mHostFragment.rlNetSwitchTip != null) {
			mHostFragment.rlNetSwitchTip.setVisibility(View.GONE);
		}
		if (switchNetTipTimer != null) {
			switchNetTipTimer.cancel();
		}
		setNetSwitchNextTime(true);

		checkIdcDomainCorrect();
		clearDomainCorrect2();
		checkIdcDomainCorrect2();
		mLinesDelayDetector.onPadItemSelected();
		currentLine = null;
		isSwitchLine = false;
	}

	private void clearDomainCorrect2() {
		cmccLine2 = null;
		cuLine2 = null;
		ctLine2 = null;
		defLine = null;
	}

	/**
	 * 统计线路切换信息
	 */
	private void statisticsThreeLineSwitch(String value) {
		// idcId is null when no valid idc entry was found in checkIdcDomainCorrect.
		JSONObject statStatistICsBean = new JSONObject();
		statStatistICsBean.put("idcId", idcId);
		statStatistICsBean.put("padCode", mHostFragment.dataHolder().mPadCode);
		statStatistICsBean.put("userIp", PhoneMessageUtil.getIPAddress(mContext));
		statStatistICsBean.put("mtype", PhoneMessageUtil.getDeviceBrand() + "-" + PhoneMessageUtil.getSystemModel());

		statStatistICsBean.put("domain", value);
		statStatistICsBean.put("time", System.currentTimeMillis());
		StatisticsHelper.statisticsStatInfo("lineSwitching", statStatistICsBean);
	}

	/** 接口 变化的网络线路 */
	private void statisticsThreeLineSwitch2(boolean success, int code) {
		// Skipped once the fragment is no longer alive, since the data holder is read below.
		if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
			return;
		}

		ControlBean controlBean = mHostFragment.dataHolder().mControlBean;
		int curControlIndex = mHostFragment.getControlNodeIndex();

		// Reports 1 when currentLine is an ExSwitchLineBean instance, else 0.
		int isMent = (currentLine instanceof ExSwitchLineBean) ? 1 : 0;
		String padCode = mHostFragment.dataHolder().mPadCode;
		String currentLineInfo = getLineAddressByLineName((String) CCSPUtil.get(SingletonHolder.application, "current_pad_line_" + padCode, ""), controlBean, curControlIndex);
		String targetLineInfo = getLineAddressByLineName(currentLine.getLineName(), controlBean, curControlIndex);
		JSONObject statStatistICsBean = new JSONObject();
		statStatistICsBean.put("padCode", mHostFragment.dataHolder().mPadCode);
		statStatistICsBean.put("isManu", isMent);
		statStatistICsBean.put("currentLine", currentLineInfo);
		statStatistICsBean.put("targetLine", targetLineInfo);
		statStatistICsBean.put("isSuccess", success ? 1 : 0);
		statStatistICsBean.put("code", code);
		StatisticsHelper.statisticsStatInfo("changeNetLine", statStatistICsBean);
	}

	private String getLineAddressByLineName(String lineName, ControlBean controlBean, int curControlIndex) {
		if (TextUtils.equals(lineName, "cmccLine")) {
			return controlBean.getControlList().get(curControlIndex).getControlInfoList().get(0).getCmccLine();
		} else if (TextUtils.equals(lineName, "ctLine")) {
			return controlBean.getControlList().get(curControlIndex).getControlInfoList().get(0).getCtLine();
		} else if (TextUtils.equals(lineName, "cuLine")) {
			return controlBean.getControlList().get(curControlIndex).getControlInfoList().get(0).getCuLine();
		}

		return String.format("%s:%s", controlBean.getControlList().get(curControlIndex).getControlInfoList().get(0).getControlIp(), controlBean.getControlList().get(curControlIndex).getControlInfoList().get(0).getControlPort());
	}
	// 切换 end ******************************************************************

	private String[] getAddressInfo(ControlBean controlBean, int controlInfoIndex) {
		String ip = null;
		int port = -1;

		if (TextUtils.equals(currentLine.getLineName(), "cmccLine")) {
			Rlog.d("switchLine", "switch cmcc " + controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine());
			if (IpPortUtil.checkIpAndPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine())) {
				ip = IpPortUtil.getIp(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine());
				port = IpPortUtil.getPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine());
			} else {
				ip = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCmccLine();
				port = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getControlPort();
			}
		} else if (TextUtils.equals(currentLine.getLineName(), "cuLine")) {
			Rlog.d("switchLine", "switch cu " + controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine());
			if (IpPortUtil.checkIpAndPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine())) {
				ip = IpPortUtil.getIp(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine());
				port = IpPortUtil.getPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine());
			} else {
				ip = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCuLine();
				port = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getControlPort();
			}
		} else if (TextUtils.equals(currentLine.getLineName(), "ctLine")) {
			Rlog.d("switchLine", "switch ct " + controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine());
			if (IpPortUtil.checkIpAndPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine())) {
				ip = IpPortUtil.getIp(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine());
				port = IpPortUtil.getPort(controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine());
			} else {
				ip = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getCtLine();
				port = controlBean.getControlList().get(controlInfoIndex).getControlInfoList().get(0).getControlPort();
			}
		}

		return new String[]{ip, String.valueOf(port)};
	}

	@Override
	public void onCreateView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
		super.onCreateView(inflater, rootView, savedInstanceState);

		// The detector must be initialised first, because checkIdcDomainCorrect hands lines to it.
		mLinesDelayDetector.init(mHostFragment, this);

		checkIdcDomainCorrect();

		clearDomainCorrect2();
		checkIdcDomainCorrect2();
	}

	/**
	 * Lets the host tell whether the modal switch dialog is on screen.
	 */
	public boolean isSwitchLineDialogShowing() {
		return switchLineDialog != null && switchLineDialog.isResumed();
	}

	public SwitchLineBean getCurrLine() {
		return currentLine;
	}

	public String getCurrLineName() {
		return currentLine == null ? "" : currentLine.getLineName();
	}

	@Override
	public void onDestroy() {
		// Both timers are cancelled so that neither onFinish touches the fragment after
		// destruction.
		mLinesDelayDetector.onDestroy();

		if (switchNetTipTimer != null) {
			switchNetTipTimer.cancel();
			switchNetTipTimer = null;
		}

		if (startNetDelayStatisticTimer != null) {
			startNetDelayStatisticTimer.cancel();
			startNetDelayStatisticTimer = null;
		}

		super.onDestroy();
	}

	@Override
	public NetworkLineSwitchModel getBizModel() {
		// Builds a new model instance on each call.
		return new NetworkLineSwitchModel();
	}

	/**
	 * Lets the host set the pending-switch flag that decides whether onLineSwitched and
	 * onLineSwitchError act.
	 */
	public void setSwitchLine(boolean switchLine) {
		isSwitchLine = switchLine;
	}
}
