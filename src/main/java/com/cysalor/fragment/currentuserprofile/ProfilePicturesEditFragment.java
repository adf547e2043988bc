/*
 * Lets the signed-in user edit their profile: a grid of profile pictures that can be added,
 * removed and reordered, an about-me text, favorite music genres shown as chips, and a row of top
 * favorite artists. Picture paths live in the adapter's picturePaths list and are written to the
 * user's "images" node in Firebase Realtime Database under keys "profile image url_0", "profile
 * image url_1" and so on, so list position is the saved order. A new picture goes through a
 * permission check, a source sheet, the camera or gallery, the cropper, a JPEG re-encode and a
 * Firebase Storage upload. Genres and about-me text are read from the local Realm UserInfo record
 * and written to the "user info" node. onCreateView must run first, as it binds the views and sets
 * realm, userId and both database references.
 */
package com.cysalor.fragment.currentuserprofile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.listeners.BaseFragment;
import app.currentuser.callbacks.AboutMeTextWatcher;
import app.currentuser.callbacks.PictureDataChangeListener;
import app.currentuser.callbacks.PictureEditClickListener;
import app.currentuser.callbacks.PictureListLoadListener;
import app.currentuser.callbacks.PictureUploadFailureListener;
import app.currentuser.callbacks.PictureUrlSuccessListener;
import app.currentuser.callbacks.ProfileMainFragment;
import app.ui.recycler.ItemClearListener;
import app.ui.recycler.ItemDragCallback;
import app.util.AppHelper;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.cysalor.R;
import com.cysalor.activity.AddMusicGenreActivity;
import com.cysalor.activity.MainActivity;
import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;
import com.cysalor.adapter.UserFavoriteArtistsRecyclerViewAdapter;
import com.cysalor.eventbus.eventobject.SpotifyFavoriteArtistEvent;
import com.cysalor.object.UserInfo;
import com.cysalor.object.topartists.Artist;
import com.squareup.otto.Subscribe;
import com.cysalor.eventbus.BusStation;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the picture adapter's click and move listener, the permission callback target and the
 * drag-start listener, so the adapter, EasyPermissions and the touch helper all call back into
 * this fragment.
 */
public class ProfilePicturesEditFragment extends BaseFragment
        implements View.OnClickListener,
                   com.cysalor.adapter.ProfilePicturesEditFragmentAdapter.PicturesEditListener,
                   EasyPermissions.PermissionCallbacks, ItemClearListener {


    @butterknife.BindView(R.id.recyclerViewProfileImages)
    public RecyclerView recyclerViewProfileImages;
    /**
     * Its picturePaths list is what both save methods read; a removed picture is replaced by a
     * "default" entry at the end, so the number of slots stays the same.
     */
    public ProfilePicturesEditFragmentAdapter profilePicturesAdapter;
    public List<String> imageUrls;
    @butterknife.BindView(R.id.linearLayoutProfileEditContainer)
    public LinearLayout linearLayoutProfileEditContainer;

    /**
     * Holds the media store address made for a camera shot until that result arrives; the
     * cropper's output address is later written to the same field.
     */
    public Uri imageUri;
    /**
     * Compared in onActivityResult to tell a gallery result from a camera result; both lead to the
     * cropper.
     */
    public int pickImageRequestCode = 101;
    public int cameraRequestCode = 102;

    @butterknife.BindView(R.id.toolbarCurrentUserEditProfile)
    public Toolbar toolbarCurrentUserEditProfile;
    @butterknife.BindView(R.id.editTextAboutMe)
    public EditText editTextAboutMe;
    @butterknife.BindView(R.id.textViewAboutMeCounter)
    public TextView textViewAboutMeCounter;
    @butterknife.BindView(R.id.linearLayoutUserMyArtists)
    public LinearLayout linearLayoutUserMyArtists;
    @butterknife.BindView(R.id.linearLayoutUserMyGenres)
    public LinearLayout linearLayoutUserMyGenres;
    @butterknife.BindView(R.id.circleImageViewFavoriteArtistsEmpty)
    public CircleImageView circleImageViewFavoriteArtistsEmpty;
    @butterknife.BindView(R.id.recyclerViewUserFavoriteArtists)
    public RecyclerView recyclerViewUserFavoriteArtists;
    @butterknife.BindView(R.id.chipGroupSelectedGenres)
    public ChipGroup chipGroupSelectedGenres;

    public UserFavoriteArtistsRecyclerViewAdapter favoriteArtistsAdapter;

    public FirebaseAuth firebaseAuth;
    public String userId;


    public DatabaseReference imagesReference;
    public DatabaseReference userInfoReference;
    /**
     * Both storage permissions must be held before the picture source sheet is shown.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Cast to ProfileMainFragment where used, so the host must set it to one before saveChanges or
     * onClick runs.
     */
    public ChildFragmentHost parentFragment;

    /**
     * Detached copies made by loadTopFavoriteArtists, ten at most, so the list stays usable after
     * the Realm instance is closed.
     */
    public List<Artist> favoriteArtists;

    public Realm realm;

    /**
     * Created in onCreateView over the picture grid; onItemClear needs it already attached.
     */
    public ItemTouchHelper itemTouchHelper;

    public interface ChildFragmentHost {}

    /**
     * Starts a manual drag of the given row through the touch helper.
     */
    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onAddPictureClick() {
        // With both permissions held the sheet opens at once; otherwise the request is made and
        // onPermissionsGranted opens the sheet after the user agrees.
        if (EasyPermissions.hasPermissions(getContext(), PERMISSIONS)) {
            showImageSourceDialog();
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.read_write_permission_dialog_desc), 1967, PERMISSIONS);
        }
    }

    /**
     * Writes the picture order, then the trimmed about-me text, then calls the parent's child
     * fragment manager. Each pass of the loop sends the growing map again, so with paths [a, b, c]
     * the third update carries all three keys; every completion dismisses the progress dialog.
     */
    public void saveChanges() {

        AppHelper.showProgressDialog(getContext());

        imageUrls = profilePicturesAdapter.picturePaths;

        Map<String, Object> imageUrlsMap = new HashMap<>();

        for (int i = 0; i < imageUrls.size(); i++) {
            imageUrlsMap.put("profile image url_" + i, imageUrls.get(i));
            imagesReference.updateChildren(
                imageUrlsMap, new DatabaseReference.CompletionListener() {

                    @Override
                    public void onComplete(DatabaseError error, DatabaseReference ref) {
                        AppHelper.dismissDialog();
                        if (error != null) {

                            AppHelper.showErrorSnackbar(linearLayoutProfileEditContainer,
                                R.string.changes_not_saved_error, getActivity());
                        }
                    }
                });
        }

        // Blank text is not written, so clearing the box leaves the stored text as it was. Runs of
        // spaces and of line breaks collapse to one: "hi   there\n\n\nbye " is saved as "hi
        // there\nbye".
        if (editTextAboutMe.getText().toString().trim().length() != 0) {
            userInfoReference.child("about me")
                .setValue((Object) editTextAboutMe.getText().toString().trim().replaceAll("[ ]{2,}", " ").replaceAll(
                    "[\n]{2,}", "\n"))
                .addOnCompleteListener(task -> {
                    task.e();
                    AppHelper.dismissDialog();
                });
        } else {
            AppHelper.dismissDialog();
        }

        ((ProfileMainFragment) parentFragment).getChildFragmentManager().d();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_pictures_edit, container, false);

        // Binding has to come before any use of the bound views below.
        ButterKnife.bind(this, view);

        realm = Realm.getDefaultInstance();

        imageUrls = new ArrayList<>();

        firebaseAuth = FirebaseAuth.getInstance();
        // userId keys every database path, storage path and Realm query in this class, so a user
        // must be signed in.
        userId = firebaseAuth.getUid();

        // Both references sit under Users/<userId>: "images" holds the ordered picture keys, "user
        // info" holds "about me" and "genres".
        imagesReference = FirebaseDatabase.getInstance().getReference().child("Users").child(userId)
            .child("images");
        userInfoReference = FirebaseDatabase.getInstance().getReference().child("Users").child(userId)
            .child("user info");

        toolbarCurrentUserEditProfile.setNavigationOnClickListener(
            new PictureEditClickListener(this));

        linearLayoutUserMyArtists.setOnClickListener(this);
        linearLayoutUserMyGenres.setOnClickListener(this);

        editTextAboutMe.addTextChangedListener(new AboutMeTextWatcher(this));

        // Receives this fragment as its callback target, so picture clicks and moves come back to
        // onPictureClick and onItemMoved.
        profilePicturesAdapter =
            new ProfilePicturesEditFragmentAdapter(getActivity(), this, imageUrls, this);
        recyclerViewProfileImages.setAdapter(profilePicturesAdapter);
        // Pictures are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewProfileImages.setLayoutManager(gridLayoutManager);

        // The drag callback works on the adapter, and onItemMoved saves the new order each time
        // the adapter reports a move.
        ItemDragCallback callback = new ItemDragCallback(profilePicturesAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerViewProfileImages);

        imagesReference.a(
            new PictureListLoadListener(
                this));

        RealmQuery<UserInfo> privacySettingsQuery =
            realm.where(UserInfo.class).equalTo("userId", userId);
        // The change listener is attached to the live query results for this user's UserInfo
        // record.
        RealmResults<UserInfo> results = privacySettingsQuery.findAll();
        PictureDataChangeListener changeListener =
            new PictureDataChangeListener(this);
        results.addChangeListener(changeListener);

        // The layout holds a fixed set of chips used as slots; a removed genre is blanked and
        // hidden rather than deleted, which is why saveSelectedGenres and hasMultipleGenres count
        // only chips with text. With three genres shown, closing one saves the remaining two.
        for (int i = 0; i < chipGroupSelectedGenres.getChildCount(); i++) {
            final Chip chip = (Chip) chipGroupSelectedGenres.getChildAt(i);
            chip.setOnCloseIconClickListener(view1 -> {
                // The last genre cannot be removed: with one chip left this check is false and a
                // warning shows instead.
                if (hasMultipleGenres()) {
                    chip.setText("");
                    chip.setVisibility(View.GONE);

                    saveSelectedGenres();
                } else {
                    AppHelper.showWarningSnackbar(
                        linearLayoutProfileEditContainer, R.string.add_at_least_one_music_genre, getActivity());
                }
            });
            // Tapping the chip body removes the genre in the same way as its close icon.
            chip.setOnClickListener(view12 -> {
                if (hasMultipleGenres()) {
                    chip.setText("");
                    chip.setVisibility(View.GONE);

                    saveSelectedGenres();
                } else {
                    AppHelper.showWarningSnackbar(
                        linearLayoutProfileEditContainer, R.string.add_at_least_one_music_genre, getActivity());
                }
            });
        }

        ((MainActivity) getActivity()).hideTabs();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm instance opened in onCreateView, paired with each view creation.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so bus events reach this fragment only
        // while it is resumed.
        BusStation.getBus().register(this);

        // Artists are loaded before the adapter below is built, so the adapter gets the fresh
        // list.
        loadTopFavoriteArtists();

        RealmQuery<UserInfo> privacySettingsQuery =
            realm.where(UserInfo.class).equalTo("userId", userId);
        UserInfo userInfo = privacySettingsQuery.findFirst();

        // Only an empty box is filled, so text typed before another screen opened stays.
        if (userInfo != null) {
            if (userInfo.getAboutMe() != null && editTextAboutMe.length() == 0) {
                editTextAboutMe.setText(userInfo.getAboutMe());
            }
        }
        showUserGenres();

        // A new adapter is built on each resume, shown as a single horizontal row.
        favoriteArtistsAdapter = new UserFavoriteArtistsRecyclerViewAdapter(favoriteArtists, getContext());
        recyclerViewUserFavoriteArtists.setLayoutManager(
            new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        recyclerViewUserFavoriteArtists.setAdapter(favoriteArtistsAdapter);
    }

    /**
     * Reads every artist not named "default", sorted by isArtistInTop10Favorites descending, and
     * keeps detached copies: 14 results keep the first 10, 4 results keep all 4, 0 results give an
     * empty list and show the placeholder image. The adapter is not touched here; callers rebuild
     * it.
     */
    public final void loadTopFavoriteArtists() {

        RealmQuery<Artist> artistRealmQuery =
            realm.where(Artist.class).notEqualTo("name", "default");
        RealmResults<Artist> topFavoriteArtists =
            artistRealmQuery.findAll().sort("isArtistInTop10Favorites", Sort.DESCENDING);
        if (topFavoriteArtists.size() >= 10) {
            favoriteArtists = realm.copyFromRealm(topFavoriteArtists).subList(0, 10);
            circleImageViewFavoriteArtistsEmpty.setVisibility(View.GONE);
        } else {
            if (topFavoriteArtists.size() == 0) {
                favoriteArtists = new ArrayList<>();
                circleImageViewFavoriteArtistsEmpty.setVisibility(View.VISIBLE);
            } else {
                circleImageViewFavoriteArtistsEmpty.setVisibility(View.GONE);
                favoriteArtists = realm.copyFromRealm(topFavoriteArtists);
            }
        }
    }

    /**
     * Blanks and hides every chip, then fills chips in order from the stored genre list: with 3
     * stored genres and 6 chips, chips 0 to 2 show and 3 to 5 stay hidden. The stored list must
     * not be longer than the number of chips. A null list leaves the chips as they were.
     */
    public final void showUserGenres() {
        RealmQuery<UserInfo> privacySettingsQuery =
            realm.where(UserInfo.class).equalTo("userId", userId);
        UserInfo userInfo = privacySettingsQuery.findFirst();

        if (userInfo != null) {
            if (userInfo.getUserGenresList() != null) {
                for (int i = 0; i < chipGroupSelectedGenres.getChildCount(); i++) {
                    final Chip chip = (Chip) chipGroupSelectedGenres.getChildAt(i);
                    chip.setText("");
                    chip.setVisibility(View.GONE);
                }
                for (int i = 0; i < userInfo.getUserGenresList().size(); i++) {
                    final Chip chip = (Chip) chipGroupSelectedGenres.getChildAt(i);
                    chip.setText(userInfo.getUserGenresList().get(i));
                    chip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Collects the text of each non-blank chip in layout order and stores them as one string
     * joined by dots, such as "rock.jazz".
     */
    public final void saveSelectedGenres() {
        List<String> selectedMusicGenres = new ArrayList<>();
        for (int i = 0; i < chipGroupSelectedGenres.getChildCount(); i++) {
            final Chip chip = (Chip) chipGroupSelectedGenres.getChildAt(i);
            if (!chip.getText().toString().trim().equals("")) {
                selectedMusicGenres.add(chip.getText().toString());
            }
        }
        String genres = TextUtils.join(".", selectedMusicGenres);
        DatabaseReference userGenresReference =
            userInfoReference.child("genres");

        userGenresReference.setValue(genres, (error, ref) -> {});
    }

    /**
     * True only when two or more chips hold text.
     */
    public final boolean hasMultipleGenres() {
        int selectedGenresCount = 0;
        for (int i = 0; i < chipGroupSelectedGenres.getChildCount(); i++) {
            final Chip chip = (Chip) chipGroupSelectedGenres.getChildAt(i);
            if (!chip.getText().toString().trim().equals("")) {
                selectedGenresCount++;
            }
        }
        return selectedGenresCount > 1;
    }

    /**
     * Inflates the picture source sheet; each option starts its picker and then dismisses the
     * sheet.
     */
    public final void showImageSourceDialog() {


        View view = LayoutInflater.from(getActivity())
            .inflate(R.layout.dialog_get_picture, null);

        BottomSheetDialog bAlert = new BottomSheetDialog(getActivity());
        LinearLayout linearLayoutImportImageFromLibrary =
            view.findViewById(R.id.linearLayoutImportImageFromLibrary);
        LinearLayout linearLayoutImportImageFromCamera =
            view.findViewById(R.id.linearLayoutImportImageFromCamera);
        bAlert.setContentView(view);
        bAlert.setCancelable(true);

        bAlert.show();

        linearLayoutImportImageFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openCameraOf(ProfilePicturesEditFragment.this);
                bAlert.dismiss();
            }
        });

        linearLayoutImportImageFromLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openGalleryOf(ProfilePicturesEditFragment.this);

                bAlert.dismiss();
            }
        });
    }

    /**
     * Forwards to launchCamera for the camera option's click listener.
     */
    public static void openCameraOf(final ProfilePicturesEditFragment profilePicturesEditFragment) {
        profilePicturesEditFragment.launchCamera();
    }

    public static void openGalleryOf(
        final ProfilePicturesEditFragment profilePicturesEditFragment) {
        profilePicturesEditFragment.pickImageFromGallery();
    }

    public final void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera saves the photo into a new media store entry, as its result carries no
        // address. The result comes back to onActivityResult under code 102.
        imageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * The gallery result returns under code 101 with the picked image address in the result
     * intent's data.
     */
    public final void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

    /**
     * Works in two stages: a successful camera or gallery result starts the cropper, and a
     * successful cropper result is re-encoded and uploaded. Any other result, such as a cancel,
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK)
            || (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK)) {

            // The camera result uses the address stored before launch, the gallery result the
            // address it carries; this local name hides the field.
            Uri imageUri = requestCode == cameraRequestCode ? this.imageUri : data.getData();
            CropImageOptions options = new CropImageOptions();

            // A fixed 1:1 ratio makes every profile picture square, and a padding ratio of 0
            // starts the crop window at the image edges.
            options.aspectRatioY = 1;
            options.aspectRatioX = 1;

            options.initialCropWindowPaddingRatio = 0;
            options.fixAspectRatio = true;

            options.fixAspectRatio = true;
            options.validate();

            // The cropper activity is started directly with the library's bundle keys, so its
            // result comes back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            Intent intent = new Intent();
            intent.setClass(getContext(), CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, imageUri);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);

            startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
            && resultCode == Activity.RESULT_OK) {

            CropImage.ActivityResult result = data != null
                ? (CropImage.ActivityResult) data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)
                : null;
            imageUri = result.getUri();

            if (imageUri != null) {

                AppHelper.showProgressDialog(getContext());
                FirebaseStorage storage = FirebaseStorage.getInstance();
                StorageReference storageRef = storage.getReference();
                // Each upload gets a new random name under ProfileImages/<userId>, so a new
                // picture does not replace an earlier file.
                storageRef =
                    storageRef.child("ProfileImages").child(userId).child(UUID.randomUUID().toString());
                String imageFileUri = null;
                Bitmap bitmapImage = null;
                // Writes a downscaled copy into the cache folder, then reloads it for upload
                try {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    String imageFolder =
                        getContext().getCacheDir()
                            .getPath()
                            + File.separator
                            + "images";
                    File uploadImageFile = new File(imageUri.getPath());

                    // Holds the cropped file's name, which the cache copy keeps under
                    // cache/images.
                    String extension = uploadImageFile.getName();
                    imageFileUri = imageFolder + File.separator + extension;

                    File newFile = new File(imageFileUri);
                    File parentFile = newFile.getParentFile();
                    // The images cache folder is created on first use.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(imageFileUri);
                        // Decoded with the bounds 612 and 816 and written as JPEG at quality 80
                        // into the cache file.
                        AppHelper.decodeSampledBitmap(uploadImageFile, 612, 816)
                            .compress(compressFormat, 80, outputStream);
                    } finally {
                        // The finally block closes the stream even if compress throws; an
                        // IOException from flush or close goes to the catch below.
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                    }

                    File imageFile = new File(imageFileUri);

                    compressFormat = Bitmap.CompressFormat.JPEG;
                    String mFolder =
                        getContext().getCacheDir()
                            .getPath()
                            + File.separator
                            + "images";
                    bitmapImage =
                        AppHelper.decodeSampledBitmap(imageFile, 612, 816);
                } catch (IOException e) {
                    // On a file error the progress dialog is dismissed and no upload starts.
                    AppHelper.dismissDialog();
                    e.printStackTrace();
                    return;
                }

                // A second JPEG encode at quality 40, done in memory; these bytes are what is
                // uploaded, so the stored image has passed through quality 80 and then 40.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
                byte[] data1 = outputStream.toByteArray();

                UploadTask uploadTask = storageRef.putBytes(data1);

                // Upload failure and success are both handled by listener objects that receive
                // this fragment.
                uploadTask.addOnFailureListener(
                    new PictureUploadFailureListener(this));
                uploadTask.addOnSuccessListener(new PictureUrlSuccessListener(this));
            }
        }
    }

    @Override
    public void onItemMoved() {

        saveProfileImages();
    }

    @Override
    public void onPictureClick(final int index, String imageUrl) {

        FirebaseStorage.getInstance()
            .getReferenceFromUrl(imageUrl)
            .delete()
            .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    profilePicturesAdapter.picturePaths.remove(index);
                    profilePicturesAdapter.picturePaths.add("default");
                    // Removal at the index, insertion at the end, then a rebind from the index to
                    // the end, so every moved slot shows its new position.
                    profilePicturesAdapter.notifyItemRemoved(index);
                    profilePicturesAdapter.notifyItemInserted(profilePicturesAdapter.getItemCount() - 1);
                    profilePicturesAdapter.notifyItemRangeChanged(
                        index, profilePicturesAdapter.getItemCount() - index);
                    saveImagesOf(ProfilePicturesEditFragment.this);
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {

                }
            });
    }

    public static void saveImagesOf(final ProfilePicturesEditFragment profilePicturesEditFragment) {
        profilePicturesEditFragment.saveProfileImages();
    }

    /**
     * Writes the picture order only, with no about-me text and no navigation; each key is
     * overwritten by index, so a list position becomes the key's suffix.
     */
    public final void saveProfileImages() {
        // A drag over several slots saves once per slot; only one progress dialog may be left.
        AppHelper.dismissDialog();
        AppHelper.showProgressDialog(getContext());

        imageUrls = profilePicturesAdapter.picturePaths;

        Map<String, Object> imageUrlsMap = new HashMap<>();

        for (int i = 0; i < imageUrls.size(); i++) {
            imageUrlsMap.put("profile image url_" + i, imageUrls.get(i));
            imagesReference.updateChildren(imageUrlsMap, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError error, DatabaseReference ref) {
                    AppHelper.dismissDialog();
                    if (error != null) {
                        AppHelper.showErrorSnackbar(
                            linearLayoutProfileEditContainer, R.string.changes_not_saved_error, getActivity());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The artists row asks the parent to show its allFavoriteArtistsFragment; the genres row
        // opens AddMusicGenreActivity, and on return onResume redraws the chips from Realm.
        switch (v.getId()) {
            case R.id.linearLayoutUserMyArtists:
                ((ProfileMainFragment) parentFragment).showFragment(
                    ((ProfileMainFragment) parentFragment).allFavoriteArtistsFragment);
                break;
            case R.id.linearLayoutUserMyGenres:
                startActivity(new Intent(getActivity(), AddMusicGenreActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BusStation.getBus().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions turns the raw result into a call of onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reached after the request from onAddPictureClick is granted, and opens the picture
        // source sheet.
        showImageSourceDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the system settings dialog; otherwise nothing happens
        // and the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Subscribe
    public void receivedNewArtistAddEvent(final SpotifyFavoriteArtistEvent event) {

        AppHelper.showProgressDialog(getContext());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.favoriteAddedFromSpotifyCount() != 0) {
                    loadArtistsOf(ProfilePicturesEditFragment.this);

                    favoriteArtistsAdapter =
                        new UserFavoriteArtistsRecyclerViewAdapter(favoriteArtists, getContext());
                    recyclerViewUserFavoriteArtists.setLayoutManager(
                        new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                    recyclerViewUserFavoriteArtists.setAdapter(favoriteArtistsAdapter);

                    if (event.favoriteAddedFromSpotifyCount() > 20) {

                        AppHelper.showWarningSnackbar(linearLayoutProfileEditContainer,
                            R.string.maximum_artist_limit_warning, getContext());
                    }
                } else {
                    AppHelper.showWarningSnackbar(linearLayoutProfileEditContainer,
                        R.string.maximum_artist_limit_warning, getContext());
                }
                AppHelper.dismissDialog();
            }
        }, 3000);
    }

    /**
     * Forwards to loadTopFavoriteArtists, used from the delayed task above.
     */
    public static void loadArtistsOf(final ProfilePicturesEditFragment profilePicturesEditFragment) {
        profilePicturesEditFragment.loadTopFavoriteArtists();
    }

    /**
     * Forwards to showUserGenres so code holding this fragment can redraw the genre chips.
     */
    public static void refreshGenresOf(
        final ProfilePicturesEditFragment profilePicturesEditFragment) {
        profilePicturesEditFragment.showUserGenres();
    }
}
