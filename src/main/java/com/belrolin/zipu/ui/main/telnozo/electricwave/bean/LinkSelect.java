package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

/**
 * One short-wave link of the picker: the name shown and the link code sent as "link".
 */
public class LinkSelect {

    private String name;
    private String id;

    public LinkSelect(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
