package com.selvarex.location.beans;

/**
 * One resume entry; used for education, work experience (with content) and skills (content only).
 */
public class SchoolBean {

    private String name;
    private String oldTime;
    private String nowTime;
    private String content;
    private boolean nowCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldTime() {
        return oldTime;
    }

    public void setOldTime(String oldTime) {
        this.oldTime = oldTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getNowCheck() {
        return nowCheck;
    }

    public void setNowCheck(boolean nowCheck) {
        this.nowCheck = nowCheck;
    }
}
