package me.telnozo.basiclib.interfaces;

/**
 * The interface IDeparment.
 *
 */
public interface IDeparment {
}
