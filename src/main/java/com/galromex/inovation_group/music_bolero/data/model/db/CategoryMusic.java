/*
 * Parcelable holder of a category's id, cover URL, title and chanel, so it can pass between
 * Android components through a Parcel.
 */
package com.galromex.inovation_group.music_bolero.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryMusic implements Parcelable {


    public int id;
    public String urlCover;
    public String title;
    public String chanel;

    public CategoryMusic(int id, String urlCover, String title, String chanel) {
        this.id = id;
        this.urlCover = urlCover;
        this.title = title;
        this.chanel = chanel;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, the int first and then the
     * three strings. Changing one order without the other scrambles the values.
     */
    public CategoryMusic(Parcel in) {
        id = in.readInt();
        urlCover = in.readString();
        title = in.readString();
        chanel = in.readString();
    }

    public static final Creator<CategoryMusic> CREATOR = new Creator() {
        @Override
        public CategoryMusic createFromParcel(Parcel in) {
            return new CategoryMusic(in);
        }

        @Override
        public CategoryMusic[] newArray(int size) {
            return new CategoryMusic[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(urlCover);
        dest.writeString(title);
        dest.writeString(chanel);
    }
}
