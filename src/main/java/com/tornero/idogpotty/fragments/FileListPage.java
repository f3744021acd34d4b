/*
 * Shows the app's saved photos or videos, chosen by the fragment argument, as a two-column grid
 * with pull-to-refresh. getFiles loads the path list from Utilities. formatDataModel wraps each
 * path in a MediaEntity in dataList, and MyAdapter binds tiles by dataList position. Long-pressing
 * a tile or calling setEditing switches to editing mode, which shows checkboxes and a bottom menu
 * whose share and delete buttons act on the checked entries. paths and dataList are built in the
 * same order, and delete removes each file from both, so a dataList index also points into paths.
 */
package com.tornero.idogpotty.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.PhotoBrowserActivity;
import com.tornero.idogpotty.utils.Utilities;
import com.tornero.idogpotty.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileListPage extends BaseFragment {
    /**
     * Bundle key for the mode string; getFiles loads photos when it equals "photo" and videos for
     * any other value.
     */
    private static final String ARG = "arg";
    private SmartRefreshLayout ptr;
    /**
     * The file list from the most recent load; getFiles replaces the whole list each time, and it
     * is handed unchanged to the photo browser.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * One entry per path, in the same order as paths; adapter positions index directly into this
     * list.
     */
    private List<MediaEntity> dataList = new ArrayList<>();
    private ImageView ivNoResult;
    /**
     * Read by the tile click handlers and copied into each new MediaEntity, so it decides both tap
     * behaviour and checkbox visibility.
     */
    private boolean isEditing;
    private RelativeLayout bottomMenu;


    public static FileListPage newInstance(String arg) {
        FileListPage fragment = new FileListPage();
        Bundle args = new Bundle();
        args.putString(ARG, arg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_file_list;
    }

    @Override
    protected void initData() {
        isEditing = false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        ivNoResult = view.findViewById(R.id.iv_no_result);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        // A span count of 2 gives two tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));

        ptr = (SmartRefreshLayout) view.findViewById(R.id.ptr);
        // 禁用加载更多
        ptr.setEnableLoadMore(false);
        // Only onRefresh does any work, because load-more was switched off above.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFiles();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Starts a refresh right away, which runs onRefresh and loads the list through getFiles.
        ptr.autoRefresh();

        bottomMenu = (RelativeLayout) view.findViewById(R.id.bottomMenu);
        // Stays hidden until setEditing(true) shows it.
        bottomMenu.setVisibility(View.GONE);

        //share
        ImageButton share = (ImageButton) view.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                ArrayList<Uri> imageUris = new ArrayList<>();
                // Collects the FileProvider Uris of the checked items in list order; with nothing checked the
                // chooser still opens with an empty stream list.
                for (int i = 0; i < dataList.size(); i++) {
                    MediaEntity mediaEntity = dataList.get(i);
                    if (mediaEntity.isChecked) {
                        // FileProvider content Uris are used instead of raw file paths; the
                        // authority must match a declared provider or getUriForFile throws.
                        imageUris.add(FileProvider.getUriForFile(mActivity, "com.dogcareco.idogpotty.provider",
                                new File(mediaEntity.filePath)));
                    }
                }

                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                intent.setType("image/*");
                // Without this grant, the app chosen in the chooser could not open the content
                // Uris it receives.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
            }
        });

        ImageButton delete = (ImageButton) view.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog(mActivity)
                        .setContentText(getResources().getString(R.string.delete))
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog sweetAlertDialog) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException during the loop. A file whose
                                // delete fails stays in both lists. For example, with three
                                // checked files and one failed delete, two disappear and the third
                                // stays, unchecked once setEditing(false) runs.
                                Iterator<MediaEntity> iterator = dataList.iterator();
                                while (iterator.hasNext()) {
                                    MediaEntity mediaEntity = iterator.next();
                                    if (mediaEntity.isChecked) {
                                        File file = new File(mediaEntity.filePath);
                                        if (file.delete()) {
                                            iterator.remove();
                                            paths.remove(mediaEntity.filePath);
                                        }
                                    }
                                }

                                // Leaves editing mode, which clears every check, hides the menu
                                // and refreshes the grid to show the removals.
                                setEditing(false);
                            }
                        }).setCancelText(android.R.string.cancel)
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up files that were added or removed while another screen
        // was showing.
        getFiles();
    }

    private void getFiles() {
        if (getArguments().get(ARG).equals("photo")) {
            paths = Utilities.loadPhotoList();
        } else {
            paths = Utilities.loadVideoList();
        }

        // A null result is treated as an empty folder so later size checks and the loop in
        // formatDataModel never see null.
        if (paths == null) {
            paths = new ArrayList<>();
        }

        // Stops the refresh spinner, including when the load came from onResume instead of a pull.
        ptr.finishRefresh();
        formatDataModel();
        // The empty-state image shows only when no paths were found.
        ivNoResult.setVisibility(paths.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds every entry unchecked, so a reload drops any selection. Checkbox visibility follows
     * the current editing flag.
     */
    private void formatDataModel() {
        dataList.clear();
        for (String path : paths) {
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.isChecked = false;
            mediaEntity.isShowCheckBox = isEditing;
            mediaEntity.filePath = path;
            dataList.add(mediaEntity);
        }
    }

    /**
     * Names ending in ".mp4" (case-sensitive) open in an external viewer through a content Uri.
     * Any other file opens in PhotoBrowserActivity, which gets the tapped index and the full paths
     * list; tapping the third tile passes index 2, and the matching list order makes it the same
     * file.
     */
    protected void displayMediaAtIndex(int i) {
        String filePath = dataList.get(i).filePath;
        Intent it = new Intent();
        if (filePath.endsWith(".mp4")) {
            File file = new File(filePath);
            Uri videoUri = FileProvider.getUriForFile(mActivity,
                    "com.dogcareco.idogpotty.provider", file);
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            it.setAction(android.content.Intent.ACTION_VIEW);
            it.setDataAndType(videoUri, "video/*");
        } else {
            it.setClass(mActivity, PhotoBrowserActivity.class);
            it.putExtra("index", i);
            it.putStringArrayListExtra("imgs", paths);
            it.setDataAndType(Uri.parse("file://" + filePath), "image/*");
        }
        startActivity(it);
        // Swaps the default activity animation for a fade.
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public boolean isEditing() {
        return isEditing;
    }

    /**
     * Clears every check whether entering or leaving editing, so a new selection always starts
     * empty. The adapter null check covers calls made before initView has run.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
        for (MediaEntity mediaEntity : dataList) {
            mediaEntity.isShowCheckBox = isEditing;
            mediaEntity.isChecked = false;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (isEditing) {
            bottomMenu.setVisibility(View.VISIBLE);
        } else {
            bottomMenu.setVisibility(View.GONE);
        }
    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // The click listeners below capture this position and entity at bind time.
            final MediaEntity mediaEntity = dataList.get(position);
            String filePath = mediaEntity.filePath;
            Glide.with(mActivity).load(filePath).error(R.drawable.ic_no_image).into(holder.iv_avater);
            File file = new File(filePath);
            String fileName = file.getName();
            holder.fileName.setText(fileName);
            holder.cb.setVisibility(mediaEntity.isShowCheckBox ? View.VISIBLE : View.GONE);
            holder.cb.setChecked(mediaEntity.isChecked);
            holder.iv_avater.setAlpha(mediaEntity.isChecked ? 0.5f : 1.0f);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While editing, a tap toggles the check. notifyItemChanged rebinds the tile
                    // so the checkbox and the 0.5 alpha dim update.
                    if (isEditing) {
                        dataList.get(position).isChecked = !dataList.get(position).isChecked;
                        adapter.notifyItemChanged(position);
                    } else {
                        displayMediaAtIndex(position);
                    }
                }
            });

            // A long press flips the editing mode. setEditing clears all checks first, and then
            // the pressed tile is checked only when entering editing. In normal mode, a long press
            // enters editing with that tile selected; while editing, it leaves the mode with
            // nothing checked.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    //长按的时候设为编辑状态
                    isEditing = !isEditing;
                    setEditing(isEditing);
                    mediaEntity.isChecked = isEditing;
                    notifyDataSetChanged();
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply positions, so they change when items are removed.
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            View itemView;
            ImageView iv_avater;
            TextView fileName;
            CheckBox cb;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                this.itemView = itemView;
                iv_avater = (ImageView) itemView.findViewById(R.id.list_item_photo_preview_imageView);
                fileName = (TextView) itemView.findViewById(R.id.list_item_photo_file_path_textView);
                cb = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * Display state for one tile: its file path, whether its checkbox is shown, and whether it is
     * selected.
     */
    private class MediaEntity {
        boolean isChecked;
        boolean isShowCheckBox;
        String filePath;
    }
}
