/*
 * Lets a Story travel in an Android Parcel: write stores its fields and read rebuilds them, both
 * sharing an IdentityCollection that gives each instance an integer key. The nested
 * StoryAttributes passes through StoryAttributes$$Parcelable with the same collection, so the
 * field order in write and read must stay matched: attributes, then id, then type.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Story$$Parcelable
    implements Parcelable, ParcelWrapper<Story>
{

    private Story story;
    public static final Creator<Story$$Parcelable> CREATOR = new Creator<Story$$Parcelable>() {


        public Story$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Story$$Parcelable(Story$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Story$$Parcelable[] newArray(int size)
        {
            return new Story$$Parcelable[size];
        }

    }
;

    public Story$$Parcelable(Story story)
    {
        this.story = story;
    }

    public static Story read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A key found here means this Story was already rebuilt from this parcel, so it is
        // returned as is; a key that is still only reserved means its fields are still being read,
        // and reading stops with an exception.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Story)identityMap.get(identity);
        } else
        {
            int reservation = identityMap.reserve();
            Story story = new Story();
            identityMap.put(reservation, story);
            story.attributes = StoryAttributes$$Parcelable.read(parcel, identityMap);
            story.id = parcel.readString();
            story.type = parcel.readString();
            identityMap.put(identity, story);
            return story;
        }
    }

    public static void write(Story story, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(story);
        // getKey gives -1 for an instance not yet written; otherwise only its key goes out, so a
        // Story referenced twice is stored once.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(story));
            StoryAttributes$$Parcelable.write(story.attributes, parcel, flags, identityMap);
            parcel.writeString(story.id);
            parcel.writeString(story.type);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Story getParcel()
    {
        return story;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(story, parcel, flags, new IdentityCollection());
    }



}
