package cwj.androidfilemanage.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One media folder: its directory name and path, and the files found in it. images starts empty
 * so the loader can add to it directly.
 */
public class FolderInfo {

    private String name;
    private String path;
    private List<FileInfo> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<FileInfo> getImages() {
        return images;
    }
}
