package cwj.androidfilemanage.bean;

public class SubItem {

    private String addSubItem;

    public String addSubItem() {
        return addSubItem;
    }
}
