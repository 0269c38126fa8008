/*
 * Runs one deferred action on an ItemScreenshotController, passing it the stored path. The mode
 * picks the action: 0 removes by instance code, and any other value loads the screenshot bitmap.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.screenshot;

public final class ScreenshotTask implements Runnable {

    public final ItemScreenshotController controller;
    public final String path;
    public final int mode;

    public ScreenshotTask(ItemScreenshotController controller, String path, int mode) {
        this.mode       = mode;
        this.controller = controller;
        this.path       = path;
    }

    @Override
    public void run() {
        // The default branch comes first but matches every mode except 0, so for example mode 1 or
        // -5 both load the bitmap.
        switch (mode){
            default:
                controller.invokeScreenshotBitmapLoading(path);
                break;
            case 0:
                controller.invokeRemoveByInstanceCode(path);
                break;
        }
    }
}
