package com.belrolin.zipu.ui.main.my.bean;

public class Alter {

}
