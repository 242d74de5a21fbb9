package cwj.androidfilemanage.bean;

import java.util.List;

public class FolderInfo {

    private List<FileInfo> images;
    private String name;
    private String path;

    public List<FileInfo> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public static class NameBean {

        private boolean equals;

        public boolean equals() {
            return equals;
        }
    }
}
