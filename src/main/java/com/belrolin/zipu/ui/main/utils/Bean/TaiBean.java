/*
 * Wraps one outer list of inner string lists, read and written through plain accessors that
 * neither copy nor check it.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class TaiBean {
    private List<List<String>> retDatas;

    public List<List<String>> getRetDatas() {
        return retDatas;
    }

    public void setRetDatas(List<List<String>> retDatas) {
        this.retDatas = retDatas;
    }
}
