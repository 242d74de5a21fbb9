/*
 * Plain data holder for one video, with public id, file path, title, duration and size fields.
 */
package com.belrolin.zipu.activity.widget;

public class VideoEntity {

    public int ID;
    public String filePath;
    public String title;
    public int duration;
    public int size;
}
