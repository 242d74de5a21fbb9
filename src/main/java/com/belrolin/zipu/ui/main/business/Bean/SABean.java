package com.belrolin.zipu.ui.main.business.Bean;

public class SABean {


    public static class ReqBean {

    }
}
