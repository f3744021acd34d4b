package com.tornero.idogpotty.country;

import android.content.Context;

import com.tornero.idogpotty.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A country of the picker: its dialling code, its name and its ISO region. The list ships with the
 * app in res/raw/country.json; a picked country travels between pages as the JSON of toJson.
 */
public class Country implements PyEntity {
    public int code;
    public String name;
    public String locale;

    public Country(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
    }

    /**
     * Every country of the shipped list, in its order. A failure to read or parse the list goes to
     * the callback (when there is one) and leaves the list empty.
     */
    public static ArrayList<Country> getAll(Context context, ExceptionCallback callback) {
        ArrayList<Country> list = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(R.raw.country)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                list.add(new Country(obj.getInt("code"), obj.getString("name"), obj.getString("locale")));
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onIOException(e);
            }
        } catch (JSONException e) {
            if (callback != null) {
                callback.onJSONException(e);
            }
        }
        return list;
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("name", name);
            obj.put("locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    public static Country fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            return new Country(obj.getInt("code"), obj.getString("name"), obj.optString("locale"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getPinyin() {
        return name;
    }
}
