/*
 * Serializable container for the path, contact, file and app lists that a share works on. Each new
 * instance starts with empty lists and the path of the public DCIM directory.
 */
package com.android.smartshare.smart.share.model;

import android.os.Environment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OldRecord implements Serializable {
    String JSON_POPULATE = "json_populate";

    public String filesPath;
    public List<ContactData> contactList;
    public List<FileData> selectedDataList;
    public List<AppData> appDataList;
    String FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath();
    /**
     * Starts as the populate type; SelectedRecord sets the send type on the filtered copy it
     * builds.
     */
    public String jsonType = JSON_POPULATE;

    public OldRecord() {

        filesPath = FILE_PATH;

        contactList = new ArrayList<>();
        selectedDataList = new ArrayList<>();
        appDataList = new ArrayList<>();
    }
}
