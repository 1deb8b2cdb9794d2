/*
 * Playlist record matching the playList table: name is its key, count and cover describe it, and
 * timeCreate holds the creation time in milliseconds. It can be passed in a Parcel that carries
 * name, count and cover only.
 */
package com.galromex.inovation_group.music_bolero.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayList implements Parcelable {

    public String name;
    public int count;
    public String cover;
    public long timeCreate;

    /**
     * Leaves timeCreate at 0, so a caller that needs a creation time must set it through
     * setTimeCreate.
     */
    public PlayList(String name, int count, String cover) {
        this.name = name;
        this.count = count;
        this.cover = cover;
    }

    /**
     * Stamps the creation time from the current clock, while count stays 0 and cover stays null
     * until they are set.
     */
    public PlayList(String name) {
        this.name = name;
        this.timeCreate = System.currentTimeMillis();
    }

    /**
     * Reads name, count and cover in the order writeToParcel writes them. timeCreate is not in the
     * parcel, so it stays 0 here.
     */
    public PlayList(Parcel in) {
        name = in.readString();
        count = in.readInt();
        cover = in.readString();
    }

    public static final Creator<PlayList> CREATOR = new Creator() {
        @Override
        public PlayList createFromParcel(Parcel in) {
            return new PlayList(in);
        }

        @Override
        public PlayList[] newArray(int size) {
            return new PlayList[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(cover);
    }
}
