package com.baidu.bcpoem.libcommon.listener;

import android.view.View;

/**
 * 创建类来实现接口
 */
public interface CustomListener {
    /**
     * 定义接口方法
     * @param view getLayoutId的设置的View资源文件
     */
    void customLayout(View view);
}
