package com.selvarex.location.beans;

public class SwitchBean {

    private String def_suatus;

    public String getDef_suatus() {
        return def_suatus;
    }

    public void setDef_suatus(String def_suatus) {
        this.def_suatus = def_suatus;
    }
}
