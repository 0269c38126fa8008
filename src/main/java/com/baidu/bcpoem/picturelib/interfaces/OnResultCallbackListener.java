package com.baidu.bcpoem.picturelib.interfaces;

import java.util.ArrayList;

/**
 * What the picker hands back: the chosen media, or that the user left without choosing.
 */
public interface OnResultCallbackListener<T> {
    /**
     * Either this or onCancel answers a pick. result holds the chosen media.
     */
    void onResult(ArrayList<T> result);

    void onCancel();
}
