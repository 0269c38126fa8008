package com.baidu.armvm.videorender;

/*
 * Stand-in for the stream SDK's video renderers: a renderer told the size of the video it shows.
 */
public interface VideoRender {
    void setVideoSize(int width, int height);
}
