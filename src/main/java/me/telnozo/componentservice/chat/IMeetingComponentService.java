/*
 * Declares an empty service interface with no methods.
 */
package me.telnozo.componentservice.chat;

public interface IMeetingComponentService {
}
