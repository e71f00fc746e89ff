package com.fenmezo.couchbase;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

import obfuscated.MediaFileUtils;

/**
 * Document picker for devices without the system one (CaptureHelper.getGalleryActivityClass):
 * lists the app's documents folder and returns the chosen file as the extras GetFileName and GetPath.
 */
public class DocumentListActivity extends ListActivity {
    private File dir;
    private String[] names = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dir = MediaFileUtils.getSdcardDocumentsDir();
        if (dir != null && dir.list() != null) {
            names = dir.list();
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent result = new Intent();
        result.putExtra("GetFileName", names[position]);
        result.putExtra("GetPath", dir.getAbsolutePath() + "/");
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
