/*
 * Holds one process-wide OldRecord in a static field and derives a filtered copy of it for
 * sending. getSelectedRecord walks the shared record's file and app lists and keeps the entries
 * whose isSendFileItem is true. It then copies the files path and marks the copy as a send.
 * selectionStatus builds such a copy only to test whether any file was kept. The static updated
 * list is stored and returned as given.
 */
package com.android.smartshare.smart.share.model;

import android.util.Log;

import java.util.ArrayList;

public class SelectedRecord {
    private static OldRecord allRecord = new OldRecord();
    private static ArrayList<FileData> updatedList;
    static String JSON_SEND = "json_send";

    public static OldRecord getInstance() {
        return allRecord;
    }

    public static void setInstance(OldRecord allRecord) {
        SelectedRecord.allRecord = allRecord;
    }

    public static ArrayList<FileData> getUpdatedList() {
        return updatedList;
    }

    public static void setUpdatedList(ArrayList<FileData> updatedList) {
        SelectedRecord.updatedList = updatedList;
    }

    /**
     * Returns a new record on every call. If the shared record is null, the copy keeps its default
     * path, its populate type and empty lists. Example: with three files where only the second is
     * flagged, the copy holds a one-item file list.
     */
    public static OldRecord getSelectedRecord() {
        OldRecord record = new OldRecord();
        if (allRecord != null) {
            OldRecord sendAllRecord = allRecord;

            if (sendAllRecord.selectedDataList != null) {
                Log.e("images size *", String.valueOf(sendAllRecord.selectedDataList.size()));
                for (int i = 0; i < sendAllRecord.selectedDataList.size(); i++) {
                    if (sendAllRecord.selectedDataList.get(i).isSendFileItem()) {
                        record.selectedDataList.add(sendAllRecord.selectedDataList.get(i));
                    }
                }

            }
            if (sendAllRecord.appDataList != null) {
                Log.e("App  size *",String.valueOf( sendAllRecord.appDataList.size()));
                for (int i = 0; i < sendAllRecord.appDataList.size(); i++) {
                    if (sendAllRecord.appDataList.get(i).isSendFileItem()) {
                        record.appDataList.add(sendAllRecord.appDataList.get(i));
                    }
                }
            }

            record.filesPath = sendAllRecord.filesPath;

            record.jsonType = JSON_SEND;
        }

        return record;
    }

    /**
     * Counts only files, so a selection that holds apps alone reports false.
     */
    public static boolean selectionStatus() {
        boolean hasSelection = false;
        OldRecord record = getSelectedRecord();
        if (record != null) {
            if (record.selectedDataList.size() > 0) {
                hasSelection = true;
            }
        }
        return hasSelection;
    }
}
