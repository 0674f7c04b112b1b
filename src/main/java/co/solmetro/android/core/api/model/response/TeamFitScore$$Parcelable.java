/*
 * Lets a TeamFitScore be passed through an Android Parcel. writeToParcel and CREATOR hand off to
 * the static write and read, and each passes a fresh IdentityCollection that gives every instance
 * an integer key. An instance already seen in the same pass is written as its key alone. A new
 * instance is written as its key, then score, then accuracy, each as an int marker plus a float
 * when present, and read consumes that same order.
 */
package co.solmetro.android.core.api.model.response;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamFitScore$$Parcelable implements android.os.Parcelable, ParcelWrapper<TeamFitScore> {
    private TeamFitScore teamFitScore$$0;

    public static final android.os.Parcelable.Creator<co.solmetro.android.core.api.model.response.TeamFitScore$$Parcelable> CREATOR = new android.os.Parcelable.Creator<co.solmetro.android.core.api.model.response.TeamFitScore$$Parcelable>() {
                @Override
                public co.solmetro.android.core.api.model.response.TeamFitScore$$Parcelable createFromParcel(
                        android.os.Parcel parcel$$0) {
                    return new co.solmetro.android.core.api.model.response.TeamFitScore$$Parcelable(
                            read(parcel$$0, new IdentityCollection()));
                }

                @Override
                public co.solmetro.android.core.api.model.response.TeamFitScore$$Parcelable[] newArray(int size) {
                    return new co.solmetro.android.core.api.model.response.TeamFitScore$$Parcelable[size];
                }
            };

    public TeamFitScore$$Parcelable(TeamFitScore teamFitScore$$2) {
        teamFitScore$$0 = teamFitScore$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(teamFitScore$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(TeamFitScore teamfitscore$$1, android.os.Parcel parcel$$2, int flags$$1,
            IdentityCollection identitycollection$$1) {
        // getKey returns -1 when this instance has not yet been written in this pass.
        int identity$$1 = identitycollection$$1.getKey(teamfitscore$$1);

        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            // The key from put is written first, so a later read can resolve repeated references
            // to this instance.
            parcel$$2.writeInt(identitycollection$$1.put(teamfitscore$$1));
            // The marker -1 means null and 1 means a float follows. For example, score 0.8 with
            // accuracy null writes key, 1, 0.8f, -1.
            if (teamfitscore$$1.score == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeFloat(teamfitscore$$1.score.floatValue());
            }
            if (teamfitscore$$1.accuracy == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeFloat(teamfitscore$$1.accuracy.floatValue());
            }
        }
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are carried.
        return 0;
    }

    @Override
    public TeamFitScore getParcel() {
        return teamFitScore$$0;
    }

    public static TeamFitScore read(android.os.Parcel parcel$$3, IdentityCollection identitycollection$$2) {
        int identity$$2 = parcel$$3.readInt();

        // A known key means this instance was already read, so the cached object is returned
        // without consuming more of the parcel.
        if (identitycollection$$2.containsKey(identity$$2)) {
            // A key that is still only reserved names an object that is not finished, so reading
            // stops with an error.
            if (identitycollection$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.solmetro.android.core.api.model.response.TeamFitScore) identitycollection$$2.get(identity$$2);
        } else {
            int identity$$3 = identitycollection$$2.reserve();
            TeamFitScore teamfitscore$$2 = new TeamFitScore();

            identitycollection$$2.put(identity$$3, teamfitscore$$2);
            // Fields are read in the order write emits them. A negative marker yields null, and
            // then no float is read.
            teamfitscore$$2.score = parcel$$3.readInt() < 0 ? null : parcel$$3.readFloat();
            teamfitscore$$2.accuracy = parcel$$3.readInt() < 0 ? null : parcel$$3.readFloat();
            // The object is also registered under the key read from the parcel, which matches the
            // key the writer assigned.
            identitycollection$$2.put(identity$$2, teamfitscore$$2);
            return teamfitscore$$2;
        }
    }
}
