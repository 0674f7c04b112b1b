/*
 * Lets a QuizNotification travel in an Android Parcel by writing its fields in a fixed order and
 * reading them back in that same order. write and read share an IdentityCollection. An object
 * already seen in the graph is written as just its identity number, and on read it comes back as
 * the same instance. Archetype entries are passed to Archetype$$Parcelable with that same
 * collection, so references shared across the whole graph stay shared. Any change to the field
 * order in write must be made in read as well.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuizNotification$$Parcelable
        implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.QuizNotification> {

    /**
     * The wrapped instance, either given to the constructor or rebuilt by CREATOR, and returned by
     * getParcel.
     */
    private co.solmetro.android.core.api.model.response.QuizNotification quizNotification$$0;

    public QuizNotification$$Parcelable(co.solmetro.android.core.api.model.response.QuizNotification quizNotification$$2) {
        quizNotification$$0 = quizNotification$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh identity collection, so identity numbers only have
        // meaning within this one parcel.
        write(quizNotification$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(co.solmetro.android.core.api.model.response.QuizNotification quizNotification$$1,
            Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(quizNotification$$1);
        // A key of -1 means the object has not been written yet. Otherwise only the earlier
        // identity number is written, with no fields after it.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the new identity, and it is written before the fields so that read can
            // tell a first sighting from a repeat.
            parcel$$1.writeInt(identityMap$$0.put(quizNotification$$1));
            parcel$$1.writeString(quizNotification$$1.insightToSelf);
            // -1 marks a null list, which is distinct from a size of 0 for an empty list. read
            // turns any negative size back into null.
            if (quizNotification$$1.archetypes == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(quizNotification$$1.archetypes.size());
                for (Archetype archetype$$1 : quizNotification$$1.archetypes) {
                    Archetype$$Parcelable.write(archetype$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1.writeString(quizNotification$$1.notificationType);
            parcel$$1.writeString(quizNotification$$1.factor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public co.solmetro.android.core.api.model.response.QuizNotification getParcel() {
        return quizNotification$$0;
    }

    public static final Parcelable.Creator<QuizNotification$$Parcelable> CREATOR
            = new Parcelable.Creator<QuizNotification$$Parcelable>() {
        @Override
        public QuizNotification$$Parcelable[] newArray(int size) {
            return new QuizNotification$$Parcelable[size];
        }

        @Override
        public QuizNotification$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new QuizNotification$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
    };

    public static co.solmetro.android.core.api.model.response.QuizNotification read(Parcel parcel$$4,
            IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // An identity that is still only reserved when it is met again signals a reference
            // loop. Deserialization stops with an exception instead of returning that instance.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  "
                                + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1.get(identity$$1);
        } else {
            // The new instance is put under a fresh reservation before any field is read. It is
            // stored under the parcel's identity only after every field is set.
            int reservation$$0 = identityMap$$1.reserve();
            co.solmetro.android.core.api.model.response.QuizNotification quizNotification$$3
                    = new co.solmetro.android.core.api.model.response.QuizNotification();
            identityMap$$1.put(reservation$$0, quizNotification$$3);
            // Reads mirror the write order: insightToSelf, the archetype list, notificationType,
            // then factor.
            quizNotification$$3.insightToSelf = parcel$$4.readString();
            int size$$1 = parcel$$4.readInt();
            List<Archetype> list$$0;
            // A negative size, such as the -1 written for a null list, restores null. A size of 0
            // gives an empty list.
            if (size$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Archetype>(size$$1);
                for (int i = 0; i < size$$1; i++) {
                    Archetype archetype$$3 = Archetype$$Parcelable.read(parcel$$4, identityMap$$1);
                    list$$0.add(archetype$$3);
                }
            }

            quizNotification$$3.archetypes = list$$0;
            quizNotification$$3.notificationType = parcel$$4.readString();
            quizNotification$$3.factor = parcel$$4.readString();
            // This registers the finished object under the identity it was written with, so later
            // repeats of that number resolve to it.
            identityMap$$1.put(identity$$1, quizNotification$$3);
            return quizNotification$$3;
        }
    }

}
