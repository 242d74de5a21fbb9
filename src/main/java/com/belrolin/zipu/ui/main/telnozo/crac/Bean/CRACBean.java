/*
 * Declares nothing, so instances carry no state or behavior.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACBean {
}
