/*
 * Describes one chat conversation entry. It holds a self-message flag, a setting id, a user name,
 * the message text and time, an unread flag, a message count and an icon string, all passed to the
 * constructor. The unread flag and the count are independent fields, so nothing here forces the
 * count to zero when the entry is read. Getter names do not all follow the field names: the unread
 * flag is read with getIsunread, and the self flag with isSelfMsg.
 */
package com.project.struct.models;

public class XNMessageMode {
    private boolean isSelfMsg;
    private String msgcontent;
    /**
     * This is a boxed Long, so it can be null. Code that unboxes the getMsgtime result into a long
     * throws NullPointerException in that case.
     */
    private Long msgtime;
    private String username;
    private boolean isunread;
    private int messagecount;
    private String uicon;
    private String settingid;

    /**
     * The parameter order differs from the field order, with settingid placed second, so callers
     * must follow this signature and not the field list.
     */
    public XNMessageMode(boolean isSelfMsg, String settingid, String username, String msgcontent, Long msgtime, boolean isunread, int messagecount,String uicon) {
        this.isSelfMsg = isSelfMsg;
        this.settingid = settingid;
        this.username = username;
        this.msgcontent = msgcontent;
        this.msgtime = msgtime;
        this.isunread = isunread;
        this.messagecount = messagecount;
        this.uicon = uicon;
    }

    public boolean getIsunread() {
        return this.isunread;
    }

    public int getMessagecount() {
        return this.messagecount;
    }

    public String getMsgcontent() {
        return this.msgcontent;
    }

    public Long getMsgtime() {
        return this.msgtime;
    }

    public String getSettingid() {
        return this.settingid;
    }

    public String getUicon() {
        return this.uicon;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isSelfMsg() {
        return this.isSelfMsg;
    }

    public void setIsunread(boolean isunread) {
        this.isunread = isunread;
    }

    public void setMessagecount(int messagecount) {
        this.messagecount = messagecount;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setMsgtime(Long msgtime) {
        this.msgtime = msgtime;
    }

    public void setSelfMsg(boolean isSelfMsg) {
        this.isSelfMsg = isSelfMsg;
    }

    public void setSettingid(String settingid) {
        this.settingid = settingid;
    }

    public void setUicon(String uicon) {
        this.uicon = uicon;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
