/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.belrolin.zipu.bean;

public class TzlbBean {
}
