// Stands in for Tencent X5 / TBS (com.tencent.smtt.sdk): the document reader view. It renders nothing; it
// accepts the office/PDF/text types the reader opens and keeps the file it is asked to open.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES =
            Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    private final ReaderCallback callback;
    private String filePath;
    private String tempPath;

    public TbsReaderView(Context context) {
        this(context, (ReaderCallback) null);
    }

    public TbsReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.callback = null;
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** Whether a file of this extension (no dot) can be opened. */
    public boolean preOpen(String fileType, boolean unused) {
        return fileType != null && TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        filePath = bundle.getString("filePath");
        tempPath = bundle.getString("tempPath");
    }

    public void onStop() {
        filePath = null;
        tempPath = null;
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
