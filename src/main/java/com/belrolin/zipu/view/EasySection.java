package com.belrolin.zipu.view;

/**
 * A text entry of EasyRecyclerViewSidebar.
 */
public class EasySection {
    public String letter;

    public EasySection(String letter) {
        this.letter = letter;
    }
}
