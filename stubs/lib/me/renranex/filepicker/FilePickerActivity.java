/*
 * Stand-in for the file picker library's browsing screen (me.renranex.filepicker, not served by any registry):
 * lists the files of the configured root path in the layout that the committed MainActivityForFilePickerBinding
 * binds; the back button closes it.
 */
package me.renranex.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.renranex.filepicker.databinding.MainActivityForFilePickerBinding;

public class FilePickerActivity extends Activity {
    public static final String EXTRA_ROOT = "root_path";
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_CHOICE = "choice";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        MainActivityForFilePickerBinding binding = MainActivityForFilePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        File root = new File(String.valueOf(getIntent().getStringExtra(EXTRA_ROOT)));
        binding.tvToolbarTitleFilePicker.setText(root.getName());
        binding.btnGoBackFilePicker.setOnClickListener(v -> finish());
        boolean choice = getIntent().getBooleanExtra(EXTRA_CHOICE, true);
        binding.btnConfirmFilePicker.setVisibility(choice ? View.VISIBLE : View.GONE);
        binding.btnSelectedAllFilePicker.setVisibility(choice ? View.VISIBLE : View.GONE);
        File[] files = root.listFiles();
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        binding.rvListFilePicker.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListFilePicker.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(list.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        binding.swipeRefreshLayout.setEnabled(false);
    }
}
