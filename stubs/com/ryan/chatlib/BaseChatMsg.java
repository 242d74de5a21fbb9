// Stands in for ryan chatlib (com.ryan.chatlib): base of the messages a SimpleChatView lists.
package com.ryan.chatlib;

public abstract class BaseChatMsg {
}
