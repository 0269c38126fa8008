package com.baidu.bcpoem.libcommon.listener;

/**
 * PickerView Data interface.
 */
public interface IPickerViewData {

    /**
     * get the pickView text.
     */
    String getPickerViewText();

    /**
     * get the location of current follow.
     */
    String getLocationId();
}
