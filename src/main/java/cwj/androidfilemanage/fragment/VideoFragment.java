/*
 * Lists the device's video files grouped by folder in an expandable list. initView builds an empty
 * list with its adapter, shows a blocking progress dialog and starts readVideoFile. When the media
 * loader reports back, the callback closes the dialog, turns each folder into a group row with its
 * files as children, and refreshes the adapter. The adapter and the callback work on the same list
 * instance, so the list is changed in place and never replaced.
 */
package cwj.androidfilemanage.fragment;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cwj.androidfilemanage.R;
import cwj.androidfilemanage.adapter.ExpandableItemAdapter;
import cwj.androidfilemanage.base.BaseFragment;
import cwj.androidfilemanage.bean.FolderInfo;
import cwj.androidfilemanage.bean.SubItem;
import cwj.androidfilemanage.utils.LocalMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    ProgressDialog progressDialog;
    private ExpandableItemAdapter mExpandableItemAdapter;
    private ArrayList<MultiItemEntity> mEntityArrayList = new ArrayList<>();
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        // Emptying the shared list first keeps rows from an earlier initView call out of the new
        // adapter.
        mEntityArrayList.clear();

        // The RecyclerView is looked up in the activity, not in this fragment's own view, so it
        // must already be attached to the activity's layout when initView runs.
        RecyclerView recyclerView = (RecyclerView) getActivity().findViewById(R.id.rlv_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter keeps mEntityArrayList itself, so later edits to that list only show after
        // notifyDataSetChanged.
        mExpandableItemAdapter = new ExpandableItemAdapter(getActivity(),mEntityArrayList,true);
        recyclerView.setAdapter(mExpandableItemAdapter);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("数据加载中");
        // The dialog cannot be dismissed by the user; only the loadComplete callback closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        readVideoFile();
    }

    /**
     * 获取视频文件并展示
     */
    private void readVideoFile() {

        LocalMediaLoader mediaLoader = new LocalMediaLoader(getActivity(), LocalMediaLoader.TYPE_VIDEO);
        mediaLoader.loadFiles(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<FolderInfo> folders) {
                progressDialog.dismiss();
                // Clearing before rebuilding means a repeated callback replaces the groups instead
                // of adding them twice.
                mEntityArrayList.clear();
                for (int i = 0; i < folders.size(); i++) {
                    // Each folder becomes one group row named after the folder, and its files
                    // become that group's children in the folder's order.
                    SubItem subItem = new SubItem(folders.get(i).getName());
                    for (int j = 0; j < folders.get(i).getImages().size(); j++) {
                        subItem.addSubItem(folders.get(i).getImages().get(j));
                    }
                    mEntityArrayList.add(subItem);
                }
                mExpandableItemAdapter.notifyDataSetChanged();

            }
        });


    }

}
