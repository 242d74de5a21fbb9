package com.belrolin.zipu.ui.main.home.bean;

public class Dynamic {

}
