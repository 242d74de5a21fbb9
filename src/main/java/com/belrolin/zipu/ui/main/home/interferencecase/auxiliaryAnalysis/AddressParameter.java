package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

public class AddressParameter {

}
