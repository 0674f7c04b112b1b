/*
 * Writes a StoryAttributes into an Android Parcel and rebuilds it, tagging each instance with a
 * key from a shared IdentityCollection so a repeated instance is written once and read back as the
 * same object. Strings go in the fixed order summary, imgUrl, author, published, then the
 * categories list, then title, url and content; read must follow that order exactly, since the
 * parcel carries no field names.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoryAttributes$$Parcelable
    implements Parcelable, ParcelWrapper<StoryAttributes>
{

    private StoryAttributes attributes;
    public static final Creator<StoryAttributes$$Parcelable> CREATOR = new Creator<StoryAttributes$$Parcelable>() {


        public StoryAttributes$$Parcelable createFromParcel(Parcel parcel)
        {
            return new StoryAttributes$$Parcelable(StoryAttributes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StoryAttributes$$Parcelable[] newArray(int size)
        {
            return new StoryAttributes$$Parcelable[size];
        }

    }
;

    public StoryAttributes$$Parcelable(StoryAttributes storyattributes)
    {
        attributes = storyattributes;
    }

    public static StoryAttributes read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // If the key is known, the instance is either finished and returned, or still reserved
        // because its fields are being read, which ends in an exception.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (StoryAttributes)identityMap.get(identity);
        } else
        {
            // The new instance sits under a reservation while its fields are read, and only
            // afterwards under the key read from the parcel.
            int reservation = identityMap.reserve();
            StoryAttributes storyattributes = new StoryAttributes();
            identityMap.put(reservation, storyattributes);
            storyattributes.summary = parcel.readString();
            storyattributes.imgUrl = parcel.readString();
            storyattributes.author = parcel.readString();
            storyattributes.published = parcel.readString();
            // a negative size marks a null list
            int size = parcel.readInt();
            ArrayList<String> arraylist;
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                // For example a size of 2 leads to two readString calls in list order, while a
                // size of 0 gives an empty list, not null.
                arraylist = new ArrayList<String>(size);
                for(int k = 0; k < size; k++)
                    arraylist.add(parcel.readString());

            }
            storyattributes.categories = arraylist;
            storyattributes.title = parcel.readString();
            storyattributes.url = parcel.readString();
            storyattributes.content = parcel.readString();
            identityMap.put(identity, storyattributes);
            return storyattributes;
        }
    }

    public static void write(StoryAttributes storyattributes, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(storyattributes);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(storyattributes));
            parcel.writeString(storyattributes.summary);
            parcel.writeString(storyattributes.imgUrl);
            parcel.writeString(storyattributes.author);
            parcel.writeString(storyattributes.published);
            // A null list is written as -1 and an empty one as 0, so read can tell them apart.
            if(storyattributes.categories == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(storyattributes.categories.size());
                String s;
                // Each element is written in the loop update after the body fetches it, so strings
                // go out in iterator order, matching the read loop.
                for(Iterator iterator = storyattributes.categories.iterator(); iterator.hasNext(); parcel.writeString(s))
                    s = (String)iterator.next();

            }
            parcel.writeString(storyattributes.title);
            parcel.writeString(storyattributes.url);
            parcel.writeString(storyattributes.content);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public StoryAttributes getParcel()
    {
        return attributes;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(attributes, parcel, flags, new IdentityCollection());
    }



}
