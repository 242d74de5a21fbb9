package com.belrolin.zipu.ui.main.utils.Iequipment;

public class Updateequipment {

}
