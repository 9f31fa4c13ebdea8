/*
 * Wraps a HolderNumber so it can cross Android parcels. writeToParcel flattens the holder's fields
 * into a fixed sequence, the Parcel constructor reads that same sequence back into a new object,
 * and getParcel returns it. A leading -1 marks a null holder, and each nullable boxed field is
 * preceded by a -1 or 1 presence flag. Every read must therefore follow the writes field for
 * field, or all later values are misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

public class HolderNumber$$Parcelable implements Parcelable, ParcelWrapper<HolderNumber> {

  private HolderNumber holder;

  public HolderNumber$$Parcelable(HolderNumber holderNumber) {
    holder = holderNumber;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A -1 marker alone stands for a null holder, and the constructor then leaves the wrapped
    // value null.
    if ( holder == null) {
      parcel.writeInt(-1);
    } else {
      parcel .writeInt(1);
      HolderNumber current = holder;
      parcel .writeString(current.number);
      if ( current.lastFactIdSeen == null) {
        parcel.writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel.writeInt(current.lastFactIdSeen);
      }
      // The boolean is stored as 1 or 0, and reading treats only 1 as true.
      parcel .writeInt(current.isSaved ? 1 : 0);
      // revealDate goes through Java serialization and is cast back to Date when read.
      parcel .writeSerializable(current.revealDate);
      parcel .writeString(current.nickname);
      if ( current.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel.writeLong(current.id);
      }
      parcel .writeString(current.hideNumber);
      parcel .writeLong(current.position);
      parcel .writeInt(current.type);
    }
  }

  public static final ParcelCreator CREATOR = new ParcelCreator();

  public static final class ParcelCreator implements Parcelable.Creator<HolderNumber$$Parcelable> {
    @Override
    public HolderNumber$$Parcelable[] newArray(int size) {
      return new HolderNumber$$Parcelable[size];
    }

    @Override
    public HolderNumber$$Parcelable createFromParcel(Parcel parcel) {
      return new HolderNumber$$Parcelable(parcel);
    }
  }

  public HolderNumber$$Parcelable(Parcel parcel) {
    HolderNumber read = null;
    // Any value other than -1 means a holder was written, so a fresh HolderNumber is filled in
    // exactly the order writeToParcel used.
    if (parcel .readInt() != -1) {
      read = new HolderNumber();
      HolderNumber target = read;
      target .number = parcel .readString();
      // The first readInt consumes the presence flag. Only when that flag is non-negative does the
      // second readInt consume the stored value, matching the -1, or 1 followed by the value,
      // written above.
      target .lastFactIdSeen = ( parcel.readInt() < 0 ? null : parcel.readInt());
      target .isSaved = parcel .readInt() == 1;
      target .revealDate = ((Date) parcel .readSerializable());
      target .nickname = parcel .readString();
      // This uses the same flag pattern as lastFactIdSeen, but the value was written with
      // writeLong, so it is read back with readLong.
      target .id = ( parcel .readInt() < 0 ? null : parcel .readLong());
      target .hideNumber = parcel .readString();
      target .position = parcel .readLong();
      target .type = parcel .readInt();
    }
    holder = read;
  }

  @Override
  public HolderNumber getParcel() {
    return holder;
  }
}
