package com.belrolin.zipu.ui.main.utils.Bean;

public class Deleteequipment {

}
