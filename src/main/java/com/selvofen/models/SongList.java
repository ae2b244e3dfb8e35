/*
 * Serializable holder for one song selection (title, description, position, type and language), so
 * it can be stored in a Bundle and passed between activities. Values are set only through setters,
 * so string fields stay null and songPos stays 0 until assigned.
 */
package com.selvofen.models;

import java.io.Serializable;

public class SongList implements Serializable {
    private String songTitle;
    private String songDescription;
    private int songPos;
    private String songType;
    private String selLanguage;


    public String getSongTitle() {
        return songTitle;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public String getSongDescription() {
        return songDescription;
    }

    public void setSongDescription(String songDescription) {
        this.songDescription = songDescription;
    }

    public int getSongPos() {
        return songPos;
    }

    public void setSongPos(int songPos) {
        this.songPos = songPos;
    }

    public String getSongType() {
        return songType;
    }

    public void setSongType(String songType) {
        this.songType = songType;
    }

    public String getSelLanguage() {
        return selLanguage;
    }

    public void setSelLanguage(String selLanguage) {
        this.selLanguage = selLanguage;
    }
}
