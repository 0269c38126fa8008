package com.nortetec.base.http;

/**
 * Result of a screenshot download.
 */
public interface IHttp {
    /**
     * Called with the screenshot's name and its downloaded bytes.
     */
    void onGameScreenshots(String name, byte[] bytes);

    /**
     * Called instead of onGameScreenshots when the download fails.
     */
    void onGameScreenshotsFail(String msg);
}
