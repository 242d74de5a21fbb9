/*
 * Declares an empty public class with no fields or methods.
 */
package me.telnozo.basiclib.rxbus;

public class RxBusEvent {
}
