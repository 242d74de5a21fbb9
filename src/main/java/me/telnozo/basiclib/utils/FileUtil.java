/*
 * File helpers for probing, copying, deleting, splitting and merging files on disk, using java.io
 * streams and NIO FileChannel transfers. getSpiltFileList and spiltFile cut a file the same way,
 * into ceil(length / chunkSize) pieces where every piece but the last is chunkSize bytes.
 * mergeFiles concatenates paths in list order, so given the parts in index order it rebuilds such
 * a split. No state is shared. Several methods catch IOException, print it and return a fallback,
 * while copyLargeFile, spiltFile and readByChannel pass it to the caller.
 */
package me.telnozo.basiclib.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.entity.FileSmallRequest;

public class FileUtil {
    public static String getFileTime(String path) {
        // The duration comes from preparing a MediaPlayer on the path. Milliseconds are
        // integer-divided, so 2500 ms gives "2", and "" is returned on IOException; the player is
        // released in finally in every case.
        MediaPlayer mediaPlayer = new MediaPlayer();
        String fileTime = "";
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            fileTime = String.valueOf(mediaPlayer.getDuration() / 1000);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return fileTime;
    }

    /**
     * 判断文件是否存在
     *
     * @return 存在则返回true
     */
    public static boolean isExist(String fileName) {
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * 删除文件，若为目录则递归删除其内容
     */
    public static void delete(String fileName) {
        File file = new File(fileName);
        // Children are deleted first because File.delete removes a directory only when it is
        // empty; the recursion handles nested trees depth first.
        if (file.isDirectory()) {
            File[] filePaths = file.listFiles();
            for (File filePath : filePaths) {
                delete(filePath.getAbsolutePath());
            }
        }
        file.delete();
    }

    /**
     * 按路径创建文件目录
     */
    public static void mkdirs(String filePath) {
        File file = new File(filePath);
        // mkdirs also creates any missing parents; an existing path is left as it is.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 获取文件大小
     * @param f
     */
    public static long getFileSize(File f){
        long size = 0;
        // Returns 0 for a missing file or on IOException; otherwise it returns the byte count that
        // available() reports on a fresh stream.
        if (f.exists()){
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return size;
    }

    /**
     * 获取文尾文名后缀
     * @param f
     */
    public static String getFileSuffix (File f){
        String suffix,name = f.getName();
        // Takes the suffix from the last dot, so "a.tar.gz" gives ".gz"; a name without a dot
        // gives "".
        if (name.contains("."))suffix = name.substring(name.lastIndexOf("."));
        else suffix = "";
        return suffix;
    }

    /**
     * 获取文尾文名后缀（不包含点）
     * @param f
     */
    public static String getFileSuffixNoDot(File f){
        String suffix,name = f.getName();
        // Same as getFileSuffix without the dot: "a.tar.gz" gives "gz", and "file." gives "".
        if (name.contains("."))suffix = name.substring(name.lastIndexOf(".")+1);
        else suffix = "";
        return suffix;
    }

    public static File copyApkFromAssets(Context context, String fileName,
                                         String path) {
        File file = null;
        // Copies the named asset to path in 1024-byte blocks. createNewFile does nothing if the
        // file exists, and the output stream truncates it in either case. Any IOException makes
        // the method return null.
        try (InputStream is = context.getAssets().open(fileName)) {
            file = new File(path);
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] temp = new byte[1024];
                int i;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((i = is.read(temp)) > 0) {
                    fos.write(temp, 0, i);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    public static void copyLargeFile(File inFile, File outFile) throws IOException {
        try (FileInputStream in = new FileInputStream(inFile);
             FileOutputStream out = new FileOutputStream(outFile)) {
            FileChannel inChannel = in.getChannel();
            FileChannel outChannel = out.getChannel();
            long size = inChannel.size();
            long position = 0;
            // transferTo may move fewer bytes than asked, so it is repeated from the advanced
            // position until size is reached. For example, if the first call on a 10 MB file moves
            // 8 MB, the next call moves the remaining 2 MB.
            while (position < size) {
                position += inChannel.transferTo(position, size - position, outChannel);
            }
        }
    }

    /**
     * 合并文件
     *
     * @param filePaths
     * @return false when a part could not be merged
     */
    public static boolean mergeFiles(List<String> filePaths, String outFile) {
        // A single part is renamed rather than copied, so its source path no longer exists
        // afterwards, and the result is whether renameTo succeeded.
        if (filePaths.size() == 1) {
            return new File(filePaths.get(0)).renameTo(new File(outFile));//如果是只有一个文件，则直接重命名成目标文件名，不用多此一举
        } else {
            File[] files = new File[filePaths.size()];
            for (int i = 0; i < filePaths.size(); i++) {
                files[i] = new File(filePaths.get(i));
            }
            File outputFile = new File(outFile);
            // Append mode keeps any bytes already in outFile. Each part is written at the
            // channel's current size, so the parts land in list order after that content. An empty
            // list also reaches this branch and returns true after opening outFile.
            try (FileChannel outChannel = new FileOutputStream(outputFile, true).getChannel()) {//true指明追加而不是覆盖
                for (int i = 0; i < filePaths.size(); i++) {
                    try (FileInputStream fis = new FileInputStream(files[i]);
                         FileChannel inChannel = fis.getChannel()) {
                        outChannel.transferFrom(inChannel, outChannel.size(), inChannel.size());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Any IOException stops the merge and returns false; parts already appended stay
                // in outFile.
                return false;
            }
            return true;
        }
    }

    public static List<FileSmallRequest> getSpiltFileList(String from, long chunkSize) {
        File f = new File(from);
        List<FileSmallRequest> fileSmallRequestList = new ArrayList<>();
        int count;
        // Ceiling division: a 2500-byte file with chunkSize 1000 gives count 3, yielding (0, 0,
        // 1000), (1, 1000, 1000) and (2, 2000, 500) as index, offset and length strings. An empty
        // file gives count 0 and an empty list, and a chunkSize of 0 throws ArithmeticException.
        if (f.length() % chunkSize == 0) {
            count = (int) (f.length() / chunkSize);
        } else {
            count = (int) (f.length() / chunkSize) + 1;
        }
        for (int i = 0; i < count; i++) {
            if (i != count - 1) {
                fileSmallRequestList.add(new FileSmallRequest(String.valueOf(i), String.valueOf(i * chunkSize),
                        String.valueOf(chunkSize)));
            } else {
                fileSmallRequestList.add(new FileSmallRequest(String.valueOf(i), String.valueOf(i * chunkSize),
                        String.valueOf(f.length() - i * chunkSize)));
            }
        }
        return fileSmallRequestList;
    }

    /**
     * 分割文件
     *
     * @param from      原文件路径
     * @param chunkSize 每个文件的大小，单位(byte)
     * @param to        输出文件夹路径
     */
    public static List<String> spiltFile(String from, long chunkSize, String to, String suffix) throws IOException {
        File f = new File(from);
        FileInputStream in = new FileInputStream(f);
        //输入流通道
        FileChannel inChannel = in.getChannel();
        List<String> spiltFileList = new ArrayList<>();
        //count 分割出来文件的个数
        int count;
        // Same count as getSpiltFileList, so its entries describe the parts written here.
        if (f.length() % chunkSize == 0) {
            count = (int) (f.length() / chunkSize);
        } else {
            count = (int) (f.length() / chunkSize) + 1;
        }
        // A single part is not copied; the source path itself is returned. An empty file gives
        // count 0, which goes to the loop below and writes nothing.
        if (count == 1) {
            spiltFileList.add(from);
        } else {
            //循环通道
            for (int i = 0; i < count; i++) {
                //输出文件路径
                String temp = to + "/fileName" + i + suffix;
                // The path is added before writing, so a part whose write fails with IOException
                // still appears in the result.
                spiltFileList.add(temp);
                try (FileOutputStream out = new FileOutputStream(new File(temp));
                     FileChannel outChannel = out.getChannel()) {
                    if (i != count - 1) {
                        //因为分割之后大多时候是整数，而最后一个个头经常很小，所以以最后一个作为单独判断
                        inChannel.transferTo(i * chunkSize, chunkSize, outChannel);
                    } else {

                        // The last part takes the remaining length, e.g. 2500 bytes with chunkSize
                        // 1000 gives 500 bytes from offset 2000.
                        inChannel.transferTo(i * chunkSize, f.length() - i * chunkSize, outChannel);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        in.close();
        inChannel.close();
        return spiltFileList;
    }

    @Deprecated
    public static List<byte[]> readByChannel(String path, int chunkSize, boolean isCut) throws IOException {
        RandomAccessFile file = new RandomAccessFile(path, "r");
        FileChannel channel = file.getChannel();

        long fileSize = channel.size();
        List<byte[]> eachBytes = new ArrayList<>();

        // Maps the whole file read-only. With isCut set and a file larger than chunkSize, it is
        // sliced in sequence into count full chunks plus one remainder, e.g. 2500 bytes with
        // chunkSize 1000 give 1000, 1000 and 500.
        MappedByteBuffer mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY,
                0, fileSize);
        int count = (int) (fileSize / chunkSize);
        int rate = (int) (fileSize % chunkSize);
        if (fileSize > chunkSize && isCut) {
            for (int i = 0; i < count; i++) {
                byte[] chunk = new byte[chunkSize];
                mappedByteBuffer.get(chunk);
                eachBytes.add(chunk);
            }
            if (rate > 0) {
                byte[] chunk = new byte[rate];
                mappedByteBuffer.get(chunk);
                eachBytes.add(chunk);
            }
            channel.close();
            file.close();
        } else {
            // A file no larger than chunkSize, or isCut false, returns one element holding the
            // whole file, read through Utils.file2byte after the channel is closed.
            channel.close();
            file.close();
            eachBytes.add(Utils.file2byte(path));
        }
        return eachBytes;
    }
}
