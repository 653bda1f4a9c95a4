package com.selvarex.location.beans;

public class IntentionBean {

    private String name;
    private String downNumber;
    private String upNumber;
    private boolean discuss;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownNumber() {
        return downNumber;
    }

    public void setDownNumber(String downNumber) {
        this.downNumber = downNumber;
    }

    public String getUpNumber() {
        return upNumber;
    }

    public void setUpNumber(String upNumber) {
        this.upNumber = upNumber;
    }

    public boolean getDiscuss() {
        return discuss;
    }

    public void setDiscuss(boolean discuss) {
        this.discuss = discuss;
    }
}
