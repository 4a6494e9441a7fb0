/*
 * Carries download progress for one file, with its id, name, class label, progress and current and
 * total sizes, between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order. CREATOR is how the platform rebuilds
 * an instance from that stream.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_DlResum implements Parcelable {
    public int progress;
    /**
     * Sizes are int, so they cannot go past 2,147,483,647.
     */
    public int currentFileSize;
    public int totalFileSize;
    public String idfile;
    public String namefile;
    public String trainclass;

    public Par_DlResum() {
    }

    /**
     * Reads in the exact order writeToParcel writes (idfile, progress, currentFileSize,
     * totalFileSize, trainclass, namefile), which is not the declaration order; moving one read
     * shifts every later value.
     */
    public Par_DlResum(Parcel in) {
        idfile = in.readString();
        progress = in.readInt();
        currentFileSize = in.readInt();
        totalFileSize = in.readInt();
        trainclass = in.readString();
        namefile = in.readString();
    }

    /**
     * The platform looks up this static CREATOR field to unparcel; newArray returns an array of
     * nulls of the requested length.
     */
    public static final Creator<Par_DlResum> CREATOR = new Creator<Par_DlResum>() {
        @Override
        public Par_DlResum createFromParcel(Parcel in) {
            return new Par_DlResum(in);
        }

        @Override
        public Par_DlResum[] newArray(int size) {
            return new Par_DlResum[size];
        }
    };

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public String getIdfile() {
        return idfile;
    }

    public String getNamefile() {
        return namefile;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public String getTrainclass() {
        return trainclass;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public void setIdfile(String idfile) {
        this.idfile = idfile;
    }

    public void setNamefile(String namefile) {
        this.namefile = namefile;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setTrainclass(String trainclass) {
        this.trainclass = trainclass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idfile);
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
        dest.writeInt(totalFileSize);
        dest.writeString(trainclass);
        dest.writeString(namefile);
    }
}
