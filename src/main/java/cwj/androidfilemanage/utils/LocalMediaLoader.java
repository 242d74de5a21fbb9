/*
 * Queries the device's media store for images, audio or video and groups the matching files by
 * parent folder name. The caller builds a loader with a media type, then calls loadFiles with a
 * listener. The activity's LoaderManager creates a CursorLoader whose query depends on that type.
 * When rows arrive, onLoadFinished filters them by path, existence and extension, files each kept
 * one under a FolderInfo found or created by getImageFolder, sorts the folders by name and hands
 * the list to the listener.
 */
package cwj.androidfilemanage.utils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import cwj.androidfilemanage.bean.FileInfo;
import cwj.androidfilemanage.bean.FolderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalMediaLoader {
    /**
     * Each type value selects which media table is queried and is also the loader id passed to
     * initLoader, so the three values must stay distinct.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * Column order matters: index 0 (DATA) is the path column that onLoadFinished reads for every
     * type, and index 3 (_ID) is the sort column built in onCreateLoader.
     */
    private static final String[]
            IMAGE_PROJECTION = {
            MediaStore.Files.FileColumns.DATA,                     //文件路径
            MediaStore.Files.FileColumns.DISPLAY_NAME,             //文件名字
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns._ID
    };
    /**
     * This projection keeps the same layout as the other two, with DATA first and _ID fourth, so
     * the shared index lookups also work for video.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Files.FileColumns._ID
    };

    private static final String[]
            AUDIO_PROJECTION = {
            MediaStore.Files.FileColumns.DATA,                 //文件路径
            MediaStore.Files.FileColumns.DISPLAY_NAME,             //文件名字
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns._ID
    };
    private FragmentActivity activity;
    /**
     * The image default is always replaced by the constructor argument.
     */
    private int type = TYPE_IMAGE;
    //媒体文件数据库字段
    private String[] projection = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE
    };

    public LocalMediaLoader(FragmentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * The listener is not called by this method itself; it is called from onLoadFinished once the
     * cursor is delivered.
     */
    public void loadFiles(final LocalMediaLoadListener fileLoadListener) {
        this.activity.getSupportLoaderManager()
                .initLoader(type, null, new LoaderManager.LoaderCallbacks<Cursor>() {
                    @Override
                    @NonNull
                    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                        CursorLoader cursorLoader = null;
                        // The id here is the type passed to initLoader, so it decides which table,
                        // projection and sort order are used.
                        switch (id) {
                            case TYPE_IMAGE:
                                Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                // Sorting by _ID descending returns the highest ids first, e.g.
                                // rows with ids 3, 12 and 7 arrive as 12, 7, 3.
                                String IMAGES_SORTLIMIT = IMAGE_PROJECTION[3] + " DESC";
                                cursorLoader = new CursorLoader(
                                        activity,
                                        images,
                                        IMAGE_PROJECTION,
                                        null,
                                        null,
                                        IMAGES_SORTLIMIT);
                                break;
                            case TYPE_AUDIO:
                                Uri audios = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                String AUDIOS_SORTLIMIT = AUDIO_PROJECTION[3] + " DESC";
                                cursorLoader = new CursorLoader(
                                        activity,
                                        audios,
                                        AUDIO_PROJECTION,
                                        null,
                                        null,
                                        AUDIOS_SORTLIMIT);
                                break;
                            // Any id other than the image or audio value falls through to the
                            // video query.
                            default:
                                Uri video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                String VIDEO_SORTLIMIT = VIDEO_PROJECTION[3] + " DESC";
                                cursorLoader = new CursorLoader(
                                        activity,
                                        video,
                                        VIDEO_PROJECTION,
                                        null,
                                        null,
                                        VIDEO_SORTLIMIT);
                                break;
                        }
                        return cursorLoader;
                    }

                    @Override
                    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                        try {
                            // A fresh folder list is built for every delivered cursor, so a reload
                            // never mixes in folders from an earlier load.
                            ArrayList<FolderInfo> imageFolders = new ArrayList<>();
                            // With a null cursor no callback is made at all.
                            if (data != null) {
                                int count = data.getCount();
                                if (count > 0) {
                                    data.moveToFirst();
                                    // A do-while is used because moveToFirst already placed the
                                    // cursor on the first row. Each continue below jumps to the
                                    // moveToNext condition, so a skipped row still advances the
                                    // cursor.
                                    do {
                                        // The path is read through the DATA column name, which is
                                        // the same name in all three projections. A null path
                                        // makes new File throw, and the catch below turns that
                                        // into an empty result.
                                        String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                                        File file = new File(path);
                                        // A row is kept only if it passes every check for its
                                        // type: non-empty path, FileUtil.isShow, the file exists
                                        // on disk, and an allowed extension (jpg or png, mp3, or
                                        // mp4). For example, an image row whose file is a.gif is
                                        // skipped at the suffix check.
                                        switch (type) {
                                            case TYPE_IMAGE:

                                                if (TextUtils.isEmpty(path)) {
                                                    continue;
                                                }
                                                if (!(FileUtil.isShow(path))) {
                                                    continue;
                                                }
                                                if (!file.exists()) {
                                                    continue;
                                                }
                                                if (!FileUtil.checkSuffix(file.getName(), new String[]{"jpg", "png"})) {
                                                    continue;
                                                }
                                                break;
                                            case TYPE_AUDIO:
                                                if (TextUtils.isEmpty(path)) {
                                                    continue;
                                                }
                                                if (!file.exists()) {
                                                    continue;
                                                }
                                                if (!(FileUtil.isShow(path))) {
                                                    continue;
                                                }
                                                if (!FileUtil.checkSuffix(file.getName(), new String[]{"mp3"})) {
                                                    continue;
                                                }
                                                break;
                                            case TYPE_VIDEO:
                                                if (TextUtils.isEmpty(path)) {
                                                    continue;
                                                }
                                                if (!file.exists()) {
                                                    continue;
                                                }
                                                if (!(FileUtil.isShow(path))) {
                                                    continue;
                                                }
                                                if (!FileUtil.checkSuffix(file.getName(), new String[]{"mp4"})) {
                                                    continue;
                                                }
                                                break;
                                        }

                                        // Only rows that passed the filter reach here. Each one is
                                        // turned into a FileInfo and attached to the folder for
                                        // its parent directory.
                                        FileInfo fileInfo = FileUtil.getFileInfoFromFile(file);
                                        FolderInfo folder = getImageFolder(path, imageFolders);
                                        List<FileInfo> images = folder.getImages();
                                        images.add(fileInfo);
                                    } while (data.moveToNext());

                                    // Folders are ordered by name without regard to case, after
                                    // every row has been grouped.
                                    Collections.sort(imageFolders, new FileNameComparator());
                                    fileLoadListener.loadComplete(imageFolders);
                                } else {
                                    // An empty cursor still reaches the listener, with an empty
                                    // folder list.
                                    fileLoadListener.loadComplete(imageFolders);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception during the scan is printed, and the listener gets an
                            // empty list for this load.
                            e.printStackTrace();
                            fileLoadListener.loadComplete(new ArrayList<FolderInfo>());
                        }
                    }

                    // Nothing is done on reset, so the lists already handed to the listener stay
                    // as they are.
                    @Override
                    public void onLoaderReset(Loader<Cursor> loader) {

                    }
                });
    }

    /**
     * Folders are matched by the parent directory's name only, not its full path. So
     * /sdcard/DCIM/Camera/a.mp4 and /sdcard/Movies/Camera/b.mp4 both land in one "Camera" folder,
     * whose path stays that of the first file seen. Each lookup is a linear scan over the folders
     * found so far.
     */
    private FolderInfo getImageFolder(String path, List<FolderInfo> imageFolders) {
        File imageFile = new File(path);
        File folderFile = imageFile.getParentFile();

        for (FolderInfo folder : imageFolders) {
            if (folder.getName().equals(folderFile.getName())) {
                return folder;
            }
        }
        FolderInfo newFolder = new FolderInfo();
        newFolder.setName(folderFile.getName());//将父目录名称 作为 图片选择页面的 目录名称
        newFolder.setPath(folderFile.getAbsolutePath()); // 将父目录路径，作为图片存放的目录
        imageFolders.add(newFolder);
        return newFolder;
    }

    /**
     * Orders folders by name ignoring case, so "camera" comes before "Download" even though
     * uppercase letters sort first in a plain compare.
     */
    public static class FileNameComparator implements Comparator<FolderInfo> {
        @Override
        public int compare(FolderInfo lhs, FolderInfo rhs) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    }

    /**
     * Receives the sorted folder list, which may be empty, once per delivered cursor that is not
     * null.
     */
    public interface LocalMediaLoadListener {
        void loadComplete(List<FolderInfo> folders);
    }

}
