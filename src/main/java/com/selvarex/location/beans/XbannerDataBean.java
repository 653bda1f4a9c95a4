package com.selvarex.location.beans;

public class XbannerDataBean {

    private int img;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
