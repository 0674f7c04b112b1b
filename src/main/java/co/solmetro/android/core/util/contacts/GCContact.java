/*
 * Holds one address-book contact: id, name, photo URI, emails, phones, last-contact time and
 * starred flag, each with a plain getter and setter. equals, hashCode and compareTo all rest
 * solely on contactId. The fields are package-private, so the parcel wrapper in this package reads
 * them directly.
 */
package co.solmetro.android.core.util.contacts;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GCContact implements Comparable<GCContact> {

    String contactId;

    String name;

    String photoUri;

    long lastTimeContacted;

    boolean isStarred;

    /**
     * Starts as an empty list when the one-argument constructor is used, but the full constructor
     * and setEmails can store null, which getFirstEmail guards against.
     */
    List<String> emails = new ArrayList<>();

    List<String> phones = new ArrayList<>();

    public GCContact(String contactId) {
        this.contactId = contactId;
    }

    public GCContact(String contactId, String name, String photoUri, List<String> emails, List<String> phones, long lastTimeContacted, boolean isStarred) {
        this.contactId = contactId;
        this.name = name;
        this.photoUri = photoUri;
        this.emails = emails;
        this.phones = phones;
        this.lastTimeContacted = lastTimeContacted;
        this.isStarred = isStarred;
    }

    /**
     * Returns null both when phones is null and when it is empty; otherwise returns the element at
     * index 0.
     */
    public String getFirstPhone() {
        if (phones == null || phones.isEmpty()) {
            return null;
        }
        return phones.get(0);
    }

    /**
     * Returns first email address or {@code null} if none available.
     */
    public String getFirstEmail() {
        if (emails == null || emails.isEmpty()) {
            return null;
        }
        return emails.get(0);
    }

    /**
     * Uses only contactId, matching equals, and expects a non-null id.
     */
    @Override
    public int hashCode() {
        return contactId.hashCode();
    }

    /**
     * The exact-class check means a subclass instance never equals a GCContact. Two contacts with
     * the same id are equal even when their names or numbers differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GCContact.class != obj.getClass()) {
            return false;
        }

        GCContact that = (GCContact) obj;
        return contactId.equals(that.contactId);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append('{');
        s.append("id='").append(contactId).append('\'');
        s.append(", name='").append(name).append('\'');
        s.append(", photoUri='").append(photoUri).append('\'');
        s.append(", emails=").append(emails);
        s.append(", phones=").append(phones);
        // A value of 0 prints as "never"; any other value is treated as epoch milliseconds and
        // formatted through java.util.Date.
        s.append(", lastTimeContacted=").append(lastTimeContacted == 0 ? "never" : new Date(lastTimeContacted));
        s.append(", star=").append(isStarred);
        s.append('}');
        return s.toString();
    }

    public String getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public long getLastTimeContacted() {
        return lastTimeContacted;
    }

    public boolean isStarred() {
        return isStarred;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this contact.
     */
    public List<String> getEmails() {
        return emails;
    }

    public List<String> getPhones() {
        return phones;
    }

    /**
     * Compares ids ignoring case, so "alice" sorts before "Bob"; if either id is null, the result
     * is -1.
     */
    @Override
    public int compareTo(GCContact another) {
        return (contactId != null && another.contactId != null) ? contactId.compareToIgnoreCase(another.contactId) : -1;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setLastTimeContacted(long lastTimeContacted) {
        this.lastTimeContacted = lastTimeContacted;
    }

    public void setStarred(boolean star) {
        isStarred = star;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
