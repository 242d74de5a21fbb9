/*
 * An empty class with no fields, methods or nested types.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

public class CloudBean {
}
