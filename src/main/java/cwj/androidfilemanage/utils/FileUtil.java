package cwj.androidfilemanage.utils;

import java.io.File;
import java.util.Locale;

import cwj.androidfilemanage.bean.FileInfo;

/**
 * File checks of the media scan.
 */
public class FileUtil {

    /**
     * False for hidden files and files inside hidden folders (a path part starting with '.').
     */
    public static boolean isShow(String path) {
        for (String part : path.split("/")) {
            if (part.startsWith(".")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the name ends with one of the extensions (given without dot), ignoring case.
     */
    public static boolean checkSuffix(String fileName, String[] suffixes) {
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    public static FileInfo getFileInfoFromFile(File file) {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFileName(file.getName());
        fileInfo.setFilePath(file.getAbsolutePath());
        fileInfo.setFileSize(file.length());
        return fileInfo;
    }
}
