package com.belrolin.zipu.ui.main.utils.Bean;

/**
 * One tile of the detection screen: its icon resource and label, which ExcavateAdapter shows.
 */
public class Excavate {

    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
