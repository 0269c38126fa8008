package com.baidu.armvm.videorender;

/*
 * Stand-in for the stream SDK's video renderers (the maker's GL rendering code, not served by any
 * registry): the base of a TcpVideoRender's renderer.
 */
public abstract class VideoRenderer {
    public abstract void release();
}
