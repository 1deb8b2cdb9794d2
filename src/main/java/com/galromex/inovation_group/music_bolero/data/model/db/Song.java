/*
 * Song record whose twelve fields mirror the DSNhac table column for column, with id as the key
 * that songPlayList rows refer to. The same fields pass through a Parcel in declaration order, so
 * the parcel constructor and writeToParcel must list them identically.
 */
package com.galromex.inovation_group.music_bolero.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class Song implements Parcelable {

    /**
     * Primary key of DSNhac, so two songs with the same id cannot both be stored.
     */
    public int id;

    public int idUpdate;

    /**
     * The String fields map to nullable TEXT columns, so null is a valid stored value. The int
     * fields map to NOT NULL columns and default to 0.
     */
    public String title;

    public String titleAscii;

    public String icon;

    public String link;

    public int catId;

    public int visiter;

    public int active;

    public int favorite;

    public String playTime;

    public int timeFavorite;

    /**
     * Leaves every int at 0 and every String null.
     */
    public Song() {
    }

    public Song(int id, int idUpdate, String title, String titleAscii, String icon, String link, int catId, int visiter, int active, int favorite, String playTime, int timeFavorite) {
        this.id = id;
        this.idUpdate = idUpdate;
        this.title = title;
        this.titleAscii = titleAscii;
        this.icon = icon;
        this.link = link;
        this.catId = catId;
        this.visiter = visiter;
        this.active = active;
        this.favorite = favorite;
        this.playTime = playTime;
        this.timeFavorite = timeFavorite;
    }

    /**
     * Reads two ints, four strings, four ints, a string and an int, the exact sequence
     * writeToParcel writes. Adding a field to one method but not the other shifts every later
     * value.
     */
    public Song(Parcel in) {
        id = in.readInt();
        idUpdate = in.readInt();
        title = in.readString();
        titleAscii = in.readString();
        icon = in.readString();
        link = in.readString();
        catId = in.readInt();
        visiter = in.readInt();
        active = in.readInt();
        favorite = in.readInt();
        playTime = in.readString();
        timeFavorite = in.readInt();
    }

    public static final Creator<Song> CREATOR = new Creator() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(idUpdate);
        dest.writeString(title);
        dest.writeString(titleAscii);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeInt(catId);
        dest.writeInt(visiter);
        dest.writeInt(active);
        dest.writeInt(favorite);
        dest.writeString(playTime);
        dest.writeInt(timeFavorite);
    }
}
