// Stands in for the EaseUI chat UI module (com.hyphenate.easeui): the module's shared state that the chat
// screens read and write.
package com.hyphenate.easeui;

public class App {
    /** 1 while the chat is opened from a task (the right title button then opens its details). */
    public static int a;
    /** Id of the task whose chat is open. */
    public static String takeid;
}
