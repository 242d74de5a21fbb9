/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class ShutUpBean {
}
