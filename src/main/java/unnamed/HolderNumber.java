/*
 * DBFlow model for one stored number row; HolderNumberAdapter reads and writes its public fields
 * directly, so the accessors are only a convenience for other callers. Equality is decided by
 * number and type alone, ignoring id, nickname and the rest.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class HolderNumber extends BaseModel {

    public Long id;
    public String number;

    public String hideNumber;

    public String nickname;

    public long position;

    public int type;

    public Date revealDate;

    public boolean isSaved;

    public HolderNumber() {
    }

    /**
     * Leaves id null so the database assigns one on insert; position, revealDate and
     * lastFactIdSeen keep their defaults of 0 and null.
     */
    public HolderNumber(String number, String nickname, boolean isSaved) {
        this.number = number;
        this.nickname = nickname;
        this.isSaved = isSaved;
        this.type = 0;
    }

    public final String getNumber() {
        return number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final Date getRevealDate() {
        return revealDate;
    }

    public final void setRevealDate(Date revealDate) {
        this.revealDate = revealDate;
    }

    public final String getHideNumber() {
        return hideNumber;
    }

    public final void setHideNumber(String hideNumber) {
        this.hideNumber = hideNumber;
    }

    public final boolean isSaved() {
        return isSaved;
    }

    public final void setSaved(boolean saved) {
        isSaved = saved;
    }

    public final long getPosition() {
        return position;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final Integer getLastFactIdSeen() {
        return lastFactIdSeen;
    }

    public final void setLastFactIdSeen(Integer lastFactIdSeen) {
        this.lastFactIdSeen = lastFactIdSeen;
    }

    /**
     * Nullable, unlike the primitive fields: a null is written as SQL NULL, and a NULL or missing
     * column reads back as null. Its column is added by LastFactIdSeenMigration.
     */
    public Integer lastFactIdSeen;

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof HolderNumber) {
            if(obj == this){
                return true;
            }

            HolderNumber holderNumber = (HolderNumber) obj;
            // Two rows with the same number but a different type are not equal.
            return number.equals(holderNumber.number) && type == holderNumber.type;
        } else {
            return false;
        }
    }
}
