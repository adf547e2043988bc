/*
 * Hosts the current user's profile screens as child fragments and serves as the callback target
 * for all of them. onCreateView builds the child pages, points each page's listener back here and
 * shows the profile page first. showFragment puts every page into the same container, records it
 * in currentFragment and places the transaction on the child back stack. Back presses, finished
 * edits and explicit pops all go through the child fragment manager, and the depth of its back
 * stack decides how a back press is handled.
 */
package app.currentuser.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;
import com.cysalor.fragment.currentuserprofile.CurrentUserAllFavoriteArtistsFragment;
import com.cysalor.fragment.currentuserprofile.CurrentUserLastFmArtistsFragment;
import com.cysalor.fragment.currentuserprofile.CurrentUserSpotifyArtistsFragment;
import com.cysalor.fragment.currentuserprofile.ProfileFragment;
import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

import app.messages.listeners.BaseFragment;

import java.util.ArrayList;

public class ProfileMainFragment extends BaseFragment implements ProfileFragment.NavigationCallbacks, CurrentUserAllFavoriteArtistsFragment.FavoriteArtistsListener, AddFavoriteArtistsFragment.AddArtistsListener, ProfilePicturesEditFragment.ChildFragmentHost, ProfileSettingsFragment.SettingsController, CurrentUserLastFmArtistsFragment.NavigationCallbacks, CurrentUserSpotifyArtistsFragment.NavigationCallbacks{

    public ProfileFragment profileFragment;
    public CurrentUserAllFavoriteArtistsFragment allFavoriteArtistsFragment;
    public ProfilePicturesEditFragment pictureEditFragment;
    public CurrentUserLastFmArtistsFragment lastFmArtistsFragment;

    public ProfileSettingsFragment settingsFragment;

    /**
     * Only showFragment changes this, so after a child pop it still names the page passed to the
     * latest showFragment call.
     */
    public BaseFragment currentFragment;

    public AddFavoriteArtistsFragment addArtistsFragment;

    public CurrentUserSpotifyArtistsFragment spotifyArtistsFragment;

    /**
     * The host has to set this before finishChildEditing runs with true, because that path calls
     * its onClose.
     */
    public ProfileMainCallbacks callbacks;

    /**
     * Set by the host together with callbacks.
     */
    public ProfileNavigator navigator;
    public SpotifyImporter spotifyImporter;
    public UserService userService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_main,container,false);
        // These pages are built once per view creation. The Last.fm page is different:
        // onLastFmArtistsClicked builds a fresh one on every click.
        profileFragment = new ProfileFragment();
        profileFragment.listener = this;
        pictureEditFragment = new ProfilePicturesEditFragment();
        pictureEditFragment.parentFragment = this;
        settingsFragment = new ProfileSettingsFragment();
        settingsFragment.settingsController = this;
        allFavoriteArtistsFragment = new CurrentUserAllFavoriteArtistsFragment();
        allFavoriteArtistsFragment.listener = this;
        addArtistsFragment = new AddFavoriteArtistsFragment();
        addArtistsFragment.listener = this;
        spotifyArtistsFragment = new CurrentUserSpotifyArtistsFragment();
        spotifyArtistsFragment.listener = this;
        // The profile page becomes the first back-stack entry, and consumesBackPress counts
        // against it.
        showFragment(profileFragment);
        return view;
    }

    public final void showFragment(BaseFragment fragment) {
        // This is assigned before the commit, so consumesBackPress always judges the page passed
        // in last.
        currentFragment = fragment;
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().a();
        transaction.a(R.id.linearLayoutProfileMainContainer,fragment);
        // put the transaction on the back stack without a name
        if(!transaction.i) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.h = true;
        transaction.j = null;
        transaction.a();
    }

    @Override
    public void onLastFmArtistsClicked(String lastFmUsername) {
        lastFmArtistsFragment = new CurrentUserLastFmArtistsFragment();
        lastFmArtistsFragment.lastFmUsername = lastFmUsername;
        lastFmArtistsFragment.listener = this;
        showFragment(lastFmArtistsFragment);
    }

    @Override
    public boolean consumesBackPress() {
        ArrayList<androidx.fragment.app.BackStackRecord> backStack = ((androidx.fragment.app.FragmentManagerImpl) getChildFragmentManager()).j;
        // A missing back-stack list counts as zero entries. With two or more entries, for example
        // the profile page plus settings, the press is handled here and false is returned. With
        // one entry or none, it returns true and changes nothing.
        if((backStack != null ? backStack.size() : 0)>1) {
            // The settings and picture-edit pages run their own save methods instead of the child
            // manager's d() here.
            if(currentFragment instanceof ProfileSettingsFragment) {
                settingsFragment.saveProfilePreferences();
                return false;
            } else if(currentFragment instanceof ProfilePicturesEditFragment) {
                pictureEditFragment.saveChanges();
                return false;
            } else {
                getChildFragmentManager().d();
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void finishChildEditing(boolean finishAction) {
        // onClose runs only when finishAction is true, while d() on the child manager runs in both
        // cases, after onClose.
        if(finishAction) {
            callbacks.onClose();
        }
        getChildFragmentManager().d();
    }

    @Override
    public void popChildFragment() {
        getChildFragmentManager().d();
    }

    /**
     * Opens the current user's full profile page.
     */
    public interface ProfileNavigator {
        void showProfilePicture();
    }

    /**
     * Imports the current user's top artists from Spotify.
     */
    public interface SpotifyImporter {
        void start();
    }

    /**
     * Changes the signed-in user's password.
     */
    public interface UserService {
        void changePassword(String oldPassword, String newPassword);
    }

    /**
     * Of these methods, only onClose is called in this class, from finishChildEditing.
     */
    public interface ProfileMainCallbacks {
        void onRefresh();
        void onPicked(String aboutMeText, String startupPath);
        void onDone();
        void onCancel();
        void onClose();
    }
}
