/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class IAgetBean {
}
