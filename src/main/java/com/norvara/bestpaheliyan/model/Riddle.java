/*
 * Holds one riddle's index, question and answer, and lets Android pass it between components or
 * save it as a Parcel.
 */
package com.norvara.bestpaheliyan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Riddle implements Parcelable {

    public int index;
    public String question;
    public String answer;

    public Riddle(int index, String question, String answer) {
        this.index = index;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the int, then question, then
     * answer. Changing one order without the other misreads the data.
     */
    protected Riddle(Parcel in)
    {
        this.index = in.readInt();
        this.question = in.readString();
        this.answer = in.readString();
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(this.index);
        parcel.writeString(this.question);
        parcel.writeString(this.answer);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Used by the platform to rebuild riddles, and arrays of them, from a Parcel.
     */
    public static final Creator<Riddle> CREATOR = new Creator<Riddle>() {
        public Riddle createFromParcel(Parcel in)
        {
            return new Riddle(in);
        }

        public Riddle[] newArray(int size)
        {
            return new Riddle[size];
        }
    };
}
