// Stand-in for the image picker fork (com.lcw.library.imagepicker, a local fork, not served):
// lists the images (select type -3) or videos (-2) under the scan paths in a grid; the person picks
// up to the max count and confirms, which posts the picked paths under "choose_file_result".
package com.lcw.library.imagepicker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.tg.lazy.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImagePickerActivity extends AppCompatActivity {
    private final ConfigManager mConfig = ConfigManager.getInstance();
    private final SelectionManager mSelection = SelectionManager.getInstance();
    private final ArrayList<File> mFiles = new ArrayList<>();
    private TextView mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_activity);
        ((TextView) findViewById(R.id.picker_title)).setText(mConfig.getTitle());
        findViewById(R.id.picker_back).setOnClickListener(v -> onBackPressed());
        mConfirm = findViewById(R.id.picker_confirm);
        mConfirm.setOnClickListener(v -> {
            AppUtils.cacheValues().putValue("choose_file_result", mSelection.getSelectPaths());
            setResult(RESULT_OK);
            finish();
        });
        updateConfirm();

        String kind = mConfig.getSelectType() == -2 ? "video/" : "image/";
        for (String path : mConfig.getScanPaths()) {
            scan(new File(path), kind);
        }
        Collections.sort(mFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        RecyclerView list = findViewById(R.id.picker_list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(new Adapter());
    }

    /** Adds the files of the given kind ("image/" or "video/") under dir, skipping hidden folders. */
    private void scan(File dir, String kind) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                if (!f.getName().startsWith(".")) scan(f, kind);
            } else {
                MediaFileUtil.MediaFileType type = MediaFileUtil.getFileType(f.getPath());
                if (type != null && type.mimeType.startsWith(kind)) mFiles.add(f);
            }
        }
    }

    private void updateConfirm() {
        mConfirm.setText(getString(R.string.picker_confirm, mSelection.getSelectPaths().size(), mConfig.getMaxCount()));
    }

    @Override
    public void onBackPressed() {
        // leaving without confirming drops the picks, so they cannot leak into the next start
        mSelection.removeAll();
        super.onBackPressed();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picker_item, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String path = mFiles.get(position).getPath();
            mConfig.getImageLoader().loadImage(holder.itemView.findViewById(R.id.picker_image), path);
            ((CheckBox) holder.itemView.findViewById(R.id.picker_check)).setChecked(mSelection.isSelected(path));
            holder.itemView.setOnClickListener(v -> {
                if (mSelection.toggle(path)) {
                    notifyItemChanged(holder.getAdapterPosition());
                    updateConfirm();
                } else {
                    Toast.makeText(ImagePickerActivity.this,
                            getString(R.string.picker_max_tip, mConfig.getMaxCount()), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }
    }
}
