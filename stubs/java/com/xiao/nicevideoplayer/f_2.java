/*
 * Part of the video-player stand-in: the manager that knows the player playing now.
 * a = instance, b = releaseNiceVideoPlayer.
 */
package com.xiao.nicevideoplayer;

public final class f_2 {

    private static final f_2 instance = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
