package com.tornero.idogpotty.country;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dratelor.base.BaseActivity;
import com.tornero.idogpotty.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

/**
 * Lists the countries of the shipped list, filtered by what is typed in the search field, and
 * returns the one tapped as RESULT_OK with its JSON in the "country" extra.
 */
public class PickActivity extends BaseActivity {
    private final ArrayList<Country> allCountries = new ArrayList<>();
    private final ArrayList<Country> shownCountries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private final OnPick onPick = country -> {
        Intent data = new Intent();
        data.putExtra("country", country.toJson());
        setResult(RESULT_OK, data);
        finish();
    };

    @Override
    protected void initSettings() {
        allCountries.addAll(Country.getAll(this, new ExceptionCallback() {
            @Override
            public void onIOException(IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onJSONException(JSONException e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_pick);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.pick_country);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.country_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick.onPick(shownCountries.get(position)));

        EditText search = findViewById(R.id.country_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        filter("");
    }

    /**
     * Keeps the countries whose name contains the text or whose code starts with it.
     */
    private void filter(String text) {
        String key = text.toLowerCase(Locale.getDefault());
        shownCountries.clear();
        adapter.clear();
        for (Country country : allCountries) {
            if (country.getPinyin().toLowerCase(Locale.getDefault()).contains(key)
                    || String.valueOf(country.code).startsWith(key)) {
                shownCountries.add(country);
                adapter.add(String.format(Locale.getDefault(), "%s(+%d)", country.name, country.code));
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void freeMe() {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }
}
