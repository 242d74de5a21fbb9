// Stands in for Umeng Push (com.umeng.message.entity): a received push, its extra key/values and its
// custom text.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public Map<String, String> extra;
    public String custom;
}
