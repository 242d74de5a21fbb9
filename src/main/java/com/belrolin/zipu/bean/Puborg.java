/*
 * Declares an empty class; its instances carry no data.
 */
package com.belrolin.zipu.bean;

public class Puborg {
}
