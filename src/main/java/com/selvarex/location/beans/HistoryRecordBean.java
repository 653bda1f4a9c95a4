package com.selvarex.location.beans;

import java.util.ArrayList;

/**
 * Locally stored (as JSON) list of the broadcast ids the user marked as favourites.
 */
public class HistoryRecordBean {

    private ArrayList<String> historyIdList;

    public ArrayList<String> getHistoryIdList() {
        return historyIdList;
    }

    public void setHistoryIdList(ArrayList<String> historyIdList) {
        this.historyIdList = historyIdList;
    }
}
