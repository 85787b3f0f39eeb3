/*
 * Holds one carousel entry; ImageCycleView draws a non-zero id as a local image and otherwise
 * hands content to displayImage.
 */
package com.brivenix.logistics.imagecycleview;

/**
 * 轮播图的一项：id 是本地图片资源，content 是图片的说明或网络地址。
 */
public class ADInfo {
    //本地图片资源id，0 表示没有本地图片
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
