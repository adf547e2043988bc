/*
 * Declares accessors over string, Boolean, Integer and Date values, plus realmGet$userId and
 * realmSet$userId for a user identifier. Only title, updatedAt and muted have both a getter and a
 * setter here; every other value has just one of the two, so implementers need not expose the
 * other direction.
 */
package app.realm.proxy;

import java.util.Date;

public interface UserProfileInterface {
    public String getTitle();
    public void setEnabled(Boolean isEnabled);
    public void setCount(Integer value);
    public void setTitle(String title);
    public void setCreatedAt(Date created);
    public Date getUpdatedAt();
    public void setActive(Boolean active);
    public void setSubtitle(String subtitle);
    public void setUpdatedAt(Date updated);
    public Boolean getMuted();
    public void setMuted(Boolean plainText);
    public void setBody(String body);
    public Date getExpiresAt();
    public void setAvatar(String avatar);
    public Boolean getHidden();
    public void setSummary(String summary);
    public Boolean getPinned();
    public void setLabel(String label);
    public String getSlug();
    public Integer getPriority();
    public String getEmail();
    public String getLocale();
    public String getRegion();
    public String getNickname();

    public String realmGet$userId();

    public void realmSet$userId(String userId);


}
