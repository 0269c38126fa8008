package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * The answer of a speed or slice upload: fileTrack names the file on the upload server, so the
 * next slice and the pad install refer to it.
 */
public class UploadFtpFileBean implements Serializable {

    /**
     * Keep this value from each answer and send it with the next slice and with the install.
     */
    private String fileTrack;

    public String getFileTrack() {
        return fileTrack;
    }

    public void setFileTrack(String fileTrack) {
        this.fileTrack = fileTrack;
    }
}
