package app.realm.proxy;

import com.cysalor.object.UserImagePath;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of UserImages.
 */
public interface UserImagesRealmInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public RealmList<UserImagePath> realmGet$userProfileImages();
    public void realmSet$userProfileImages(RealmList<UserImagePath> value);
}
