// Stands in for SuspensionIndexBar (com.mcxtzhang.indexlib): base of list items grouped by the
// initial of getTarget() (the pinyin initial for Chinese characters, "#" for anything else).
package com.mcxtzhang.indexlib.IndexBar.bean;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import net.sourceforge.pinyin4j.PinyinHelper;

public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    public abstract String getTarget();

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        String target = getTarget();
        if (target == null || target.isEmpty()) {
            return "#";
        }
        char first = target.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            first = pinyin[0].charAt(0);
        }
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
