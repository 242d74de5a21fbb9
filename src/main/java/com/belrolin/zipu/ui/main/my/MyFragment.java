/*
 * Declares an empty class with no fields or methods.
 */
package com.belrolin.zipu.ui.main.my;

public class MyFragment {
}
