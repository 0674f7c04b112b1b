/*
 * Holds the fields of a work position (title, company, current-job flag, and start and end dates
 * as Calendar) and turns them into UserPositionAttributes for a given user. The Long getters and
 * setters convert the dates to and from epoch milliseconds, which is the form Position$$Parcelable
 * writes and reads. The Calendar getters return the stored objects themselves. The fields are also
 * public, so callers can set them without going through the setters.
 */
package co.solmetro.android.ui.user.workhistory.addposition;

import co.solmetro.android.core.api.feature.company.profile.Company;
import co.solmetro.android.core.api.feature.user.position.UserPositionAttributes;

import java.util.Calendar;

public class Position {
    public Company company;
    public String jobTitle;
    public boolean currentlyWorkHere;
    public Calendar endDate;
    public Calendar startDate;

    public Position() {
        //empty
    }

    /**
     * The dates are cloned so the copy can change its Calendars without touching the original; the
     * company reference is shared.
     */
    public Position(Position other) {
        this.jobTitle = other.jobTitle;
        this.company = other.company;
        if (other.startDate != null) {
            this.startDate = (Calendar) other.startDate.clone();
        }
        if (other.endDate != null) {
            this.endDate = (Calendar) other.endDate.clone();
        }
        this.currentlyWorkHere = other.currentlyWorkHere;
    }

    private UserPositionAttributes.PositionDate createDateAttribute(Calendar date) {
        UserPositionAttributes.PositionDate positionDate = new UserPositionAttributes.PositionDate();
        // Only month and year carry information; the day is always sent as 1.
        positionDate.setDay(1);
        positionDate.setMonth(monthIndexOf(date));
        positionDate.setYear(date.get(Calendar.YEAR));
        return positionDate;
    }

    private int monthIndexOf(Calendar date) {
        // Calendar months start at 0, so January (0) becomes 1 and December (11) becomes 12.
        return date.get(Calendar.MONTH) + 1;
    }

    public UserPositionAttributes createUserPositionAttributes(String userId) {
        UserPositionAttributes userPositionAttributes = new UserPositionAttributes();
        userPositionAttributes.setTitle(jobTitle);
        // A null company leaves both the company id and the company name unset.
        if (company != null) {
            userPositionAttributes.setCompanyId(company.getId());
            userPositionAttributes.setCompanyName(company.getName());
        }
        if (startDate != null) {
            userPositionAttributes.setPositionStartDate(createDateAttribute(startDate));
        }
        userPositionAttributes.setUserId(userId);
        // For a current position any end date is ignored and the current flag is sent instead.
        // Otherwise the end date is sent only when one is set.
        if (!currentlyWorkHere) {
            if (endDate != null) {
                userPositionAttributes.setPositionEndDate(createDateAttribute(endDate));
            }
        } else {
            userPositionAttributes.setCurrent(true);
        }
        return userPositionAttributes;
    }

    public Long getEndDate() {
        return endDate != null ? endDate.getTimeInMillis() : null;
    }

    public Calendar getEndDateCalendar() {
        return endDate;
    }

    public Company getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public Long getStartDate() {
        return startDate != null ? startDate.getTimeInMillis() : null;
    }

    public Calendar getStartDateCalendar() {
        return startDate;
    }

    public boolean isCurrentlyWorkHere() {
        return currentlyWorkHere;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCurrentlyWorkHere(boolean currentlyWorkHere) {
        this.currentlyWorkHere = currentlyWorkHere;
    }

    public void setEndDate(Long endDate) {
        if (endDate != null) {
            // Calendar.getInstance uses the default time zone and locale, so the same millis keep
            // the instant but can fall in a different local month under another zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endDate);
            this.endDate = calendar;
        } else {
            this.endDate = null;
        }
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setStartDate(Long startDate) {
        if (startDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startDate);
            this.startDate = calendar;
        } else {
            this.startDate = null;
        }
    }
}
