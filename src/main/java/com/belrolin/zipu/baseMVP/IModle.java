/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.belrolin.zipu.baseMVP;

public interface IModle {

}
