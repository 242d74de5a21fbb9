package cwj.androidfilemanage.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A folder header row of the expandable list, named after the folder, with its files as sub
 * items.
 */
public class SubItem extends AbstractExpandableItem<FileInfo> implements MultiItemEntity {

    public static final int TYPE_FOLDER = 0;

    private String title;

    public SubItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return TYPE_FOLDER;
    }
}
