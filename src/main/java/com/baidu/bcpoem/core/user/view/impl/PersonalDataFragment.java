/*
 * Shows a user's profile fields (gender, birthday, location, education, profession) and lets the
 * user edit each one with a wheel picker, saving every change through the presenter. inflateView
 * builds the fixed pickers and asks the presenter for the user data. getUserSuccess stores the
 * bean, then builds the location picker from a cached XML file, or asks the presenter for area
 * data when the cache can't be used. Area JSON is parsed on a pool thread into the three shared
 * option lists, and a LOCATION message brings control back to handleMessage, which writes the
 * cache and builds the picker. Each selection handler needs userDataBean to be set before it
 * updates the label and the bean and saves.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.ProvinceBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.bean.UserDataBean;
import com.baidu.bcpoem.core.user.helper.AreaXmlParser;
import com.baidu.bcpoem.core.user.helper.UserJsonUtil;
import com.baidu.bcpoem.core.user.helper.XmlFileUtil;
import com.baidu.bcpoem.core.user.presenter.AbsPersonalUserPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.PersonalUserPresenterImp;
import com.baidu.bcpoem.core.user.view.PersonalUserView;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.OptionsPickerView;
import com.baidu.bcpoem.libcommon.uiutil.widget.OptionsPickerView.OnOptionsSelectListener;
import com.baidu.bcpoem.libcommon.uiutil.widget.TimePickerView;
import com.baidu.bcpoem.libcommon.uiutil.widget.TimePickerView.OnTimeSelectListener;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.libcommon.uiutil.widget.WheelView;


import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class PersonalDataFragment extends BaseMvpFragment<AbsPersonalUserPresenter> implements PersonalUserView, BaseOuterHandler.IMsgCallback {

    @BindView(R.id.user_gender)
    public TextView mUserGender;//用户性别
    @BindView(R.id.user_birthday)
    public TextView mUserBirthday;//用户生日
    @BindView(R.id.user_location)
    public TextView mUserLocation;//用户地区
    @BindView(R.id.user_education)
    public TextView mUserEducation;//用户学历
    @BindView(R.id.user_profession)
    public TextView mUserProfession;//用户职业

    /**
     * Directory of the cached area list; parseLocation creates it before the lists are filled.
     */
    private static final String LOCATION_PATH = SDCardUtil.getFilePath(SingletonHolder.application,"cache");
    /**
     * Area XML cache that initLocationData reads and handleMessage writes.
     */
    private static final String LOCATION_FILE =  LOCATION_PATH + "/location.xml";

    public OptionsPickerView mPvGender;
    public TimePickerView mPvTime;
    public OptionsPickerView mPvEducation;
    public OptionsPickerView mPvLocation;
    public OptionsPickerView mPvProfession;

    /**
     * Message code sent by parseLocation's pool task once the option lists are filled.
     */
    private static final int LOCATION = 1;
    /**
     * Null until getUserSuccess runs; while it is null, every selection handler shows a toast and
     * saves nothing.
     */
    private UserDataBean userDataBean;
    private List<String> educations;
    /**
     * Three parallel lists for the location picker: provinces, then cities per province, then
     * regions per city. They are indexed [option1], [option1][option2] and
     * [option1][option2][option3].
     */
    private ArrayList<ProvinceBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> mOptions3Items = new ArrayList<>();
    /**
     * Compared with the checksum stored in the cached XML to decide whether that cache can be
     * used.
     */
    private String locationMd5;

    /**
     * Delivers the LOCATION message on the handler's thread; onDestroy nulls it so a late pool
     * task sends nothing.
     */
    private BaseOuterHandler<PersonalDataFragment> mHandler = new BaseOuterHandler<>(this);
    /**
     * Listener for both the birthday picker and the location picker built from the cache, so a
     * time pick and a location pick each reach their own handler.
     */
    public static final class PersonalDataPickerListener implements OnTimeSelectListener, OnOptionsSelectListener{
        private final PersonalDataFragment fragment;
        public PersonalDataPickerListener(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onTimeSelect(Date date, View v) {
            fragment.handleTimeSelected(date, v);
        }

        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            fragment.handleLocationSelected(options1,option2,options3,v);
        }
    }

    public static final class PersonalDataOptionsListener implements OnOptionsSelectListener {
        private final PersonalDataFragment fragment;
        /**
         * 1 routes picks to the education handler; any other value routes them to
         * handleLocationChosen.
         */
        private final int specialization;
        public PersonalDataOptionsListener(PersonalDataFragment fragment, int specialization) {
            this.fragment = fragment;
            this.specialization = specialization;
        }
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            if (specialization==1){
                fragment.handleEducationSelected(options1,option2,options3,v);
            }else {
                fragment.handleLocationChosen(options1,option2,options3,v);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_personal_data;
    }

    /**
     * Only the fixed pickers are built here; the location picker waits until the user data has
     * arrived.
     */
    @Override
    public void inflateView(View contentView) {
        initView();
        getUserData();
        initGenderData();
        initTimeData();
        initEducationData();
        initProfessionData();
    }

    @Override
    public AbsPersonalUserPresenter initPresenter() {
        return new PersonalUserPresenterImp();
    }

    /**
     * 获取用户信息
     */
    private void getUserData() {
        mPresenter.getUserData();
    }

    private void initView() {
    }

    /**
     * 初始化性别
     */
    private void initGenderData() {
        // The index picked in this list also drives the sex code in handleGenderSelected (index 1,
        // "女", gives 2; anything else gives 1).
        final List<String> options = new ArrayList<>();
        options.add("男");
        options.add("女");
        // The lambda captures options so the handler reads the label from the same list the picker
        // shows.
        mPvGender = new OptionsPickerView.Builder(getActivity(),
                (options1, option2, options3, v) -> handleGenderSelected(options, options1, option2, options3, v))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(30)
                .build();

        mPvGender.setPicker(options);

    }

    /**
     * 初始化出生日期
     */
    private void initTimeData() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so this is 1 January 1950, the earliest selectable
        // birthday.
        startDate.set(1950, 0,1);
        Calendar endDate = Calendar.getInstance();
        // The end date is today, so TimeUtil's month is reduced by one to fit Calendar's
        // zero-based months.
        endDate.set(TimeUtil.getYear(),TimeUtil.getMonth()-1,TimeUtil.getDay());
        mPvTime = new TimePickerView.Builder(mActivity, new PersonalDataPickerListener(this))
                .setTextColorCenter(Color.BLACK)
                .setRangDate(startDate, endDate)
                .build();
    }


    /**
     * 初始化学历
     */
    private void initEducationData() {
        educations = new ArrayList<>();
        educations.add("小学");
        educations.add("初中");
        educations.add("高中");
        educations.add("专科");
        educations.add("本科（学士）");
        educations.add("硕士研究生（硕士）");
        educations.add("博士研究生（博士）");

        // No list is set here; onViewClicked sets educations on the picker each time before
        // showing it.
        mPvEducation = new OptionsPickerView.Builder(getActivity(), new PersonalDataOptionsListener(this, 1))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(30)
                .build();
    }

    /**
     * 初始化职业
     */
    private void initProfessionData() {
        final List<String> professionList = new ArrayList<>();
        professionList.add("党政机关");
        professionList.add("科研技术");
        professionList.add("IT/计算机/金融");
        professionList.add("个体商业/服务业");
        professionList.add("医护/制药");
        professionList.add("生产/制造业");
        professionList.add("学生");
        professionList.add("模特");
        professionList.add("其他");
        mPvProfession = new OptionsPickerView.Builder(getActivity(),
                (options1, option2, options3, v) -> handleProfessionSelected(professionList, options1, option2, options3, v))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(30)
                .build();

        mPvProfession.setPicker(professionList);
    }


    /**
     * 初始化地区选择
     */
    private void initLocationData() {
        // Stays true unless the cache parses and its checksum matches, so any read or parse error
        // leads to a download.
        boolean needDownloadLocation = true;
            FileInputStream inputStream = null;
            AreaXmlParser parser = null;
            try {
                inputStream = new FileInputStream(LOCATION_FILE);
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser saxParser = factory.newSAXParser();
                parser = new AreaXmlParser();
                saxParser.parse(inputStream, parser);
                // An empty checksum never counts as a match, so a cache without one is always
                // downloaded again.
                if (!TextUtils.equals("", parser.getMd5()) && TextUtils.equals(locationMd5, parser.getMd5())) {
                    needDownloadLocation = false;
                }
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        SystemPrintUtil.out(e.getMessage());
                    }
                }
            }

            // On download, the picker is built later in handleMessage, and mPvLocation stays null
            // until then, so a tap on the location bar does nothing.
            if (needDownloadLocation) {
                mPresenter.getArea();
            } else {
                // Reached only when no exception was thrown, since a failure keeps
                // needDownloadLocation true.
                if (parser == null){
                    return;
                }
                // The parsed lists replace the fields, and setLocationText later indexes these
                // same lists.
                mOptions1Items = parser.getDataList1();
                mOptions2Items = parser.getDataList2();
                mOptions3Items = parser.getDataList3();
                //选项选择器
                mPvLocation = new OptionsPickerView.Builder(getActivity(), new PersonalDataPickerListener(this))
                        .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                mPvLocation.setPicker(mOptions1Items,mOptions2Items,mOptions3Items);

            }
    }

    @Override
    public void getAreaSuccess(final JSONObject res) {
        // Parsing is handed to a pool thread; the picker is built when the LOCATION message comes
        // back.
        parseLocation(res);
    }

    @Override
    public void getUserSuccess(UserDataBean userDataBean) {
        // The bean must be stored before initLocationData and setData, since setData reads it and
        // the handlers depend on it.
        this.userDataBean = userDataBean;
        initLocationData();
        setData();
    }

    /**
     * professionList is the list captured in initProfessionData, so option1 indexes the label the
     * user saw.
     */
    private void handleProfessionSelected(List professionList, int option1, int option2, int options3, View v) {
        if (userDataBean!=null){
            mUserProfession.setText((String) professionList.get(option1));
            userDataBean.setProfession((String) professionList.get(option1));
            saveUserData();
        }else{
            ToastHelper.show("网络异常");
        }
    }

    /**
     * Called from the cache-built location picker; it has the same effect as handleLocationChosen.
     */
    private void handleLocationSelected( int option1, int option2, int options3, View v) {
        if (userDataBean!=null){
            setLocationText(option1, option2, options3);
        }else{
            ToastHelper.show("网络异常");
        }
    }

    private void handleEducationSelected(int option1, int option2, int options3, View v) {
        if (userDataBean!=null){
            mUserEducation.setText(educations.get(option1));
            userDataBean.setQualifications(educations.get(option1));
            saveUserData();
        }else{
            ToastHelper.show("网络异常");
        }
    }

    private void handleTimeSelected(Date date, View v) {
        if (userDataBean!=null){
            // The same "yyyy-MM-dd" text is shown and stored, for example 1990-05-03.
            mUserBirthday.setText(getTime(date));
            userDataBean.setBirthday(getTime(date));
            saveUserData();
        }else{
            ToastHelper.show("网络异常");
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call; Locale.CHINA is fixed, so the digits don't depend
        // on the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }
    /**
     * Called from the downloaded-data location picker through PersonalDataOptionsListener with
     * specialization 0.
     */
    private void handleLocationChosen(int option1, int options2, int options3, View v) {
        if (userDataBean!=null){
            setLocationText(option1, options2, options3);
        }else{
            ToastHelper.show("网络异常");
        }
    }

    private void handleGenderSelected(List gender, int option1, int options2, int options3, View v) {
        if (userDataBean!=null){
            mUserGender.setText((String) gender.get(option1));
            // The sex is stored as a code: "女" gives 2, and any other label gives 1.
            if ("女".equals(gender.get(option1))){
                userDataBean.setSex(2);
            }else {
                userDataBean.setSex(1);
            }
            saveUserData();
        }else{
            ToastHelper.show("网络异常");
        }
    }

    // 保存修改的用户信息
    private void saveUserData() {
        // Sends the whole bean, so every earlier edit made in this fragment goes with it.
        if (mPresenter!=null && userDataBean!=null){
            mPresenter.saveUserData(userDataBean);
        }
    }

    private void setData() {
        Rlog.d("userData", "setData");
        if (userDataBean == null){
            return;
        }else{
            Rlog.d("userData", "userDataBean ！= null");
            // Appending "" lets the comparison work for any type getSex returns. 2 shows "女", 1
            // shows "男", and any other value clears the label.
            if ("2".equals(userDataBean.getSex()+"")){
                mUserGender.setText("女");
            }else if("1".equals(userDataBean.getSex()+"")){
                mUserGender.setText("男");
            }else{
                mUserGender.setText("");
            }

            // Null or empty fields leave the layout's text and color as they are; only filled
            // fields get the content text color.
            if (userDataBean.getBirthday()!=null && !"".equals(userDataBean.getBirthday())){
                mUserBirthday.setText(userDataBean.getBirthday());
                mUserBirthday.setTextColor(getResources().getColor(R.color.basic_text_content));
            }
            if (userDataBean.getUserLocation()!=null && !"".equals(userDataBean.getUserLocation())){
                mUserLocation.setText(userDataBean.getUserLocation());
                mUserLocation.setTextColor(getResources().getColor(R.color.basic_text_content));
            }
            if (userDataBean.getQualifications()!=null && !"".equals(userDataBean.getQualifications())){
                mUserEducation.setText(userDataBean.getQualifications());
                mUserEducation.setTextColor(getResources().getColor(R.color.basic_text_content));
            }
            if (userDataBean.getProfession()!=null && !"".equals(userDataBean.getProfession())){
                mUserProfession.setText(userDataBean.getProfession());
                mUserProfession.setTextColor(getResources().getColor(R.color.basic_text_content));
            }
        }

    }

    /**
     * Builds the location label from the picked indices and copies the region's province, city and
     * region into the bean before saving.
     */
    private void setLocationText(int option1, int options2, int options3){
        String tx;
        // When the city name equals the province name, the city is left out of the label. For
        // example, province "A", city "A", region "X" gives "A-X".
        if (mOptions1Items.get(option1).getPickerViewText().equals(mOptions2Items.get(option1).get(options2))) {
            // A region shown as "--" is left out, so province "A", city "A", region "--" gives
            // just "A".
            if ("--".equals(mOptions3Items.get(option1).get(options2).get(options3).getPickerViewText())){
                tx = mOptions1Items.get(option1).getPickerViewText();
            }else {
                tx = mOptions1Items.get(option1).getPickerViewText() +
                        "-" +
                        mOptions3Items.get(option1).get(options2).get(options3).getPickerViewText();
            }
        } else {
            // Province "A", city "B", region "--" gives "A-B".
            if ("--".equals(mOptions3Items.get(option1).get(options2).get(options3).getPickerViewText())){
                tx = mOptions1Items.get(option1).getPickerViewText() + "-" + mOptions2Items.get(option1).get(options2);
            }else {
                // With all three names distinct they are joined with no separator: "A", "B", "C"
                // gives "ABC".
                tx = mOptions1Items.get(option1).getPickerViewText() +
                        mOptions2Items.get(option1).get(options2) +
                        mOptions3Items.get(option1).get(options2).get(options3).getPickerViewText();
            }
        }
        mUserLocation.setText(tx);
        // The third-level bean supplies all three location fields saved to the user data.
        ProvinceBean provinceBean = mOptions3Items.get(option1).get(options2).get(options3);
        userDataBean.setCity(provinceBean.getCity());
        userDataBean.setProvince(provinceBean.getProvince());
        userDataBean.setRegion(provinceBean.getRegion());
        saveUserData();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LOCATION://地点
                // Runs on the handler's thread after the pool task has filled the lists, and
                // writes them to the cache with locationMd5 for the next checksum check.
                XmlFileUtil.createXmlFile(mOptions1Items, mOptions2Items, mOptions3Items, LOCATION_FILE, locationMd5);
                //选项选择器
                mPvLocation = new OptionsPickerView.Builder(getActivity(), new PersonalDataOptionsListener(this,0))
                        .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                mPvLocation.setPicker(mOptions1Items,mOptions2Items,mOptions3Items);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void startLoad() {

    }

    @Override
    public void endLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any pending LOCATION message so handleMessage can't run after the fragment is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @OnClick({R.id.user_gender_bar, R.id.user_birthday_bar, R.id.user_location_bar, R.id.user_education_bar, R.id.user_profession_bar})
    public void onViewClicked(View view) {
        // This is a second debounce, on top of DebouncingOnClickListener in the binding.
        if (ClickUtil.isFastDoubleClick()){
            return;
        }
        // Each bar opens its picker only if that picker has been built; the location picker may
        // still be null.
        int id = view.getId();
        if (id == R.id.user_gender_bar) {
            if (mPvGender != null) {
                mPvGender.show();
            }
        } else if (id == R.id.user_birthday_bar) {
            if (mPvTime!=null){
                // The birthday wheel always opens on today's date, not on the saved birthday.
                mPvTime.setDate(Calendar.getInstance());
                mPvTime.show();
            }
        } else if (id == R.id.user_location_bar) {
            if (mPvLocation != null) {
                mPvLocation.show();
            }
        } else if (id == R.id.user_education_bar) {
            if (mPvEducation != null) {
                // The education list is set again on every open, because initEducationData never
                // sets it.
                mPvEducation.setPicker(educations);
                mPvEducation.show();
            }
        } else if (id == R.id.user_profession_bar) {
            if (mPvProfession!=null){
                mPvProfession.show();
            }
        }
    }

    private void parseLocation(final JSONObject json) {
        // The lists are filled off the main thread, and the picker is built only after the handler
        // message, so it never reads them while they are being filled.
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                SDCardUtil.makeRootDirectory(LOCATION_PATH);
                // Fills the three field lists in place, the same instances handleMessage writes
                // out and passes to the picker.
                UserJsonUtil.parseLocation(json, mOptions1Items, mOptions2Items, mOptions3Items);
                // mHandler is null after onDestroy, and then no message is sent.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(PersonalDataFragment.LOCATION);
                }
            }
        });
    }

    /**
     * These static methods only forward to the private handlers, so the handlers can be reached
     * from outside the class.
     */
    public static void onGenderSelected(PersonalDataFragment fragment, List gender, int option1, int option2, int option3, View v) {
        fragment.handleGenderSelected(gender, option1, option2, option3, v);
    }

    public static void onProfessionSelected(PersonalDataFragment fragment, List professionList, int option1, int option2, int option3, View v) {
        fragment.handleProfessionSelected(professionList, option1, option2, option3, v);
    }

    public static void onLocationSelected(PersonalDataFragment fragment, int option1, int option2, int option3, View v) {
        fragment.handleLocationSelected(option1, option2, option3, v);
    }

    public static void onLocationChosen(PersonalDataFragment fragment, int option1, int option2, int option3, View v) {
        fragment.handleLocationChosen(option1, option2, option3, v);
    }

    public static void onEducationSelected(PersonalDataFragment fragment, int option1, int option2, int option3, View v) {
        fragment.handleEducationSelected(option1, option2, option3, v);
    }

    public static void onTimeSelected(PersonalDataFragment fragment, Date date, View v) {
        fragment.handleTimeSelected(date, v);
    }
}
