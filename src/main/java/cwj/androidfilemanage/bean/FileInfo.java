package cwj.androidfilemanage.bean;

public class FileInfo {

}
