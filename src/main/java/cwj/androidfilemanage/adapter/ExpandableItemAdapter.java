/*
 * Builds every row in code as a padded horizontal LinearLayout. A row holds an optional thumbnail
 * ImageView and a TextView that fills the remaining width. convert finds the text as the last
 * child and the thumbnail as the first. Tapping a folder row toggles it through the base adapter's
 * expand and collapse, which insert or remove that folder's FileInfo children just below it.
 */
package cwj.androidfilemanage.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import cwj.androidfilemanage.bean.FileInfo;
import cwj.androidfilemanage.bean.SubItem;

/**
 * Folders (SubItem) that expand into their files (FileInfo) on a tap. Tapping a file ends the
 * picker activity with RESULT_OK and the file's path under "path".
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Decides both whether file rows get an ImageView and whether convert loads a picture into
     * child 0. Both checks must agree.
     */
    private final boolean mShowThumbnail;

    /**
     * @param showThumbnail files show a picture of their content (images, video frames)
     */
    public ExpandableItemAdapter(final FragmentActivity activity, ArrayList<MultiItemEntity> data, boolean showThumbnail) {
        super(data);
        mShowThumbnail = showThumbnail;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position counts the visible rows, including the children of expanded folders.
                MultiItemEntity item = getItem(position);
                if (item instanceof SubItem) {
                    if (((SubItem) item).isExpanded()) {
                        // The second argument, false, turns off the expand or collapse animation.
                        collapse(position, false);
                    } else {
                        expand(position, false);
                    }
                } else if (item instanceof FileInfo) {
                    activity.setResult(FragmentActivity.RESULT_OK,
                            new Intent().putExtra("path", ((FileInfo) item).getFilePath()));
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // density converts dp to pixels. At density 2, the minimum height is 96 px and the padding
        // is 24 px.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight((int) (48 * density));
        int padding = (int) (12 * density);
        // File rows are indented three times the padding on the left (72 px at density 2), which
        // sets them under their folder.
        row.setPadding(viewType == SubItem.TYPE_FOLDER ? padding : padding * 3, 0, padding, 0);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only file rows get the thumbnail, and only when thumbnails are on, so child 0 is an
        // ImageView exactly in that case.
        if (viewType != SubItem.TYPE_FOLDER && mShowThumbnail) {
            ImageView thumbnail = new ImageView(parent.getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density));
            params.rightMargin = padding;
            row.addView(thumbnail, params);
        }
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == SubItem.TYPE_FOLDER ? 16 : 14);
        // A width of 0 with weight 1 lets the text take whatever width the thumbnail leaves.
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        ViewGroup row = (ViewGroup) helper.itemView;
        // The TextView is always the last child, whether or not a thumbnail comes before it.
        TextView text = (TextView) row.getChildAt(row.getChildCount() - 1);
        if (item instanceof SubItem) {
            SubItem folder = (SubItem) item;
            // A folder with no sub-item list shows a count of 0.
            int count = folder.getSubItems() == null ? 0 : folder.getSubItems().size();
            text.setText((folder.isExpanded() ? "▾ " : "▸ ") + folder.getTitle() + " (" + count + ")");
        } else if (item instanceof FileInfo) {
            FileInfo file = (FileInfo) item;
            // formatFileSize turns the byte count into a short, locale-formatted size such as "1.2
            // MB" on the second line.
            text.setText(file.getFileName() + "\n" + Formatter.formatFileSize(mContext, file.getFileSize()));
            if (mShowThumbnail) {
                // The path is loaded into child 0, which onCreateDefViewHolder created because
                // mShowThumbnail is set.
                Glide.with(mContext).load(file.getFilePath()).into((ImageView) row.getChildAt(0));
            }
        }
    }
}
