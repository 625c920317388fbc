package app.main.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** An ads page as the config gives it: its name and the ad slots it shows one after another (up to four). */
public final class PlacementConfig implements Parcelable {
    public static final Creator<PlacementConfig> CREATOR = new Creator<PlacementConfig>() {
        @Override
        public PlacementConfig createFromParcel(Parcel in) {
            return new PlacementConfig(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PlacementConfig[] newArray(int size) {
            return new PlacementConfig[size];
        }
    };

    private final String name;
    private final String firstSlotId;
    private final String secondSlotId;
    private final String thirdSlotId;
    private final String fourthSlotId;

    public PlacementConfig(String name, String firstSlotId, String secondSlotId, String thirdSlotId, String fourthSlotId) {
        this.name = name;
        this.firstSlotId = firstSlotId;
        this.secondSlotId = secondSlotId;
        this.thirdSlotId = thirdSlotId;
        this.fourthSlotId = fourthSlotId;
    }

    public String getName() {
        return name;
    }

    public String getFirstSlotId() {
        return firstSlotId;
    }

    public String getSecondSlotId() {
        return secondSlotId;
    }

    public String getThirdSlotId() {
        return thirdSlotId;
    }

    public String getFourthSlotId() {
        return fourthSlotId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(firstSlotId);
        dest.writeString(secondSlotId);
        dest.writeString(thirdSlotId);
        dest.writeString(fourthSlotId);
    }
}
