package com.baidu.bcpoem.picturelib.style;

/**
 * Look of the album list that drops from the title.
 */
public class AlbumWindowStyle {

    /**
     * 0 until set.
     */
    private int albumAdapterItemBackground;

    public int getAlbumAdapterItemBackground() {
        return albumAdapterItemBackground;
    }

    public void setAlbumAdapterItemBackground(int albumAdapterItemBackground) {
        this.albumAdapterItemBackground = albumAdapterItemBackground;
    }
}
