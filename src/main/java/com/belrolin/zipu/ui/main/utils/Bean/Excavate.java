package com.belrolin.zipu.ui.main.utils.Bean;

public class Excavate {

    private int image;
    private String name;

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
