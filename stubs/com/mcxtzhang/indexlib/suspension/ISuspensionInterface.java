// Stands in for SuspensionIndexBar (com.mcxtzhang.indexlib): what a list item tells the index bar
// and the title decoration: its group tag and whether it shows under a group title.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
