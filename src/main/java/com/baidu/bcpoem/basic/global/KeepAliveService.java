/*
 * Runs as a scheduled background job that decides whether to send a once-a-day data-collection
 * statistics report. Each run, onStartJob loads a DataCollectionBean from preferences under
 * DATA_COLLECTION, resets it when its stored day is not today, and sends the report once the
 * current hour reaches the bean's random hour. It then marks the bean as requested and saves it,
 * so later runs that same day skip the report. The other lifecycle overrides only log.
 */
package com.baidu.bcpoem.basic.global;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.DataCollectionBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;

import java.util.Random;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeepAliveService extends JobService {
    public static final String TAG = KeepAliveService.class.getSimpleName();
    public static final String DATA_COLLECTION = "data_collection";

    public KeepAliveService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Rlog.e(TAG, "KeepAliveService onCreate " + this.toString());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Rlog.e(TAG, "KeepAliveService onDestroy " + this.toString());


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Rlog.e(TAG, "KeepAliveService onStartCommand " + this.toString());
        // START_STICKY asks the system to recreate the service after it is killed; it applies only
        // when the service is started with startService.
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        Rlog.e(TAG, "KeepAliveService onStartJob " + this.toString());
        // Reports data collection once per day, after a randomly chosen hour
        DataCollectionBean dataCollectionBean = (DataCollectionBean) CCSPUtil.getBeanFromPreferences(KeepAliveService.this, DATA_COLLECTION);
        // First run with nothing stored: seed the bean with today's date and a random hour from 0
        // to 24, and save it at once so that hour holds for later runs.
        if (dataCollectionBean == null) {
            dataCollectionBean = new DataCollectionBean();
            dataCollectionBean.setDay(TimeUtil.getStringDate("yyyy-MM-dd"));
            dataCollectionBean.setRandom_hour(new Random().nextInt(25));
            CCSPUtil.saveBeanToPreference(KeepAliveService.this, DATA_COLLECTION, dataCollectionBean);
        }
        String date = TimeUtil.getStringDate("yyyy-MM-dd");
        // A new day picks a fresh hour and clears the requested flag; these changes reach
        // preferences only when the report below fires.
        if (!date.equals(dataCollectionBean.getDay())) {
            dataCollectionBean.setRandom_hour(new Random().nextInt(25));
            dataCollectionBean.setDay(date);
            dataCollectionBean.setRequest(false);
        }
        if (!dataCollectionBean.isRequest()) {
            int hour = TimeUtil.getHour();
            // Example: random hour 14; a run at 9 does nothing, and a run at 15 sets the flag,
            // saves it and reports.
            if (hour >= dataCollectionBean.getRandom_hour()) {
                dataCollectionBean.setRequest(true);
                // Saved before reporting, so the day counts as done whatever the report call does.
                CCSPUtil.saveBeanToPreference(SingletonHolder.application, DATA_COLLECTION, dataCollectionBean);
                StatisticsHelper.statisticsStatInfo(DATA_COLLECTION, null);
            }
        }
        try {
            // Passing true asks the scheduler to run the job again under its backoff policy; any
            // exception from the call is swallowed.
            jobFinished(params, true);
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Rlog.e(TAG, "KeepAliveService onStopJob");
        // Returning false means an interrupted run is not rescheduled.
        return false;
    }


}
