package com.norvara.bestpaheliyan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A practice category. name is the table that holds its riddles, title is shown to the player and
 * icon picks assets/icons/ic_<icon>.png.
 */
public class Category implements Parcelable {

    public int icon;
    public String name;
    public String title;

    public Category(int icon, String name, String title) {
        this.icon = icon;
        this.name = name;
        this.title = title;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Category(Parcel in)
    {
        this.icon = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(this.icon);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
    }

    public int describeContents()
    {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        public Category createFromParcel(Parcel in)
        {
            return new Category(in);
        }

        public Category[] newArray(int size)
        {
            return new Category[size];
        }
    };
}
