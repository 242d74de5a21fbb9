/*
 * Declares an empty public class with no fields or methods.
 */
package me.telnozo.chat.util;

public class PermissionUtil {
}
