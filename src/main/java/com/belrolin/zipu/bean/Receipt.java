package com.belrolin.zipu.bean;

/**
 * Request body that its caller passes through as it is.
 */
public class Receipt {
}
