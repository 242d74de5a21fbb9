package com.belrolin.zipu.ui.main.business.Bean;

public class IAupdateBean {

}
