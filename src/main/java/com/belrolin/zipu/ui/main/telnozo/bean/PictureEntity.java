/*
 * Describes one picture slot: a Uri, a File, a path, a result string and an addBtn flag that marks
 * a placeholder rather than a picture. Custom writeObject and readObject carry the transient Uri
 * as a String so that Java serialization keeps it.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PictureEntity implements Serializable {

    private transient Uri uri;
    private File picture;


    private String path;
    private boolean addBtn;
    private String result;


    public PictureEntity() {
    }

    /**
     * Reads its argument, not the result field. split takes a regex, so the | is escaped. Exactly
     * five parts return the third: a|b|c|d|e gives c. Trailing empty parts are dropped, so
     * a|b|c|d| has four parts and gives "".
     */
    public String getPicId(String result){
        if (result == null || "".equals(result)){
            return "";
        }
        String[] split = result.split("\\|");
        if (split.length == 5){
            return split[2];
        }
        return "";
    }

    public PictureEntity(boolean addBtn) {
        this.addBtn = addBtn;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAddBtn() {
        return addBtn;
    }

    public void setAddBtn(boolean addBtn) {
        this.addBtn = addBtn;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public File getPicture() {
        return picture;
    }

    public void setPicture(File picture) {
        this.picture = picture;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after defaultWriteObject, and readObject must read it back in the same order; a
        // null Uri is written as null and restored as null.
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uriString = (String) in.readObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }
}
